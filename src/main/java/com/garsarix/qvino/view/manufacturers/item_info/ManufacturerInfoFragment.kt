/*
 * Shows one manufacturer's products in a paged two-column grid and lets the user narrow them
 * through a filter screen. The manufacturer id and name come from the fragment arguments in
 * onCreateView. onViewCreated then sets up the grid, the click listeners, paging observation and
 * fragment result listeners, gives the id to the view model and starts the first request. Filter
 * values go out through Screens.Filters and come back as a Bundle that overwrites the view model's
 * fields and restarts the request. The _scrollToTop flag is shared by the result listener, the
 * products observer and an adapter data observer, so the grid jumps to the top when fresh data
 * lands at position 0.
 */
package com.garsarix.qvino.view.manufacturers.item_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentManufacturerInfoBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.catalog_search.ProductAdapter
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest

class ManufacturerInfoFragment : BaseProductFragment() {
    private var _binding: FragmentManufacturerInfoBinding? = null
    /**
     * Throws if read before getRootView inflates the layout or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!
    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    /**
     * Assigned in onCreateView from the arguments, with an empty string when a key is absent, so
     * reading these earlier throws.
     */
    lateinit var manufacturerId: String
    lateinit var manufacturerName: String

    private lateinit var viewModel: ManufacturerInfoViewModel

    /**
     * These flags live on the fragment, not the view, so they outlive a view recreation: setupUI
     * restores the filter dot from _filtersApplied, and _requestInitiated stops onViewCreated from
     * requesting again.
     */
    private var _filtersApplied: Boolean = false
    private var _requestInitiated: Boolean = false
    private var _scrollToTop = false
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Both keys are handed to Screens.Filters and also used to register the two result listeners,
     * so the pairs must stay identical.
     */
    private val filterResultKey = "MANUFACTURER_PRODUCTS_FILTERS"
    private val anyFilterAppliedKey = "MANUFACTURERS_PRODUCTS_FILTERS_APPLIED"

    var gridSpaceItemDecorator: GridSpaceItemDecorator? = null

    companion object {
        fun newInstance(manufacturerId: String, manufacturerName: String) =
            ManufacturerInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("MANUFACTURER_ID", manufacturerId)
                    putString("MANUFACTURER_NAME", manufacturerName)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        manufacturerId = arguments?.getString("MANUFACTURER_ID") ?: ""
        manufacturerName = arguments?.getString("MANUFACTURER_NAME") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentManufacturerInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCartUpdatableViewModel(): CartUpdatable {
        // viewModel is assigned only here, so onViewCreated's use of it depends on this method
        // having run first.
        viewModel = ViewModelProvider(this, viewModelFactory)[ManufacturerInfoViewModel::class.java]
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
        observeProductsData()
        setFragmentResultListeners()
        viewModel.manufacturerId = manufacturerId
        // After the first request, a recreated view reuses the view model's existing data instead
        // of issuing a new request.
        if (!_requestInitiated) {
            viewModel.initRequest()
            _requestInitiated = true
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setToolbarTitle(manufacturerName)
        showToolbarBack()
        // Keep space on the right of the toolbar title
        val toolbar = binding.toolbar.title.layoutParams as ViewGroup.MarginLayoutParams
        // Reserves 66 dp on the right so a long manufacturer name does not run under the toolbar's
        // right side.
        toolbar.rightMargin = DimensionUtils.dpToPx(requireContext(), 66)
        binding.toolbar.title.layoutParams = toolbar
        binding.globalAnimatedProgress.showProgress(true)

        setRecycler()
        ViewUtils.visibleIf(binding.appliedFiltersDot, _filtersApplied)
    }

    private fun setRecycler() {
        // This plain adapter is replaced in observeProductsData by a wrapper with a load-state
        // footer; the span lookup below still queries productAdapter directly.
        binding.productsRecycler.adapter = productAdapter

        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 2 takes one of the two spans, so those cells sit two per row; every other
            // type fills the full width. Seeing type 5 also flags the decorator as having a
            // header.
            override fun getSpanSize(position: Int): Int {
                val type = productAdapter.getItemViewType(position)
                if (type == 5) gridSpaceItemDecorator?.hasOneHeader = true
                return if (type == 2) 1 else 2
            }
        }

        binding.productsRecycler.layoutManager = layoutManager

        // Spacing is given in dp and converted to pixels for the current screen density.
        val horizontalSpace = DimensionUtils.dpToPx(requireContext(), 15)
        val topSpace = DimensionUtils.dpToPx(requireContext(), 30)
        val bottomSpace = DimensionUtils.dpToPx(requireContext(), 20)
        gridSpaceItemDecorator =
            GridSpaceItemDecorator(2, horizontalSpace, topSpace, bottomSpace, false)
        binding.productsRecycler.addItemDecoration(gridSpaceItemDecorator!!)

        productAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // Scrolls only when items are inserted at position 0 while the flag is set.
                    // Clearing the flag keeps later page appends, which insert further down, from
                    // jumping the list back up.
                    if (positionStart == 0 && _scrollToTop) {
                        val manager =
                            binding.productsRecycler.layoutManager
                        manager?.scrollToPosition(0)
                        _scrollToTop = false
                    }
                }
            }.also { scrollToTopObserver = it }
        )
    }

    private fun setActionListeners() {
        // A banner click with a null item is ignored; otherwise it opens the article screen.
        productAdapter.onArticleBannerClickListener = ProductAdapter.OnArticleBannerClickListener { item ->
            item?.let {
                navigateTo(Screens.Article(item))
            }
        }
        binding.filterButton.setOnClickListener {
            // Passes the current filter state so the filter screen opens with it preselected; the
            // country selection is always sent as an empty list.
            navigateTo(
                Screens.Filters(
                    filterResultKey,
                    anyFilterAppliedKey,
                    isDesc = viewModel.isDesc,
                    isPrice = viewModel.isPrice,
                    fromPrice = viewModel.fromPrice,
                    toPrice = viewModel.toPrice,
                    fromAlcohol = viewModel.fromAlcohol,
                    toAlcohol = viewModel.toAlcohol,
                    fromYear = viewModel.fromYear,
                    toYear = viewModel.toYear,
                    selectedTypes = viewModel.types,
                    selectedGastronomies = viewModel.gastronomies,
                    selectedCountries = ArrayList(),
                    selectedGrapeSorts = viewModel.selectedGrapeSorts,
                    isAwardWinner = viewModel.isAwardWinner,
                    hasDiscount = viewModel.hasDiscount,
                    hasPoints = viewModel.hasPoints,
                    isAvailableForSale = viewModel.isAvailableForSale,
                    hasVideo = viewModel.hasVideo,
                    hasExpertReview = viewModel.hasExpertReview,
                    manufacturerId = viewModel.manufacturerId,
                    isRecommendedYear = viewModel.isRecommendedYear,
                    fromPotential = viewModel.fromPotential,
                    toPotential = viewModel.toPotential,
                    fromSweetness = viewModel.fromSweetness,
                    toSweetness = viewModel.toSweetness
                )
            )
        }
    }

    private fun setFragmentResultListeners() {
        // Registered on the activity's fragment manager but bound to the view lifecycle, so the
        // listener goes away with the view and is added again on the next onViewCreated.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            filterResultKey,
            viewLifecycleOwner
        ) { key: String, bundle: Bundle ->
            with(viewModel) {
                // Absent keys fall back to fixed defaults; for example, with no TO_PRICE the upper
                // bound becomes MaxProductPrice.price. Potential, sweetness, video and review fall
                // back to 0 or false.
                isDesc = bundle.getBoolean("IS_DESC", false)
                isPrice = bundle.getBoolean("IS_PRICE", true)
                fromPrice = bundle.getInt("FROM_PRICE", 0)
                toPrice = bundle.getInt("TO_PRICE", MaxProductPrice.price)
                fromAlcohol = bundle.getInt("FROM_ALCOHOL", 5)
                toAlcohol = bundle.getInt("TO_ALCOHOL", 24)
                fromYear = bundle.getInt("FROM_YEAR", 1958)
                toYear = bundle.getInt("TO_YEAR", 2021)
                // The lists are cleared and refilled in place, so the view model keeps the same
                // list objects it passes back to the filter screen.
                types.clear()
                types.addAll((bundle.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>))
                gastronomies.clear()
                gastronomies.addAll((bundle.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>))
                selectedGrapeSorts.clear()
                selectedGrapeSorts.addAll((bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>))
                isAwardWinner = bundle.getBoolean("IS_AWARD_WINNER", false)
                hasDiscount = bundle.getBoolean("HAS_DISCOUNT", false)
                hasPoints = bundle.getBoolean("HAS_POINTS", false)
                isAvailableForSale = bundle.getBoolean("IS_AVAILABLE_FOR_SALE", false)
                hasVideo = bundle.getBoolean("HAS_VIDEO")
                hasExpertReview = bundle.getBoolean("HAS_EXPERT_REVIEW")
                isRecommendedYear = bundle.getBoolean("IS_RECOMMENDED_YEAR", false)
                this.fromPotential = bundle.getInt("FROM_POTENTIAL")
                this.toPotential = bundle.getInt("TO_POTENTIAL")
                this.fromSweetness = bundle.getInt("FROM_SWEETNESS")
                this.toSweetness = bundle.getInt("TO_SWEETNESS")
            }
            // New filters replace the list contents, so the next insert at position 0 should
            // scroll to the top. Marking the request as initiated stops a later view recreation
            // from sending the first request again.
            _scrollToTop = true
            _requestInitiated = true
            viewModel.initRequest()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            anyFilterAppliedKey,
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            _filtersApplied = bundle.getBoolean("FILTERED")
            ViewUtils.visibleIf(binding.appliedFiltersDot, _filtersApplied)
        }
    }

    private fun observeProductsData() {
        // Pull-to-refresh reloads the paging data from the first page.
        binding.swipeRefresh.setOnRefreshListener { productAdapter.refresh() }
        // The footer adapter shows loading or retry rows for appended pages below the products.
        binding.productsRecycler.adapter = productAdapter.withLoadStateFooter(
            PagingLoadStateAdapter(productAdapter)
        )
        launchOnLifecycleScope {
            // submitData suspends, so each emission is submitted from its own coroutine. An empty
            // adapter means this is the first data, so the grid is told to scroll to the top when
            // it arrives.
            viewModel.products.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    val oldSize = productAdapter.itemCount
                    if (oldSize == 0) _scrollToTop = true
                    productAdapter.submitData(it!!)
                }
            }
        }

        launchOnLifecycleScope {
            productAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading && productAdapter.itemCount > 0) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.productsEmptyState.showProgress(false)
                    binding.globalAnimatedProgress.showProgress(false)
                }
                // The source finished loading, no more pages exist and nothing was inserted, so
                // the full-screen area shows the no-products message.
                if (loadStates.source.refresh is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached &&
                    productAdapter.itemCount < 1
                ) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.productsEmptyState.showProgress(false)
                    binding.globalAnimatedProgress.showMessage(
                        title = null,
                        message = getString(R.string.manufacturers_no_products),
                        animRes = null
                    )
                }
                // When the only item is an article banner, the manufacturer still has no products,
                // so the message goes to the empty-state view under the banner instead of the
                // full-screen area.
                val isArticleBanner = productAdapter.isItemArticleBanner(0)
                if (loadStates.source.refresh is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached &&
                    productAdapter.itemCount == 1 &&
                    isArticleBanner
                ) {
                    binding.productsEmptyState.showMessage(
                        title = null,
                        message = getString(R.string.manufacturers_no_products),
                        animRes = null
                    )
                }
                // getting the error
                if (loadStates.refresh is LoadState.Error) {
                    // Every refresh error shows a toast. The network message replaces the progress
                    // only when nothing is on screen, so an existing list stays visible.
                    toast(getString(R.string.something_went_wrong))
                    if (productAdapter.itemCount == 0) {
                        binding.productsEmptyState.showProgress(false)
                        binding.globalAnimatedProgress.showMessage(
                            title = null, message = getString(R.string.network_error), animRes = null
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // setRecycler registers a new observer each time the view is created. Removing it here
        // stops observers from piling up on productAdapter and from touching binding after it is
        // cleared.
        scrollToTopObserver?.let { productAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        _binding = null
    }
}
