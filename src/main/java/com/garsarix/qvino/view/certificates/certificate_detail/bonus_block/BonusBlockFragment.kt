/*
 * Shows the bonus lessons of one certificate level in a list, with a back button and
 * pull-to-refresh. onCreateView reads the level id from the arguments and creates the adapter
 * before calling the base implementation. onViewCreated then gets the view model, hands it the
 * level id, and wires observers and listeners. onStart asks the view model to start loading, which
 * it does only once per view model. Each level posted to certificateLevelData replaces the
 * adapter's items, and tapping a lesson opens its video screen.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.bonus_block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentBonusBlockBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.BonusLessonAdapter.OnBonusLessonClickedListener

class BonusBlockFragment : BaseFragment() {
    private var _binding: FragmentBonusBlockBinding? = null
    /**
     * Non-null accessor, valid only between getRootView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    private var bonusLessonAdapter: BonusLessonAdapter? = null
    private lateinit var viewModel: BonusBlockViewModel
    var levelId = ""
    var certificateBlock: CertificateBlock? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentBonusBlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the recycler's adapter before the binding is dropped, so the view no longer holds
        // the adapter that this fragment keeps in a field.
        _binding?.recycler?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, but the view model's initialized flag means loading starts only on
        // the first start for that view model instance.
        viewModel.initCertificateLevelUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            // If the argument is missing, levelId falls back to an empty string rather than null.
            levelId = it.getString(LEVEL_ID) ?: ""
        }
        // A new adapter is made on each view creation; setupUI and setActionListeners attach to
        // this instance.
        bonusLessonAdapter = BonusLessonAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because every call below uses viewModel; scoping it to this fragment
        // keeps it across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[BonusBlockViewModel::class.java]
        observeLoadingProgress()
        setObservers()
        setupUI()
        setActionListeners()
        setupListeners()
    }

    private fun setObservers() {
        viewModel.let {
            // Has to be set here, before onStart calls initCertificateLevelUpdates, because the
            // view model's lateinit levelId is read by every load.
            it.levelId = levelId
            it.certificateLevelData.observe(viewLifecycleOwner) {
                // A null level or a null bonus list leaves the items already shown in place.
                it?.bonusLessons?.let { bonusLessons ->
                    bonusLessonAdapter?.items = bonusLessons
                }
            }
        }
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) {
            handleLoadingProgress(
                it ?: return@observe,
                binding.swipeRefresh,
                binding.animatedProgress,
                binding.hidingRoot,
            )
        }
    }

    private fun setupUI() {
        binding.recycler.adapter = bonusLessonAdapter
    }

    override fun setLightStatus() {
        // Lays the content out behind the status bar, replacing the base class's version of this
        // method.
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun setActionListeners() {
        binding.back.setOnClickListener {
            back()
        }
        // Receives the tapped lesson from the adapter and opens the video screen for it.
        bonusLessonAdapter?.itemClickListener = OnBonusLessonClickedListener {
            navigateTo(Screens.WatchVideoBonusLesson(it))
        }
    }

    private fun setupListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // Triggers only the remote reload; the local subscription started on the first start
            // stays active.
            viewModel.loadCertificateLevelRemote()
        }
    }

    companion object {
        private const val LEVEL_ID = "LEVEL_ID"

        /**
         * Passes the level id through the arguments bundle, which onCreateView reads back.
         */
        fun newInstance(levelId: String): BonusBlockFragment {
            return BonusBlockFragment().apply {
                arguments = bundleOf(
                    LEVEL_ID to levelId
                )
            }
        }
    }
}
