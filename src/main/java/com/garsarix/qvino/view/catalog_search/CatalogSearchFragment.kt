/*
 * Runs a product search screen: each edit of the toolbar input sends the text to
 * CatalogSearchViewModel, and the paged results appear in a two-column grid. The view model's
 * products LiveData feeds the paging adapter. The adapter's load-state flow then picks between a
 * progress view, an initial prompt and a nothing-found message with a button to wine selection.
 * viewModel is lateinit and only assigned in getCartUpdatableViewModel, so that must have run
 * before any listener set up here fires.
 */
package com.garsarix.qvino.view.catalog_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCatalogSearchBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest

class CatalogSearchFragment : BaseProductFragment() {

    companion object {
        fun newInstance() = CatalogSearchFragment().apply {
            arguments = Bundle()
        }
    }

    lateinit var viewModel: CatalogSearchViewModel
    private var _binding: FragmentCatalogSearchBinding? = null
    /**
     * Throws if read before getRootView assigns _binding.
     */
    private val binding
        get() = _binding!!
    /**
     * Kept as a field so afterTextChanged can change hasOneHeader; once created, it is reused if
     * the view is built again.
     */
    private var gridSpaceItemDecorator: GridSpaceItemDecorator? = null

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentCatalogSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCartUpdatableViewModel(): CartUpdatable {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CatalogSearchViewModel::class.java)
        return viewModel
    }

    //**************************************************
    // CREATE
    //**************************************************
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLayout()

        setObservers()
        setActionListeners()
    }

    //**************************************************
    // Set layout
    //**************************************************
    private fun setLayout() {
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)
        showToolbarBack()
        showToolbarSearch()
        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // With two spans, a row of any non-type-2 view at position 0 fills the whole width, and
        // type-2 items at positions 1 and 2 share the next row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 2 takes one column, every other row spans the full width
                return if (productAdapter.getItemViewType(position) == 2) 1 else 2
            }
        }
        binding.recycler.layoutManager = layoutManager
        if (this.gridSpaceItemDecorator == null)
            gridSpaceItemDecorator = GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 15),
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 20),
                true
            )
        binding.recycler.addItemDecoration(gridSpaceItemDecorator!!)

        // Pull-to-refresh stays off until the input holds text, as set in afterTextChanged.
        binding.swipeRefresh.isEnabled = false
        val input = binding.toolbar.input
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.toolbar.clear.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.swipeRefresh.isEnabled = (s.toString().isNotEmpty())
                // When the previous query or the new text is empty, the grid is cleared at once,
                // so old results are not shown under a new query. submitData is suspending, hence
                // the coroutine.
                if (viewModel.searchQueryString == "" || s.toString() == "") {
                    launchOnLifecycleScope {
                        productAdapter.submitData(PagingData.empty())
                    }
                }
                viewModel.setSearchQuery(s.toString())
                binding.searchProgressView.showProgress(true)
                // The decorator's header spacing applies only while the query is empty.
                gridSpaceItemDecorator!!.hasOneHeader = s.toString().isEmpty()
                binding.getWine.visibility = View.GONE
                binding.recycler.scrollToPosition(0)
            }
        })
        binding.toolbar.input.requestFocus()

        binding.toolbar.clear.setOnClickListener {
            // Setting empty text goes through afterTextChanged, which clears the list and the
            // query just as typing would.
            binding.toolbar.input.setText("")
        }

        showSoftwareKeyboard()

        // Returning false leaves the touch to the recycler, so scrolling still works while the
        // keyboard hides.
        binding.recycler.setOnTouchListener { _, _ ->
            hideSoftwareKeyboard()
            false
        }

    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar


    private fun setObservers() {
        val adapter = productAdapter

        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }

        // The footer adapter shows append loading or errors below the products.
        binding.recycler.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter(adapter))

        launchOnLifecycleScope {
            viewModel.products.observe(viewLifecycleOwner) { data ->
                launchOnLifecycleScope {
                    // The size is read before submitting, so it reflects the list that was on
                    // screen. The grid jumps to the top when that list was empty or the query is
                    // empty; otherwise the scroll position is kept.
                    val oldSize = adapter.itemCount

                    // This overload needs no coroutine and ties the data to the view lifecycle.
                    adapter.submitData(viewLifecycleOwner.lifecycle, data)
                    if (oldSize == 0) {
                        binding.recycler.scrollToPosition(0)
                    } else
                        if (viewModel.searchQueryString == "")
                            binding.recycler.scrollToPosition(0)
                }
            }
        }

        launchOnLifecycleScope {
            // collectLatest drops an unfinished handler when a newer load state arrives.
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    // keep the refresh indicator while loading
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
                // The empty state shows only after the source refresh has finished, appending has
                // reached its end and no item exists. An empty query shows the prompt; otherwise
                // it shows nothing-found.
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
                    && productAdapter.itemCount < 1
                ) {
                    if (viewModel.searchQueryString == "")
                        showInitialEmptyState()
                    else
                        showWineEmptyState()
                } else {
                    // On a refresh error the current items stay visible when there are any; with
                    // none, the nothing-found state with the wine button is shown.
                    if (loadState.refresh is LoadState.Error) {
                        toast(getString(R.string.something_went_wrong))
                        if (productAdapter.itemCount > 0) {
                            binding.searchProgressView.showProgress(false)
                            binding.getWine.visibility = View.GONE
                        } else
                            showWineEmptyState()
                    } else {
                        // Progress is hidden only once the source has stopped loading and at least
                        // one item exists.
                        if (loadState.source.refresh !is LoadState.Loading) {
                            if (adapter.itemCount > 0)
                                binding.searchProgressView.showProgress(false)
                        }
                    }
                }
                // Whenever items are present, the wine button stays hidden, whatever branch ran
                // above.
                if (productAdapter.itemCount > 0)
                    binding.getWine.visibility = View.GONE
            }
        }

    }

    /**
     * The null title and action leave just the prompt text in the progress view.
     */
    internal fun showInitialEmptyState() {
        binding.searchProgressView.showMessage(
            null,
            getString(R.string.enter_wine_name_for_search),
            null,
        )
        binding.getWine.visibility = View.GONE
    }

    internal fun showWineEmptyState() {
        binding.searchProgressView.showMessage(
            title = getString(R.string.nothing_found),
            message = getString(R.string.try_other_request_or_select_wine),
        )
        // The wine selection button is visible only in this nothing-found state.
        binding.getWine.visibility = View.VISIBLE
    }

    override fun onProductClicked(product: Product?) {
        // Only clicks made during a non-empty search are saved as recent, before the base class
        // handles the click.
        if (viewModel.searchQueryString != "") {
            viewModel.addToRecent(product)
        }
        super.onProductClicked(product)
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // The bottom padding equals the keyboard height, and the top padding for the status bar is
        // kept.
        binding.root.setPadding(0, binding.root.paddingTop, 0, height)
    }

    //**************************************************
    // SET ACTION LISTENERS
    //**************************************************
    private fun setActionListeners() {
        binding.getWine.setOnClickListener {
            // Opens wine selection from the nothing-found state.
            navigateTo(Screens.WineSelection())
        }
    }

}
