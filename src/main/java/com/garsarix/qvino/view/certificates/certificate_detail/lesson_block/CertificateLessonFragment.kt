/*
 * Shows one certificate block as a header with the block's number, name and cover, above a single
 * list that joins the block's lessons with its product collection. The block and level ids arrive
 * as arguments and are copied into the view model in onViewCreated. The block is then requested in
 * onStart, which runs after that setup. Each emission of the block data refreshes both adapters
 * and the header, and taps on a lesson or a collection open their own screens.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.lesson_block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCertificateLessonBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment

class CertificateLessonFragment : BaseFragment() {

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCertificateLessonBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * position is the zero-based index of the block, and the header shows it plus one.
         */
        fun newInstance(blockId: String?, levelId: String?, position: Int) = CertificateLessonFragment().apply {
                arguments = Bundle().apply {
                    putString("BLOCK_ID", blockId)
                    putString("LEVEL_ID", levelId)
                    putInt("POSITION", position)
                }
            }
    }

    private lateinit var viewModel: CertificateLessonViewModel
    private var _binding: FragmentCertificateLessonBinding? = null
    private val binding get() = _binding!!

    private val certificateLessonAdapter = CertificateLessonAdapter()
    private val productCollectionAdapter = ProductCollectionAdapter(::onCollectionClicked)
    /**
     * The lesson rows come first and the product collection follows them in the same RecyclerView.
     */
    private val concatAdapter = ConcatAdapter(certificateLessonAdapter, productCollectionAdapter)

    var blockId = ""
    var levelId = ""
    var position = 0

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a lesson or collection screen, and relies
        // on the view model and ids set in onViewCreated, which always comes before onStart.
        viewModel.initCertificateBlockUpdates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read before super.onCreateView so the fields are filled by the time the view is built; a
        // missing id becomes an empty string and a missing position becomes 0.
        arguments?.let {
            blockId = it.getString("BLOCK_ID") ?: ""
            levelId = it.getString("LEVEL_ID") ?: ""
            position = it.getInt("POSITION")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[CertificateLessonViewModel::class.java]
        // The ids must be set before onStart asks the view model for block updates.
        viewModel.blockId = blockId
        viewModel.levelId = levelId

        observeLoadingProgress()
        setObservers()
        setupUI()
        setActionListeners()
    }

    private fun setObservers() {
        viewModel.certificateBlockData.observe(viewLifecycleOwner) { block ->
            block?.let {
                // A block with no lesson list leaves the current rows in place, and null entries
                // in the list are dropped.
                it.lessons?.filterNotNull()?.let { lessons -> certificateLessonAdapter.items = lessons }
            }

            block?.productCollection?.let {
                productCollectionAdapter.items = arrayListOf(it)
            } ?: productCollectionAdapter.reset()

            renderHeader(block)
        }
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let {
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
        binding.recycler.adapter = concatAdapter
        productCollectionAdapter.title = getString(R.string.certificate_block_product_collection_title)
    }

    override fun setLightStatus() {
        activity?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    private fun renderHeader(certificateBlock: CertificateBlock?) {
        // For example, position 2 shows block number 3.
        binding.blockName.text = String.format(getString(R.string.certificate_block_number), position + 1)
        binding.blockDescription.text = certificateBlock?.name
        ImageUtils.drawPhoto(binding.cover, certificateBlock?.image?.url, context = context)
    }

    private fun setActionListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadCertificateBlockRemote()
        }
        binding.back.setOnClickListener { back() }
        certificateLessonAdapter.itemClickListener = CertificateLessonAdapter.OnLevelChallengeClickedListener {
            // The tapped lesson is passed on together with this fragment's block and level ids.
            val screen = Screens.WatchVideoQuiz(it, blockId, levelId)
            navigateTo(screen)
        }
    }

    fun onCollectionClicked(data: ProductCollection) {
        val screen = Screens.CollectionInfo(data)
        navigateTo(screen)
    }

    override fun onDestroyView() {
        // The adapters are fields that outlive the view, so detaching them stops them from keeping
        // a reference to the destroyed RecyclerView. The binding is cleared only after super, so
        // it is still usable during super.onDestroyView.
        binding.recycler.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
