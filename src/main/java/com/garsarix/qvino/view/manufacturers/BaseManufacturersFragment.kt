/*
 * Shows a paged, pull-to-refresh list of manufacturers for a view model subclass, with buttons for
 * search and filters and a tap action that opens a winery. When the view is created, onViewCreated
 * sets up the UI and listeners, then feeds each PagingData emitted by viewModel.manufacturersData
 * into the adapter. Load states from the adapter drive the refresh spinner, the empty message and
 * error toasts. Filter results arrive through fragment result listeners, which rewrite the view
 * model's filter collections and call initRequest again. The scrollToTop and requestInitiated
 * flags are fields on the fragment, so they keep their values when the view is torn down and
 * rebuilt.
 */
package com.garsarix.qvino.view.manufacturers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentManufacturersBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import kotlinx.coroutines.flow.collectLatest

abstract class BaseManufacturersFragment<T : BaseManufacturersViewModel> : AbstractManufacturersFragment<T, FragmentManufacturersBinding, RecyclerView.ViewHolder, ManufacturersAdapter>() {

    /**
     * Kept outside the binding so that setupUI can restore the applied-filters dot when the view
     * is recreated.
     */
    private var filtersApplied = false
    /**
     * Makes the first initRequest happen once per fragment instance, so rebuilding the view from
     * the back stack does not restart the query.
     */
    private var requestInitiated = false

    override val manufacturersAdapter: ManufacturersAdapter = ManufacturersAdapter()
    /**
     * Lazy, so each recreated view reuses the same footer-wrapped adapter around the single
     * manufacturersAdapter.
     */
    private val manufacturersAdapterWithFooter by lazy {
        manufacturersAdapter.withLoadStateFooter(PagingLoadStateAdapter(manufacturersAdapter))
    }
    /**
     * Starts true so the first page lands at the top, and it is set true again whenever new
     * filters arrive.
     */
    private var scrollToTop = true
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    protected open fun navigateToManufacturersSearch() {
        navigateTo(Screens.ManufacturersSearch())
    }

    override fun drawRootBackground() {
        // nothing
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentManufacturersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()

        setupUI()
        setActionListeners()
        observeManufacturersData()
        setFragmentResultListeners()

        if (!requestInitiated) {
            viewModel.initRequest()
            requestInitiated = true
        }
    }

    private fun setupUI() = binding.run {
        drawStatusBarTopPadding(root)
        setToolbarTitle(getString(R.string.manufacturers))
        showToolbarBack()

        setRecycler()

        ViewUtils.visibleIf(appliedFiltersDot, filtersApplied)
    }

    private fun setRecycler() {
        // observeManufacturersData later replaces this with the footer-wrapped adapter, and
        // because it runs after setRecycler, the footer version is what ends up on screen.
        binding.recycler.adapter = manufacturersAdapter

        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            bottomMarginInPx = getDimen(R.dimen.default_margin),
            middleMarginInPx = getDimen(R.dimen.default_margin_quarter),
            topMarginInPx = getDimen(R.dimen.default_margin),
        )

        // Registered on the inner adapter, so positions exclude the footer. For example, a
        // filtered reload inserts from position 0 and scrolls once, then clears the flag. Appended
        // pages start above 0 and never scroll.
        manufacturersAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0) {
                    if (scrollToTop) {
                        binding.recycler.layoutManager?.scrollToPosition(0)
                        scrollToTop = false
                    }
                }
            }
        }.also { dataObserver = it })
    }

    private fun setActionListeners() = binding.run {
        searchButton.setOnClickListener { navigateToManufacturersSearch() }

        filterButton.setOnClickListener {
            navigateTo(
                Screens.ManufacturersFilters(
                    selectedTypes = viewModel.types,
                    selectedCountries = viewModel.selectedCountries,
                    selectedGrapeSorts = viewModel.selectedGrapeSorts,
                    hasArticle = viewModel.hasArticle
                )
            )
        }

        // A null item is ignored rather than opening a winery screen.
        manufacturersAdapter.itemClickListener = ManufacturersAdapter.OnManufacturerClickedListener setItemClickListener@{ manufacturer ->
            if (manufacturer == null) return@setItemClickListener
            navigateTo(Screens.Winery(manufacturer))
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private fun observeManufacturersData() = binding.run {
        val adapter = manufacturersAdapter

        // Reloads the paging source with the current filters, and the spinner is stopped by the
        // load-state collector below.
        swipeRefresh.setOnRefreshListener { adapter.refresh() }
        recycler.adapter = manufacturersAdapterWithFooter

        launchOnLifecycleScope {
            val data = viewModel.manufacturersData
            // Observed with viewLifecycleOwner. Each emission starts a coroutine because
            // submitData suspends, and an empty adapter is scrolled back to position 0.
            data.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    adapter.submitData(it)
                    if (adapter.itemCount == 0) binding.recycler.scrollToPosition(0)
                }
            }
        }

        launchOnLifecycleScope {
            adapter.loadStateFlow.collectLatest { loadStates ->
                // handle swipeRefresh state
                if (loadStates.refresh !is LoadState.Loading || loadStates.source.refresh !is LoadState.Loading) {
                    // The spinner is hidden as soon as either the presented refresh or the source
                    // refresh is no longer loading.
                    binding.swipeRefresh.isRefreshing = false
                }

                // handle empty view and errors
                when {
                    // empty view
                    loadStates.source.refresh is LoadState.NotLoading
                            && loadStates.append.endOfPaginationReached
                            && manufacturersAdapter.itemCount < 1 -> binding.animatedProgress.showMessage(
                        null, getString(R.string.nothing_found), null
                    )
                    // normal space
                    loadStates.source.refresh !is LoadState.Error && loadStates.refresh !is LoadState.Error
                            && loadStates.source.refresh !is LoadState.Loading && manufacturersAdapter.itemCount > 0 -> {
                        // The when takes the first match, so this branch runs only when the
                        // "nothing found" case above failed and items are present with no error.
                        binding.animatedProgress.showProgress(false)
                    }
                    // handle error
                    loadStates.source.refresh is LoadState.Error || loadStates.refresh is LoadState.Error -> {
                        // Shows a toast each time the flow emits while a refresh is in error. The
                        // list stays if items exist, otherwise the empty message is shown.
                        toast(getString(R.string.something_went_wrong))
                        if (manufacturersAdapter.itemCount > 0) {
                            binding.animatedProgress.showProgress(false)
                        } else {
                            binding.animatedProgress.showMessage(
                                null, getString(R.string.nothing_found), null
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setFragmentResultListeners() = run {
        // Registered on the activity's fragment manager, so the filters screen must post its
        // result there under this key. Tying it to viewLifecycleOwner removes the listener with
        // the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "MANUFACTURERS_FILTERS",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.types.clear()
            // The collections are cleared and refilled in place, keeping the same instances that
            // the filter button passes on. A missing key gives null, and casting null to ArrayList
            // throws.
            viewModel.types.addAll(bundle.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>)

            viewModel.selectedCountries.clear()
            viewModel.selectedCountries.addAll(bundle.getSerializable("COUNTRY") as ArrayList<Country>)

            viewModel.selectedGrapeSorts.clear()
            viewModel.selectedGrapeSorts.addAll(bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>)

            viewModel.hasArticle = bundle.getBoolean("HAS_ARTICLE", false)

            // Makes the reloaded list jump to its start. Setting requestInitiated keeps a later
            // view recreation from requesting again.
            scrollToTop = true
            requestInitiated = true
            viewModel.initRequest()
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "MANUFACTURERS_FILTERS_APPLIED",
            viewLifecycleOwner
        ) { _, bundle ->
            filtersApplied = bundle.getBoolean("FILTERED")
            ViewUtils.visibleIf(binding.appliedFiltersDot, filtersApplied)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding still exists. The adapter is a field that
        // outlives the view, and its data observer reads binding, so the observer is unregistered
        // before _binding is cleared.
        binding.recycler.adapter = null
        super.onDestroyView()
        dataObserver?.let { manufacturersAdapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        _binding = null
    }
}
