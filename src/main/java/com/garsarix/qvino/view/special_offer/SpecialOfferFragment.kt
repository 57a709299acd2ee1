/*
 * Shows special offer products in a two-column paged grid and lets the user narrow them through
 * the filters screen. onViewCreated sets things up in a fixed order: first the grid layout and a
 * scroll-to-top data observer, then the LiveData and load-state observers that feed and track the
 * inherited productAdapter, then the fragment result listeners, and only after that does it ask
 * the view model to start loading. Filter state lives in the view model. The filter button sends
 * that state to the filters screen, and the result listener copies the answer back and requests
 * fresh data. The binding and the scroll observer exist only between view creation and
 * onDestroyView.
 */
package com.garsarix.qvino.view.special_offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentSpecialOfferBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest

class SpecialOfferFragment : BaseProductFragment() {

    companion object {
        fun newInstance(): SpecialOfferFragment = SpecialOfferFragment()
    }

    /**
     * Backing field for the view binding. The binding getter throws a NullPointerException
     * whenever this is null, so it may only be used between getRootView and onDestroyView.
     */
    private var _binding: FragmentSpecialOfferBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Assigned only in getCartUpdatableViewModel. Any access before that call throws
     * UninitializedPropertyAccessException, so setup code in onViewCreated relies on it having run
     * first.
     */
    private lateinit var viewModel: SpecialOfferViewModel
    /**
     * Set to true by the filter result listener and reset by the data observer after the first
     * insertion at position 0. A new filter result therefore scrolls the grid to the top only
     * once.
     */
    private var scrollToTop = false
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null
    private var filtersApplied = false
    /**
     * Both keys are passed to the filters screen and also used to register the result listeners
     * below. The screen must reply under the same strings, or the results never arrive.
     */
    private val filterResultKey = "SPECIAL_OFFER_FILTERS"
    private val anyFilterAppliedKey = "SPECIAL_OFFER_FILTERS_APPLIED"

    override fun getToolbarBinding(): ViewToolbarBinding =
        binding.toolbar

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSpecialOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCartUpdatableViewModel(): CartUpdatable {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // instance while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SpecialOfferViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setObservers()
        setFiltersResultListener()
        // Loading starts only after the adapter, observers and result listeners are attached, and
        // the progress indicator stays visible until the load-state collector hides it.
        viewModel.startDataUploads()
        binding.animatedProgress.showProgress(true)
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()

        setActionListeners()
        setRecycler()
    }

    private fun setActionListeners() {
        binding.compareButton.setOnClickListener {
            navigateTo(
                Screens.Compare()
            )
        }

        binding.filter.setOnClickListener {
            // Sends the view model's current filter values, so the filters screen opens already
            // showing what is applied now.
            navigateTo(
                Screens.Filters(
                    filterResultKey,
                    anyFilterAppliedKey,
                    viewModel.isDesc,
                    viewModel.isPrice,
                    viewModel.fromPrice,
                    viewModel.toPrice,
                    viewModel.fromAlcohol,
                    viewModel.toAlcohol,
                    viewModel.fromYear,
                    viewModel.toYear,
                    viewModel.types,
                    viewModel.gastronomies,
                    viewModel.selectedCountries,
                    viewModel.selectedGrapeSorts,
                    viewModel.isAwardWinner,
                    viewModel.hasDiscount,
                    viewModel.hasPoints,
                    viewModel.isAvailableForSale,
                    viewModel.initialConstFilters,
                    viewModel.hasVideo,
                    viewModel.hasExpertReview,
                    null,
                    false,
                    false,
                    viewModel.isRecommendedYear,
                    viewModel.fromPotential,
                    viewModel.toPotential,
                    viewModel.fromSweetness,
                    viewModel.toSweetness
                )
            )
        }
    }

    private fun setRecycler() {
        // Kept in scrollToTopObserver so onDestroyView can unregister it; otherwise the adapter
        // would keep calling into a destroyed binding.
        productAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Only reacts to insertions that start at position 0 while a filter result is
                // pending. Appended pages, which insert at later positions, never trigger a
                // scroll.
                if (positionStart == 0 && scrollToTop) {
                    binding.recycler.layoutManager?.scrollToPosition(0)
                    scrollToTop = false
                }
            }
        }.also { scrollToTopObserver = it })


        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
            // product items take one column, any other row spans the full width
            override fun getSpanSize(position: Int): Int {
                // Example: with 2 spans, two consecutive items of view type 2 share one row (span
                // 1 each), while a header or the load-state footer takes span 2 and fills its own
                // row.
                return if (productAdapter.getItemViewType(position) == 2) 1
                else 2
            }
        }
        binding.recycler.layoutManager = layoutManager
        // The spacing values are converted from dp to pixels, so the gaps keep the same physical
        // size on any screen density.
        binding.recycler.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 15),
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 20),
                false
            )
        )
    }

    private fun setObservers() {
        viewModel.compareListSizeLiveData.observe(viewLifecycleOwner) {
            updateCompareSize(it)
        }

        // Declared locally because only the load-state collector below uses it.
        fun showEmptyState() {
            binding.animatedProgress.showMessage(
                null, getString(R.string.nothing_found), null
            )
        }

        val adapter = productAdapter
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
        // The footer adapter is built from the same paging adapter, so it shows the append load
        // state (spinner or retry) below the products.
        binding.recycler.adapter =
            adapter.withLoadStateFooter(PagingLoadStateAdapter(adapter))

        launchOnLifecycleScope {
            viewModel.productsData.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    // The item count is read before submitting, so it shows whether the grid was
                    // empty before this PagingData arrived.
                    val nextPos = adapter.itemCount
                    val hadPrevData = nextPos != 0
                    // Entities are mapped to Product lazily inside the PagingData. The lifecycle
                    // overload of submitData does not suspend, so each new emission replaces the
                    // previous stream.
                    adapter.submitData(viewLifecycleOwner.lifecycle, it.map { entity ->
                        Product.toProduct(entity)
                    })
                    // When starting from an empty grid, the list is pinned to the first item so
                    // the new data is shown from the top.
                    if (!hadPrevData){
                        binding.recycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh !is LoadState.Loading && adapter.itemCount > 0) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.animatedProgress.showProgress(false)
                }
                // Empty state is shown only when the source finished refreshing, no more pages can
                // be appended and the adapter still holds zero items. An empty result that might
                // still grow therefore never shows the message.
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    productAdapter.itemCount < 1
                ) {
                    binding.swipeRefresh.isRefreshing = false
                    // Posted to the progress view so the message is set after any progress update
                    // already queued on that view.
                    binding.animatedProgress.post { showEmptyState() }
                }
                if (loadState.refresh is LoadState.Error) {
                    // A refresh error always shows a toast, but it replaces the grid with the
                    // network error message only when there is nothing to show.
                    toast(getString(R.string.something_went_wrong))
                    binding.swipeRefresh.isRefreshing = false
                    if (productAdapter.itemCount == 0) {
                        binding.animatedProgress.showMessage(
                            null, getString(R.string.network_error), null
                        )
                    }
                }
            }
        }
    }

    private fun updateCompareSize(quantity: Int) {
        binding.compareCounter.apply {
            // The counter is hidden when the compare list is empty. For example, a size of 3 shows
            // "3", while 0 hides the badge.
            ViewUtils.visibleIf(this, quantity > 0)
            text = quantity.toString()
        }
    }

    private fun setFiltersResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            filterResultKey,
            viewLifecycleOwner
        ) { _, result ->
            viewModel.isDesc = result.getBoolean("IS_DESC", true)
            viewModel.isPrice = result.getBoolean("IS_PRICE", true)
            viewModel.fromPrice = result.getInt("FROM_PRICE", 0)
            viewModel.toPrice = result.getInt("TO_PRICE", MaxProductPrice.price)
            viewModel.fromAlcohol = result.getInt("FROM_ALCOHOL", 5)
            viewModel.toAlcohol = result.getInt("TO_ALCOHOL", 24)
            viewModel.fromYear = result.getInt("FROM_YEAR", 1958)
            viewModel.toYear = result.getInt("TO_YEAR", 2021)
            // The lists are cleared and refilled rather than replaced, so the view model keeps the
            // same list instances it hands to the filters screen. Each of these four keys must be
            // present, because casting a missing value to a non-null ArrayList throws.
            viewModel.types.clear()
            viewModel.types.addAll(
                result.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>
            )
            viewModel.gastronomies.clear()
            viewModel.gastronomies.addAll(
                result.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>
            )
            viewModel.selectedCountries.clear()
            viewModel.selectedCountries.addAll(
                result.getSerializable("COUNTRY") as ArrayList<Country>
            )
            viewModel.selectedGrapeSorts.clear()
            viewModel.selectedGrapeSorts.addAll(
                result.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>
            )
            viewModel.isAwardWinner = result.getBoolean(
                "IS_AWARD_WINNER", false
            )
            viewModel.hasDiscount = result.getBoolean(
                "HAS_DISCOUNT", false
            )
            viewModel.hasPoints = result.getBoolean(
                "HAS_POINTS", false
            )
            viewModel.isAvailableForSale = result.getBoolean(
                "IS_AVAILABLE_FOR_SALE", false
            )
            // These reads have no explicit default, so a missing key yields false for the booleans
            // and 0 for the potential and sweetness bounds.
            viewModel.hasVideo = result.getBoolean(
                "HAS_VIDEO"
            )
            viewModel.hasExpertReview = result.getBoolean(
                "HAS_EXPERT_REVIEW"
            )
            viewModel.isRecommendedYear = result.getBoolean("IS_RECOMMENDED_YEAR", false)
            viewModel.fromPotential = result.getInt("FROM_POTENTIAL")
            viewModel.toPotential = result.getInt("TO_POTENTIAL")
            viewModel.fromSweetness = result.getInt("FROM_SWEETNESS")
            viewModel.toSweetness = result.getInt("TO_SWEETNESS")
            // The flag is set before the request is made, so the scroll observer is already armed
            // when the first page of the new result is inserted at position 0.
            scrollToTop = true
            viewModel.proceedRequest()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            anyFilterAppliedKey,
            viewLifecycleOwner
        ) { _, result ->
            filtersApplied = result.getBoolean("FILTERED")
            ViewUtils.visibleIf(binding.appliedFiltersDot, filtersApplied)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered here because the observer refers to the binding, which is cleared right
        // after.
        scrollToTopObserver?.let { productAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        _binding = null
    }
}
