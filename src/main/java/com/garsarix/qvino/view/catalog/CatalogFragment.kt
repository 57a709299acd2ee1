/*
 * Shows a product catalog as a two-column grid whose single ConcatAdapter stacks the qvino
 * products list, the paged product list and a footer showing the paged list's load state. Launch
 * arguments seed the wine type, gastronomy and video filters: onCreateView reads them, and
 * onViewCreated copies them into the view model once and starts the paged load. The filter screen
 * sends its choices back as a fragment result, which rewrites the view model's filter fields, arms
 * a jump to the top and reloads both lists. The item decoration is rebuilt whenever either list
 * changes, because it depends on whether qvino products exist, and binding is only valid between
 * getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCatalogBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.ProductViewModel
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted
import com.garsarix.qvino.view.catalog_search.ProductAdapter
import com.garsarix.qvino.view.custom.CatalogItemDecorator
import kotlinx.coroutines.flow.collectLatest

class CatalogFragment : BaseProductFragment() {
    companion object {
        /**
         * Only non-empty lists and a non-null video flag are stored, and onCreateView falls back
         * to empty lists and false for any missing key; for example, empty types, one gastronomy
         * and a null hasVideo leave only "DISHES" in the bundle.
         */
        fun newInstance(
            types: ArrayList<Product.WineType>,
            gastronomies: ArrayList<Product.Gastronomy>,
            hasVideo: Boolean?,
        ): CatalogFragment {
            val bundle = Bundle()
            if (types.isNotEmpty()) {
                bundle.putSerializable("TYPES", types)
            }

            if (gastronomies.isNotEmpty()) {
                bundle.putSerializable("DISHES", gastronomies)
            }

            if (hasVideo != null) {
                bundle.putBoolean("HAS_VIDEO", hasVideo)
            }

            val fragment = CatalogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentCatalogBinding? = null
    /**
     * Throws if read before getRootView assigns _binding or after onDestroyView clears it.
     */
    internal val binding get() = _binding!!

    private lateinit var viewModel: CatalogViewModel

    /**
     * Receives the qvino products as one static PagingData from updateQvinoProductsUI, not from a
     * paging source.
     */
    private val qvinoProductsAdapter = ProductAdapter()

    lateinit var types: ArrayList<Product.WineType>
    lateinit var gastronomies: ArrayList<Product.Gastronomy>
    private var hasVideo = false

    lateinit var globalGridLayoutManager: GridLayoutManager
    private var recyclerDecorator: CatalogItemDecorator? = null

    private lateinit var nestedAdapterWrapper: NestedAdapterWrapper
    /**
     * Built on first access, from the span lookup or from setting the recycler's adapter, and then
     * reused for later views of the same fragment; it also assigns nestedAdapterWrapper, so that
     * field can't be used before globalAdapter is first read.
     */
    private val globalAdapter: ConcatAdapter by lazy {
        val productAdapter = productAdapter
        val footerAdapter = PagingLoadStateAdapter(productAdapter)

        // The footer follows only the append state, so it shows while further pages load, not
        // during the first refresh.
        productAdapter.addLoadStateListener { loadState ->
            footerAdapter.loadState = loadState.append
        }

        nestedAdapterWrapper = NestedAdapterWrapper(qvinoProductsAdapter)
        ConcatAdapter(nestedAdapterWrapper, productAdapter, footerAdapter)
    }

    /**
     * Survives view recreation with the fragment, so the argument filters are copied into the view
     * model and the load is started only once per fragment instance.
     */
    private var requestInitiated = false
    /**
     * Set by a filter result and cleared by scrollToTopObserver after the first insert at position
     * 0.
     */
    private var scrollToTop = false
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Result keys handed to the filters screen, so its answers come back to the listeners in
     * setupFragmentResultListeners.
     */
    private val filterResultKey = "CATALOG_FILTERS"
    private val anyFilterAppliedKey = "CATALOG_FILTERS_APPLIED"
    private var filtersApplied = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        types =
            arguments?.getSerializable("TYPES") as? ArrayList<Product.WineType> ?: arrayListOf()
        gastronomies =
            arguments?.getSerializable("DISHES") as? ArrayList<Product.Gastronomy>
                ?: arrayListOf()
        hasVideo = arguments?.getBoolean("HAS_VIDEO", false) ?: false

        // Any filter passed in at launch turns on the applied-filters dot shown in setupUI.
        if (types.isNotEmpty() || gastronomies.isNotEmpty() || hasVideo) filtersApplied = true

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.light_grey))
    }

    /**
     * Also assigns the lateinit viewModel field. ViewModelProvider returns the same instance for
     * this fragment on every call, so repeated calls, as in observeCartForProductsList, keep one
     * view model.
     */
    override fun getCartUpdatableViewModel(): ProductViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory).get(CatalogViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupActionListeners()
        setObservers()
        setupFragmentResultListeners()

        // Stays visible until the load-state collector in setObservers sees the refresh state
        // leave Loading.
        binding.searchProgressView.showProgress(true)

        if (!requestInitiated) {
            viewModel.types = types
            viewModel.gastronomies = gastronomies
            viewModel.hasVideo = hasVideo
            viewModel.startLoadingCatalogProducts()
            requestInitiated = true
        }

        // Runs on every view creation, unlike the guarded block above.
        viewModel.initViewModel()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private fun setupUI() {
        // Pads the top by the status bar height so the content starts below it.
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)
        showToolbarBack()
        binding.filter.visibility = View.VISIBLE
        setupRecycler()
        ViewUtils.visibleIf(binding.appliedFiltersDot, filtersApplied)
    }

    private fun setupRecycler() {
        // Jumps to the top only when rows are inserted at position 0 while scrollToTop is set.
        // Clearing the flag stops later page appends, which insert further down, from scrolling.
        scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                if (positionStart == 0 && scrollToTop) {
                    binding.recycler.layoutManager?.scrollToPosition(0)
                    scrollToTop = false
                }
            }
        }.also { productAdapter.registerAdapterDataObserver(it) }

        globalGridLayoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        // Items of view type 2 take one column, everything else spans the whole row
        globalGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (globalAdapter.getItemViewType(position) == 2) {
                    1
                } else {
                    2
                }
        }

        binding.recycler.layoutManager = globalGridLayoutManager
        updateRecyclerItemDecoration()

        binding.recycler.adapter = globalAdapter
    }

    /**
     * Removes the old decorator before adding the new one, so offsets don't stack across rebuilds.
     * Each new decorator captures the current hasQvinoProducts value.
     */
    internal fun updateRecyclerItemDecoration() {
        if (recyclerDecorator != null) {
            binding.recycler.removeItemDecoration(recyclerDecorator!!)
        }

        recyclerDecorator =
            CatalogItemDecorator(
                2,
                getDimen(R.dimen.standart_margin),
                getDimen(R.dimen.default_margin_large),
                getDimen(R.dimen.default_margin),
                hasQvinoProducts,
                getDrawable(R.drawable.bg_white_solid)
            )

        binding.recycler.addItemDecoration(recyclerDecorator!!)
    }

    /**
     * False while the qvino data has not arrived yet (null) as well as when it is empty.
     */
    private val hasQvinoProducts: Boolean
        get() = viewModel.qvinoProductsData.value?.isNotEmpty() ?: false

    /**
     * The filter button passes the view model's current values to the filters screen, so it opens
     * with the active choices preselected.
     */
    private fun setupActionListeners() {
        binding.searchButton.setOnClickListener {
            navigateTo(Screens.CatalogSearch())
        }
        binding.compareButton.setOnClickListener {
            navigateTo(Screens.Compare())
        }
        binding.filter.setOnClickListener {
            navigateTo(
                Screens.Filters(
                    filterResultKey = filterResultKey,
                    anyFilterAppliedKey = anyFilterAppliedKey,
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
                    selectedCountries = viewModel.selectedCountries,
                    selectedGrapeSorts = viewModel.selectedGrapeSorts,
                    isAwardWinner = viewModel.isAwardWinner,
                    hasDiscount = viewModel.hasDiscount,
                    hasPoints = viewModel.hasPoints,
                    isAvailableForSale = viewModel.isAvailableForSale,
                    hasVideo = viewModel.hasVideo,
                    hasExpertReview = viewModel.hasExpertReview,
                    isRecommendedYear = viewModel.isRecommendedYear,
                    fromPotential = viewModel.fromPotential,
                    toPotential = viewModel.toPotential,
                    fromSweetness = viewModel.fromSweetness,
                    toSweetness = viewModel.toSweetness,
                    selectedRegions = viewModel.selectedRegions
                )
            )
        }

        // Reloads the paged list and the qvino list separately; the spinner is stopped by the
        // load-state collector once the refresh settles.
        binding.swipeRefresh.setOnRefreshListener {
            productAdapter.refresh()
            viewModel.loadRemoteQvinoProducts()
        }

        qvinoProductsAdapter.onProductClickListener = ProductAdapter.OnProductClickListener(this::onProductClicked)
        productAdapter.onBannerClickListener = ProductAdapter.OnBannerClickListener {
            navigateTo(Screens.WineSelection())
        }

        // Light grey at the top of the list, white once scrolled. Without qvino products the
        // handler does nothing, leaving the white that updateQvinoProductsUI set.
        binding.recycler.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!hasQvinoProducts) return@setOnScrollChangeListener

            val firstItemPosition = globalGridLayoutManager.findFirstVisibleItemPosition()
            val atTopOfList = firstItemPosition == 0
            binding.root.setBackgroundResource(if (atTopOfList) R.color.light_grey else R.color.white)
        }
    }

    /**
     * Routes the qvino adapter's quantity and removal events to productQuantityChanged and
     * removeFromCartStarted.
     */
    override fun setProductCartQuantityListeners() {
        super.setProductCartQuantityListeners()
        qvinoProductsAdapter.quantityChangedListener = OnCartProductQuantityChanged(this::productQuantityChanged)
        qvinoProductsAdapter.productRemoveStartedListener = OnCartProductRemoveStarted(this::removeFromCartStarted)
    }

    private fun setupFragmentResultListeners() {
        // Registered on the activity's fragment manager with viewLifecycleOwner, so a result is
        // delivered only while this view is at least STARTED, and the listener is dropped when the
        // view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            filterResultKey,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.isDesc = bundle.getBoolean("IS_DESC", true)
            viewModel.isPrice = bundle.getBoolean("IS_PRICE", true)
            viewModel.fromPrice = bundle.getInt("FROM_PRICE", 0)
            viewModel.toPrice =
                bundle.getInt("TO_PRICE", MaxProductPrice.price)
            viewModel.fromAlcohol =
                bundle.getInt("FROM_ALCOHOL", 5)
            viewModel.toAlcohol = bundle.getInt("TO_ALCOHOL", 24)
            viewModel.fromYear = bundle.getInt("FROM_YEAR", 1958)
            viewModel.toYear = bundle.getInt("TO_YEAR", 2021)
            // The lists are cleared and refilled in place, so the view model keeps the same list
            // instances. After onViewCreated, viewModel.types is the fragment's own types list, so
            // this changes both. Each of the five list keys must be in the result, because the
            // non-null cast of a missing key throws.
            viewModel.types.clear()
            viewModel.types
                .addAll(bundle.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>)
            viewModel.gastronomies.clear()
            viewModel.gastronomies
                .addAll(bundle.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>)
            viewModel.selectedCountries.clear()
            viewModel.selectedCountries
                .addAll(bundle.getSerializable("COUNTRY") as ArrayList<Country>)
            viewModel.selectedRegions.clear()
            viewModel.selectedRegions
                .addAll(bundle.getSerializable("REGIONS") as ArrayList<Region>)
            viewModel.selectedGrapeSorts.clear()
            viewModel.selectedGrapeSorts
                .addAll(bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>)
            viewModel.isAwardWinner = bundle.getBoolean("IS_AWARD_WINNER", false)
            viewModel.hasDiscount = bundle.getBoolean("HAS_DISCOUNT", false)
            viewModel.hasPoints = bundle.getBoolean("HAS_POINTS", false)
            viewModel.isAvailableForSale =
                bundle.getBoolean("IS_AVAILABLE_FOR_SALE", false)
            // These reads give no default, so an absent key reads as false or 0.
            viewModel.hasVideo = bundle.getBoolean("HAS_VIDEO")
            viewModel.hasExpertReview = bundle.getBoolean("HAS_EXPERT_REVIEW")
            viewModel.isRecommendedYear =
                bundle.getBoolean("IS_RECOMMENDED_YEAR", false)
            viewModel.fromPotential = bundle.getInt("FROM_POTENTIAL")
            viewModel.toPotential = bundle.getInt("TO_POTENTIAL")
            viewModel.fromSweetness = bundle.getInt("FROM_SWEETNESS")
            viewModel.toSweetness = bundle.getInt("TO_SWEETNESS")
            // Marks the request as started and arms the scroll to top before reloading both lists,
            // so the first rows of the new result bring the list back to position 0.
            scrollToTop = true
            requestInitiated = true
            viewModel.startLoadingCatalogProducts()
            viewModel.loadRemoteQvinoProducts()
        }

        // Only toggles the applied-filters dot; the filter values themselves arrive through
        // filterResultKey.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            anyFilterAppliedKey,
            viewLifecycleOwner
        ) { _, bundle ->
            filtersApplied = bundle.getBoolean("FILTERED")
            ViewUtils.visibleIf(binding.appliedFiltersDot, filtersApplied)
        }
    }

    private fun setObservers() {
        viewModel.qvinoProductsData.observe(viewLifecycleOwner) { updateQvinoProductsUI(it) }
        viewModel.compareListSizeLiveData.observe(viewLifecycleOwner) { updateCompareSize(it) }
        // A reload request from the view model refreshes only the paged list.
        viewModel.reloadProducts.observe(viewLifecycleOwner) { productAdapter.refresh() }

        // Captures the adapter once, so both coroutines below work on the same instance.
        val localProductAdapter = productAdapter
        launchOnLifecycleScope {
            viewModel.products.observe(viewLifecycleOwner) { productList ->
                launchOnLifecycleScope {
                    // If the adapter was empty before this submission, the list is scrolled to the
                    // top. The decoration is rebuilt after every new PagingData.
                    val lastSize = localProductAdapter.itemCount
                    localProductAdapter.submitData(viewLifecycleOwner.lifecycle, productList)
                    updateRecyclerItemDecoration()
                    if (lastSize == 0) binding.recycler.scrollToPosition(0)
                }
            }
        }

        launchOnLifecycleScope {
            // collectLatest handles only the newest load state. The spinners stop on any refresh
            // state other than Loading. Every refresh error shows a toast, and the full-screen
            // network message appears only when no paged rows are on screen.
            localProductAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh !is LoadState.Loading) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.searchProgressView.showProgress(false)
                }

                if (loadState.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))
                    if (productAdapter.itemCount == 0) binding.searchProgressView.showMessage(
                        null,
                        getString(R.string.network_error),
                        null
                    )
                }
            }
        }
    }

    override fun observeCartForProductsList() {
        super.observeCartForProductsList()
        getCartUpdatableViewModel().cartItems.observe(viewLifecycleOwner) {
            // A null cart list is skipped. Otherwise it is cast to ArrayList before being handed
            // to the qvino adapter.
            if (it != null) {
                qvinoProductsAdapter.setCartItems(it as ArrayList<CartItemEntity>)
            }
        }
    }

    internal fun updateQvinoProductsUI(data: List<Product?>?) {
        // Null data counts as an empty list, and null entries are dropped before wrapping the list
        // as a fixed PagingData.
        val products = data?.filterNotNull() ?: emptyList()
        qvinoProductsAdapter.submitData(lifecycle, PagingData.from(products))

        val emptyQvinoProducts = products.isEmpty()
        // An empty qvino list sets a white background and the wrapper's noContent flag. The
        // decoration is rebuilt because hasQvinoProducts may have changed.
        if (emptyQvinoProducts) {
            binding.root.setBackgroundResource(R.color.white)
        }

        nestedAdapterWrapper.noContent = emptyQvinoProducts
        updateRecyclerItemDecoration()
    }

    internal fun updateCompareSize(quantity: Int) {
        // Hidden at 0, but the text is still set; for example, 3 shows a visible "3".
        ViewUtils.visibleIf(binding.compareCounter, quantity > 0)

        binding.compareCounter.text = quantity.toString()
    }

    override fun onTimerTick() {
        super.onTimerTick()

        // Redraws every qvino row on each tick.
        qvinoProductsAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Detaches the adapter and layout manager before the view goes away. The scroll observer
        // reads binding, so it is unregistered before _binding is cleared; setupRecycler registers
        // a new one for the next view.
        binding.recycler.adapter = null
        binding.recycler.layoutManager = null
        scrollToTopObserver?.let { productAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        super.onDestroyView()
        _binding = null
    }
}
