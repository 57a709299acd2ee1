/*
 * Shows one certificate level: its name, description, a medal image and a list of blocks, plus a
 * bonus entry when the level has bonus lessons. The level id travels from the arguments set by
 * newInstance into the fragment in onCreateView. It then goes into the view model in
 * onViewCreated, before initCertificateBlocksUpdates starts loading. Each non-null value of
 * certificateLevelData then drives renderUI and the adapter list. Taps route to a lesson or the
 * bonus screen by block type and progress, pull-to-refresh reloads from the network, and scrolling
 * swaps the header backgrounds.
 */
package com.garsarix.qvino.view.certificates.certificate_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCertificateDetailBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment

class CertificateDetailFragment : BaseFragment() {
    companion object {
        /**
         * Stores the id under the "LEVEL_ID" key that onCreateView reads back; a null id ends up
         * as an empty levelId there.
         */
        fun newInstance(levelId: String?): CertificateDetailFragment {
            val args = Bundle()
            args.putString("LEVEL_ID", levelId)
            val fragment = CertificateDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in getRootView and cleared in onDestroyView; binding throws if read outside that window,
     * so it may only be used while the view exists.
     */
    private var _binding: FragmentCertificateDetailBinding? = null
    private val binding: FragmentCertificateDetailBinding
        get() = _binding!!

    private lateinit var viewModel: CertificateDetailViewModel
    private var certificateBlockAdapter: CertificateBlockAdapter? = null

    /**
     * Empty until onCreateView copies the argument; it must be filled before onViewCreated hands
     * it to the view model.
     */
    var levelId = ""
    var certificateLevel: CertificateLevel? = null

    /**
     * Inflates without attaching to the container, leaving the attach to the fragment framework.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCertificateDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.light_grey))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before calling super so levelId is ready by the time onViewCreated passes it on; a
        // missing key gives an empty string.
        arguments?.let {
            this.levelId = it.getString("LEVEL_ID") ?: ""
        }

        // A new adapter is made on each onCreateView; after the view is recreated, LiveData
        // re-delivers the last level to the new observer, which refills it.
        certificateBlockAdapter = CertificateBlockAdapter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the fragment and outlives the view, so levelId is reassigned
        // each time but the streams start only once.
        viewModel = ViewModelProvider(this, viewModelFactory)[CertificateDetailViewModel::class.java]
        viewModel.levelId = levelId

        observeLoadingProgress()

        setObservers()

        setupUI()
        setActionListeners()

        viewModel.initCertificateBlocksUpdates()
    }

    private fun setObservers() {
        // Null values are ignored, so the screen keeps the last level it showed.
        viewModel.certificateLevelData.observe(viewLifecycleOwner) {
            if (it != null) {
                certificateLevel = it
                renderUI()
                initListForAdapter(it)
            }
        }
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it != null) {
                handleLoadingProgress(
                    it,
                    binding.swipeRefresh,
                    binding.animatedProgress,
                    null
                )
            }
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()

        binding.recycler.adapter = certificateBlockAdapter
    }

    private fun renderUI() {
        binding.certificateName.text = certificateLevel?.name
        binding.certificateDescription.text = certificateLevel?.description

        // Only the exact string "completed" counts; any other progress shows the closed medal.
        val isCompleted = certificateLevel?.progress == "completed"

        // sortNumber 0, 1 and 2 pick the newcomer, specialist and expert medals; any other value,
        // including a null level or sortNumber, falls to master. Example: sortNumber 1 with
        // progress "completed" gives image_specialist_open.
        binding.medalImg.setImageResource(
            when (certificateLevel?.sortNumber) {
                0 -> if (isCompleted) R.drawable.image_newcomer_open else R.drawable.image_newcomer_closed
                1 -> if (isCompleted) R.drawable.image_specialist_open else R.drawable.image_specialist_closed
                2 -> if (isCompleted) R.drawable.image_expert_open else R.drawable.image_expert_closed
                else -> if (isCompleted) R.drawable.image_master_open else R.drawable.image_master_closed
            }
        )
    }

    private fun initListForAdapter(certificateLevel: CertificateLevel) {
        // Copies the blocks into a new mutable list so the bonus entry is appended without
        // changing the level's own list.
        val mItems: MutableList<CertificateBlock>? = certificateLevel.blocks?.toMutableList()

        // Append a synthetic bonus block when the level has bonus lessons
        if (certificateLevel.bonusLessons?.isNotEmpty() == true) {
            // The entry is "open" only when the whole level is completed; its "BONUS_TYPE" type
            // and this levelId are what the click listener checks to route it.
            mItems?.add(
                CertificateBlock(
                    null.toString(),
                    null,
                    "Бонусный блок",
                    null,
                    null,
                    if (certificateLevel.progress == "completed") "open" else "closed",
                    null,
                    null,
                    0,
                    null,
                    null,
                    "BONUS_TYPE",
                    this.levelId,
                    null
                )
            )
        }

        // Replaces the adapter's whole list with a read-only snapshot.
        certificateBlockAdapter?.items = mItems!!.toList()
    }

    private fun setActionListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // Fetches the level again from the network; the result reaches the screen through
            // certificateLevelData like any other update.
            viewModel.loadCertificateLevelData()
        }

        binding.verticalScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            onVerticalScrollChanged()
        }

        // Regular blocks open their lesson only when progress is "open" or "completed", passing
        // the tapped index, and other regular blocks ignore the tap. The bonus entry opens only
        // when "open", otherwise a toast is shown; a null levelId on it does nothing.
        certificateBlockAdapter?.itemClickListener = CertificateBlockAdapter.OnLevelInCertificateClickedListener { item, index ->
            if (item != null) {
                if (item.type != "BONUS_TYPE") {
                    if (item.progress == "open" || item.progress == "completed") {
                        navigateTo(
                            Screens.CertificateLessonScreen(
                                item.id,
                                levelId,
                                index
                            )
                        )
                    }
                } else {
                    if (item.progress == "open") {
                        item.levelId?.let {
                            navigateTo(Screens.BonusBlock(it))
                        }
                    } else {
                        toast("Для доступа нужно пройти все предыдущие блоки")
                    }
                }
            }
        }
    }

    /**
     * Compares the container's on-screen top with the toolbar's bottom edge. A positive difference
     * keeps the rounded sheet on a grey background; zero or less turns all three views white.
     * Example: top 400 and bottom 150 give 250, so the header still counts as visible.
     */
    private fun onVerticalScrollChanged() {
        val location = IntArray(2)
        binding.commonContainer.getLocationOnScreen(location)
        val isHeaderStillVisible = (location[1] - binding.toolbar.root.bottom) > 0
        binding.commonContainer.setBackgroundResource(if (isHeaderStillVisible) R.drawable.bg_bottom_sheet else R.drawable.bg_white_solid)
        binding.toolbarBackground.setBackgroundResource(if (isHeaderStillVisible) R.color.light_grey else R.color.white)
        binding.root.setBackgroundColor(getColor(if (isHeaderStillVisible) R.color.light_grey else R.color.white))
    }
}
