/*
 * Shows a paged list of reviews for the expert whose id arrives in the fragment arguments. The id
 * is read in onCreateView and handed to the view model in onViewCreated, after the UI and
 * observers are set up; only then is the first request started. Paged data from the view model
 * goes into the adapter, and the adapter's load states drive the swipe indicator, the progress or
 * empty message, and error toasts. The adapter and both flags are fields, so they outlive each
 * view, while the binding and the scroll observer exist only between view creation and
 * onDestroyView.
 */
package com.garsarix.qvino.view.expert_all_reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentExpertAllReviewsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.expert.ExpertReviewsAdapter
import kotlinx.coroutines.flow.collectLatest

class ExpertAllReviewsFragment : BaseFragment() {

    companion object {
        private const val EXPERT_ID = "EXPERT_ID"
        /**
         * The id goes into the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(expertId: String): ExpertAllReviewsFragment {
            val args = Bundle()
            args.putString(EXPERT_ID, expertId)
            val fragment = ExpertAllReviewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentExpertAllReviewsBinding? = null
    /**
     * Throws if used before getRootView or after onDestroyView clears the backing field.
     */
    val binding get() = _binding!!
    private lateinit var viewModel: ExpertAllReviewsViewModel
    /**
     * Only the data observer clears this, so the auto-scroll happens once per fragment instance.
     */
    private var scrollToTop: Boolean = true
    /**
     * Survives view recreation, so returning to an existing instance does not start the request
     * again.
     */
    private var requestInitiated: Boolean = false
    private lateinit var expertId: String

    /**
     * Created with the fragment rather than the view, so loaded pages persist when the view is
     * recreated.
     */
    private val expertReviewsAdapter =
        ExpertReviewsAdapter(onItemClick = { review: Review -> onReviewClicked(review) })
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireArguments throws if there is no bundle at all; a missing key becomes an empty
        // string instead.
        expertId = requireArguments().getString(EXPERT_ID).orEmpty()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentExpertAllReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ExpertAllReviewsViewModel::class.java)

        setupUI()
        setObservers()

        viewModel.expertId = expertId
        if (!requestInitiated) {
            viewModel.initRequest()
            requestInitiated = true
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)

        setToolbarTitle(getString(R.string.expert_reviews))
        showToolbarBack()

        setRecycler()
    }

    private fun setRecycler() {
        // Replaced by the footer-wrapped adapter in setObservers; the observer below is registered
        // on the inner adapter, so it still fires.
        binding.recycler.adapter = expertReviewsAdapter
        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter),
            getDimen(R.dimen.default_margin)
        )

        // Scroll to the top once, when the first page is inserted
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Example: a first page of 20 items inserted at position 0 scrolls and clears the
                // flag; a later append starting at position 20 is ignored.
                if (positionStart == 0 && scrollToTop) {
                    binding.recycler.layoutManager?.scrollToPosition(0)
                    scrollToTop = false
                }
            }
        }
        scrollToTopObserver = observer
        expertReviewsAdapter.registerAdapterDataObserver(observer)
    }

    fun onReviewClicked(review: Review) {
        // Reviews without a product or product id are ignored.
        review.product?.id?.let { productId ->
            navigateTo(Screens.ExpertReview(productId))
        }
    }

    private fun setObservers() {
        binding.swipeRefresh.setOnRefreshListener {
            expertReviewsAdapter.refresh()
        }
        binding.recycler.adapter = expertReviewsAdapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter(expertReviewsAdapter)
        )
        launchOnLifecycleScope {
            viewModel.reviewsData.observe(viewLifecycleOwner) { reviews ->
                launchOnLifecycleScope {
                    // submitData suspends, so each emission gets its own coroutine.
                    expertReviewsAdapter.submitData(reviews)
                    if (expertReviewsAdapter.itemCount == 0)
                        binding.recycler.scrollToPosition(0)
                }
            }
        }
        launchOnLifecycleScope {
            expertReviewsAdapter.loadStateFlow.collectLatest { loadStates ->
                if (!(loadStates.refresh is LoadState.Loading) || !(loadStates.source.refresh is LoadState.Loading))
                    binding.swipeRefresh.isRefreshing = false
                // Empty state: the source finished, paging reached its end, and no rows were
                // loaded.
                if (loadStates.source.refresh is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached &&
                    expertReviewsAdapter.itemCount < 1
                ) {
                    binding.animatedProgress.showMessage(
                        null,
                        getString(R.string.nothing_found), null
                    )
                } else if (loadStates.source.refresh is LoadState.Error || loadStates.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))
                    if (expertReviewsAdapter.itemCount > 0)
                        binding.animatedProgress.showProgress(false)
                    else
                        binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                } else if (loadStates.source.refresh !is LoadState.Loading && expertReviewsAdapter.itemCount > 0) {
                    binding.animatedProgress.showProgress(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so its observer must be removed; otherwise a later insert
        // would reach the cleared binding.
        scrollToTopObserver?.let { expertReviewsAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        _binding = null
    }

}
