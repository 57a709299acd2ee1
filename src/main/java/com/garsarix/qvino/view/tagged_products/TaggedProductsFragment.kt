/*
 * Shows a paged two-column grid of products for the search tag and title packed into arguments by
 * newInstance. Arguments are read in onCreateView, and the view model is created in
 * getCartUpdatableViewModel, so both must be in place before onViewCreated passes the tag to the
 * view model and initialises it. Each PagingData emitted by the view model is submitted to the
 * shared product adapter. The adapter's load-state flow then drives the progress view, the swipe
 * spinner, the empty message and the error messages. The data observer registered on the adapter
 * reads the binding, so it is removed in onDestroyView before the binding is cleared.
 */
package com.garsarix.qvino.view.tagged_products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ProductsSearchTag
import com.garsarix.qvino.databinding.FragmentTaggedProductsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest

class TaggedProductsFragment : BaseProductFragment() {

    companion object {
        fun newInstance(searchTag: ProductsSearchTag, title: String): TaggedProductsFragment {
            return TaggedProductsFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(PRODUCT_SEARCH_TAG, searchTag)
                    it.putString(TAGGED_PRODUCTS_TITLE, title)
                }
            }
        }

        private const val PRODUCT_SEARCH_TAG = "PRODUCT_SEARCH_TAG"
        private const val TAGGED_PRODUCTS_TITLE = "TAGGED_PRODUCTS_TITLE"
    }

    private var _binding: FragmentTaggedProductsBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var searchTag: ProductsSearchTag
    private lateinit var title: String

    private lateinit var viewModel: TaggedProductsViewModel

    private var requestInitiated = false
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Casting a missing argument to the non-null type throws, so the fragment must be built
        // with newInstance.
        searchTag = arguments?.getSerializable(PRODUCT_SEARCH_TAG) as ProductsSearchTag
        // A missing title falls back to an empty toolbar title rather than failing.
        title = arguments?.getString(TAGGED_PRODUCTS_TITLE) ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentTaggedProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCartUpdatableViewModel(): CartUpdatable {
        // Scoped to this fragment, so the same view model instance is returned again after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory)[TaggedProductsViewModel::class.java]
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays visible until the load-state collector sees a finished refresh with at least one
        // item.
        binding.animatedProgress.showProgress(true) // show initial progress

        setupUI()
        setObservers()

        // Assigned before initViewModel so the tag is available when initialisation runs.
        viewModel.searchTag = searchTag
        viewModel.initViewModel()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)

        showToolbarBack()
        setToolbarTitle(title)

        setRecycler()
    }

    private fun setRecycler() {
        // Removed in onDestroyView, because its callback uses the binding that is cleared there.
        productAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                if (positionStart == 0 && requestInitiated) {
                    binding.recycler.layoutManager?.scrollToPosition(0)
                    requestInitiated = false
                }
            }
        }.also { scrollToTopObserver = it })

        // Two spans per row, which pairs with the span lookup below: view type 2 takes one span,
        // giving two products side by side, while the footer and other rows take both spans.
        val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // product items take one column, everything else spans the full row
                return if (productAdapter.getItemViewType(position) == 2) 1 else 2
            }
        }

        binding.recycler.layoutManager = layoutManager
        // The dp values are converted to pixels at the current screen density before the decorator
        // uses them.
        binding.recycler.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 15),
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 20),
                true
            )
        )
    }

    private fun setObservers() {
        val adapter = productAdapter

        // Reloads from the first page; the spinner is stopped by the load-state collector, not
        // here.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        binding.recycler.adapter = adapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter(adapter)
        )

        // Each emission is handed to its own coroutine; submitData with the view lifecycle returns
        // at once, so the scroll below runs for this submit.
        launchOnLifecycleScope {
            viewModel.productData.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    // Read before submitting, so only the first non-empty submit (for example 0
                    // items before, 20 after) jumps to the top.
                    val previousSize = adapter.itemCount
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)

                    if (previousSize == 0) {
                        binding.recycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            // collectLatest cancels the handling of an older state when a newer one arrives.
            adapter.loadStateFlow.collectLatest { loadState ->

                // hide progress once items are loaded
                if (loadState.refresh !is LoadState.Loading && adapter.itemCount > 0) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.animatedProgress.showProgress(false)
                }

                // in case nothing found
                if (productAdapter.itemCount < 1) {
                    // Requires the source refresh to be finished and the end of paging reached, so
                    // "nothing found" is not shown while pages are still loading.
                    if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                        binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                    }
                }

                // handle error states
                if (loadState.refresh is LoadState.Error) {
                    // Shown for every emitted refresh error state, even when items are still on
                    // screen.
                    toast(getString(R.string.something_went_wrong))

                    // Replaces the grid with a network error only when nothing is displayed, so
                    // cached items stay visible.
                    if (productAdapter.itemCount == 0) {
                        binding.animatedProgress.showMessage(null, getString(R.string.network_error), null)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is cleared, so a late insert callback cannot touch a
        // null binding.
        scrollToTopObserver?.let { productAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        _binding = null
    }
}
