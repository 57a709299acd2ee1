/*
 * Shows two paged product grids, favorites and cellar, with tabs that switch which grid is
 * visible. Each grid gets its paging data from its own view model LiveData and shows loading,
 * empty and error states from its adapter's load-state flow. Cart contents from the view model are
 * pushed into both adapters. Filter values are edited on the Filters screen and come back as
 * fragment results; the fragment copies them into the view model and calls initRequest again.
 * viewModel is assigned only inside getCartUpdatableViewModel, so that method must run before
 * onViewCreated reaches any viewModel use, or the lateinit read throws.
 */
package com.garsarix.qvino.view.my_wines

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
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentMyWinesBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted
import com.garsarix.qvino.view.catalog_search.ProductAdapter
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest
import kotlin.reflect.KMutableProperty0

class MyWinesFragment : BaseProductFragment() {

    /**
     * Stores the inflated binding in _binding. The binding getter is usable only from here until
     * onDestroyView sets _binding back to null.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentMyWinesBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(): MyWinesFragment {
            return MyWinesFragment()
        }
    }

    private var _binding: FragmentMyWinesBinding? = null
    /**
     * Throws NullPointerException if read before getRootView or after onDestroyView, so callbacks
     * that may outlive the view must not touch it.
     */
    internal val binding get() = _binding!!

    override fun getToolbarBinding(): ViewToolbarBinding =
        binding.toolbar

    /**
     * This is a fragment field, so it survives view recreation. initRequest therefore runs once
     * per fragment instance rather than on every rebuilt view; applying filters also sets it.
     */
    private var requestInitiated = false
    /**
     * Holds the FILTERED flag from the last filter result so setupUI can restore the dot after the
     * view is recreated.
     */
    private var filtersApplied = false

    /**
     * 0 selects favorites and 1 selects cellar; updateTabs and the filter arguments compare
     * against exactly these two values.
     */
    private var tabPosition = 0

    /**
     * These two keys are passed to the Filters screen and registered as result request keys in
     * setFiltrationResultListener, so both places must use the same strings.
     */
    private val filterResultKey = "MY_WINES_FILTERS"
    private val anyFilterAppliedKey = "MY_WINES_FILTERS_APPLIED"

    private lateinit var viewModel: MyWinesViewModel
    /**
     * ViewModelProvider returns the cached instance for the same owner, so repeated calls here,
     * including the one in observeCartForProductsList, reassign the same view model.
     */
    override fun getCartUpdatableViewModel(): CartUpdatable {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyWinesViewModel::class.java)
        return viewModel
    }

    /**
     * The adapters are created once per fragment instance and outlive its views, so loaded pages
     * survive view recreation. Their click and cart listeners are reattached in setRecycler for
     * each new view.
     */
    val favoritesAdapter = ProductAdapter()
    val cellarAdapter = ProductAdapter()

    /**
     * Set to true when a filter result arrives. The data observer in setRecycler reads it through
     * a property reference and clears it after the first insert at position 0.
     */
    var scrollFavoritesToTop: Boolean = false
    var scrollCellarToTop: Boolean = false

    /**
     * Keeps every observer registered in setRecycler so onDestroyView can unregister it. Without
     * this, each recreated view would add another observer that still holds the old RecyclerView.
     */
    private val dataObservers = mutableListOf<Pair<ProductAdapter, RecyclerView.AdapterDataObserver>>()

    /**
     * Lazy, so the same ConcatAdapter with the load-state footer is reused for every view of this
     * fragment.
     */
    private val favoritesConcatAdapter by lazy {
        favoritesAdapter.withLoadStateFooter(PagingLoadStateAdapter(favoritesAdapter))
    }
    private val cellarConcatAdapter by lazy {
        cellarAdapter.withLoadStateFooter(PagingLoadStateAdapter(cellarAdapter))
    }

    /**
     * Listeners and UI are set up before the data observers, and the first request is issued last,
     * after both adapters are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionListeners()

        setupUI()

        observeFavoritesData()
        observeCellarData()
        setFiltrationResultListener()

        if (!requestInitiated) {
            viewModel.initRequest()
            requestInitiated = true
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.my_vines))

        // Passing property references lets the shared setRecycler read and reset the scroll flag
        // that belongs to its own list.
        setRecycler(binding.favoritesRecycler, favoritesAdapter, ::scrollFavoritesToTop)
        setRecycler(binding.cellarRecycler, cellarAdapter, ::scrollCellarToTop)

        updateTabs()
        ViewUtils.visibleIf(binding.appliedFiltersDot, filtersApplied)
        binding.favoritesAnimatedProgress.showProgress(true)
        binding.cellarAnimatedProgress.showProgress(true)
    }

    private fun setRecycler(
        recyclerView: RecyclerView,
        adapter: ProductAdapter,
        scrollToTopFlag: KMutableProperty0<Boolean>
    ) {
        adapter.onProductClickListener = ProductAdapter.OnProductClickListener { product -> onProductClicked(product) }
        adapter.quantityChangedListener = OnCartProductQuantityChanged { product, quantity ->
            productQuantityChanged(
                product,
                quantity
            )
        }
        adapter.productRemoveStartedListener = OnCartProductRemoveStarted { product ->
            removeFromCartStarted(
                product
            )
        }

        // Example: after filters are applied, the new first page is inserted at positionStart 0
        // while the flag is true, so the list jumps to the top and the flag turns false. Later
        // appends, for example at position 20, leave the scroll position alone.
        val dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (positionStart == 0 && scrollToTopFlag.get()) {
                    recyclerView.layoutManager?.scrollToPosition(0)
                    scrollToTopFlag.set(false)
                }
            }
        }
        dataObservers.add(adapter to dataObserver)
        adapter.registerAdapterDataObserver(dataObserver)

        // Two columns. An item whose view type in ProductAdapter is 2 takes one span, so two such
        // items sit side by side; any other type spans the full row.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) != 2) 2 else 1
            }
        }
        recyclerView.layoutManager = gridLayoutManager

        // Spacing values are converted from dp to pixels so the gaps scale with screen density.
        recyclerView.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 15),
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 20),
                false
            )
        )
    }

    private fun setActionListeners() {
        // Tab clicks only change which list is shown; both lists keep their data and loading
        // state.
        binding.favoriteTab.setOnClickListener {
            tabPosition = 0
            updateTabs()
        }
        binding.cellarTab.setOnClickListener {
            tabPosition = 1
            updateTabs()
        }

        // Refresh reloads the paging source. The load-state collectors below stop the spinner.
        binding.favoritesSwipeRefresh.setOnRefreshListener { favoritesAdapter.refresh() }
        binding.cellarSwipeRefresh.setOnRefreshListener { cellarAdapter.refresh() }

        // Opens Filters with the view model's current values and the active tab, so that screen
        // starts from the current state and reports back under the two keys.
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
                    fromFavorites = tabPosition == 0,
                    fromCellar = tabPosition == 1,
                    isRecommendedYear = viewModel.isRecommendedYear,
                    fromPotential = viewModel.fromPotential,
                    toPotential = viewModel.toPotential,
                    fromSweetness = viewModel.fromSweetness,
                    toSweetness = viewModel.toSweetness,
                )
            )
        }
    }

    /**
     * The shared drawable is set on only one tab at a time, because the other tab's background is
     * set to null.
     */
    private fun updateTabs() {
        val favoritesSelected = tabPosition == 0
        val cellarSelected = tabPosition == 1

        val tabDrawable = getDrawable(R.drawable.bg_outlined_radius_double)
        val selectedColor = getColor(R.color.main_black)
        val notSelectedColor = getColor(R.color.grey)

        binding.favoriteTab.background = if (favoritesSelected) tabDrawable else null
        binding.cellarTab.background = if (cellarSelected) tabDrawable else null

        binding.titleFavorites.setTextColor(if (favoritesSelected) selectedColor else notSelectedColor)
        binding.titleCellar.setTextColor(if (cellarSelected) selectedColor else notSelectedColor)

        ViewUtils.visibleIf(binding.favoritesSwipeRefresh, favoritesSelected)
        ViewUtils.visibleIf(binding.cellarSwipeRefresh, cellarSelected)
    }

    /**
     * Both adapters get the same cart list, so a cart change updates quantities in both grids;
     * null emissions are skipped.
     */
    override fun observeCartForProductsList() {
        getCartUpdatableViewModel().cartItems.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            val cartItems = list as ArrayList<CartItemEntity>
            favoritesAdapter.setCartItems(cartItems)
            cellarAdapter.setCartItems(cartItems)
        }
    }

    private fun observeFavoritesData() {
        // The concat adapter is attached so the paging footer appears under the grid.
        binding.favoritesRecycler.adapter = favoritesConcatAdapter

        // Each LiveData emission submits a new PagingData mapped to Product. submitData suspends
        // while that generation is active, so it runs in its own launched coroutine and does not
        // block later emissions.
        launchOnLifecycleScope {
            viewModel.favoriteProducts.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    favoritesAdapter.submitData(it.map { product -> Product.toProduct(product) })
                    if (favoritesAdapter.itemCount == 0) {
                        binding.favoritesRecycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            // The three checks are independent. Example: a refresh ends with 12 items, so the
            // spinner and progress are hidden. A refresh is NotLoading, the end is reached and
            // there are 0 items, so the empty message is shown. An Error shows a toast on every
            // error emission.
            favoritesAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading && favoritesAdapter.itemCount > 0) {
                    binding.favoritesSwipeRefresh.isRefreshing = false
                    binding.favoritesAnimatedProgress.showProgress(false)
                }
                if (loadStates.source.refresh is LoadState.NotLoading
                    && loadStates.append.endOfPaginationReached
                    && favoritesAdapter.itemCount < 1
                ) {
                    binding.favoritesSwipeRefresh.isRefreshing = false
                    // post runs the message update later on the main thread instead of inside the
                    // collector.
                    binding.favoritesAnimatedProgress.post {
                        binding.favoritesAnimatedProgress.showMessage(
                            null,
                            getString(R.string.no_favorites),
                            null
                        )
                    }
                }

                // Getting the error
                loadStates.refresh.let {
                    if (it is LoadState.Error) {
                        toast(getString(R.string.something_went_wrong))
                        binding.favoritesSwipeRefresh.isRefreshing = false
                        // The network message replaces the grid only when nothing is loaded, so
                        // rows already shown stay visible after a failed refresh.
                        if (favoritesAdapter.itemCount == 0) {
                            binding.favoritesAnimatedProgress.showMessage(
                                null,
                                getString(R.string.network_error),
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as observeFavoritesData, but with the cellar views and the empty-cellar text.
     */
    private fun observeCellarData() {
        binding.cellarRecycler.adapter = cellarConcatAdapter

        launchOnLifecycleScope {
            viewModel.cellarProducts.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    cellarAdapter.submitData(it.map { product -> Product.toProduct(product) })
                    if (cellarAdapter.itemCount == 0) {
                        binding.cellarRecycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            // Same three independent checks as the favorites collector, applied to cellarAdapter
            // and the cellar views.
            cellarAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading && cellarAdapter.itemCount > 0) {
                    binding.cellarSwipeRefresh.isRefreshing = false
                    binding.cellarAnimatedProgress.showProgress(false)
                }
                if (loadStates.source.refresh is LoadState.NotLoading
                    && loadStates.append.endOfPaginationReached
                    && cellarAdapter.itemCount < 1
                ) {
                    binding.cellarSwipeRefresh.isRefreshing = false
                    binding.cellarAnimatedProgress.post {
                        binding.cellarAnimatedProgress.showMessage(
                            null,
                            getString(R.string.empty_cellar),
                            null
                        )
                    }
                }

                // Getting the error
                loadStates.refresh.let {
                    if (it is LoadState.Error) {
                        toast(getString(R.string.something_went_wrong))
                        binding.cellarSwipeRefresh.isRefreshing = false
                        if (cellarAdapter.itemCount == 0) {
                            binding.cellarAnimatedProgress.showMessage(
                                null,
                                getString(R.string.network_error),
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener is registered on the activity's fragment manager and tied to
     * viewLifecycleOwner, so it is removed with the view. The Filters screen must set its result
     * on that same manager. Missing keys fall back to defaults: price 0 to MaxProductPrice.price,
     * alcohol 5 to 24, year 1958 to 2021, and 0 or false for potential, sweetness and the flags.
     */
    private fun setFiltrationResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            filterResultKey,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.isDesc = bundle.getBoolean("IS_DESC", true)
            viewModel.isPrice = bundle.getBoolean("IS_PRICE", true)
            viewModel.fromPrice = bundle.getInt("FROM_PRICE", 0)
            viewModel.toPrice = bundle.getInt("TO_PRICE", MaxProductPrice.price)
            viewModel.fromAlcohol = bundle.getInt("FROM_ALCOHOL", 5)
            viewModel.toAlcohol = bundle.getInt("TO_ALCOHOL", 24)
            viewModel.fromYear = bundle.getInt("FROM_YEAR", 1958)
            viewModel.toYear = bundle.getInt("TO_YEAR", 2021)
            // Each list is cleared and refilled rather than replaced, so the view model keeps the
            // same list instances that are passed to the Filters screen.
            viewModel.types.clear()
            viewModel.types.addAll(
                bundle.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>
            )
            viewModel.gastronomies.clear()
            viewModel.gastronomies.addAll(
                bundle.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>
            )
            viewModel.selectedCountries.clear()
            viewModel.selectedCountries.addAll(
                bundle.getSerializable("COUNTRY") as ArrayList<Country>
            )
            viewModel.selectedGrapeSorts.clear()
            viewModel.selectedGrapeSorts.addAll(
                bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>
            )
            viewModel.isAwardWinner = bundle.getBoolean("IS_AWARD_WINNER", false)
            viewModel.hasDiscount = bundle.getBoolean("HAS_DISCOUNT", false)
            viewModel.hasPoints = bundle.getBoolean("HAS_POINTS", false)
            viewModel.isAvailableForSale = bundle.getBoolean("IS_AVAILABLE_FOR_SALE", false)
            viewModel.hasVideo = bundle.getBoolean("HAS_VIDEO")
            viewModel.hasExpertReview = bundle.getBoolean("HAS_EXPERT_REVIEW")
            viewModel.isRecommendedYear = bundle.getBoolean("IS_RECOMMENDED_YEAR", false)
            viewModel.fromPotential = bundle.getInt("FROM_POTENTIAL")
            viewModel.toPotential = bundle.getInt("TO_POTENTIAL")
            viewModel.fromSweetness = bundle.getInt("FROM_SWEETNESS")
            viewModel.toSweetness = bundle.getInt("TO_SWEETNESS")

            // Both grids jump to the top when their new first page arrives. requestInitiated is
            // set so a later view recreation does not send the request again.
            scrollFavoritesToTop = true
            scrollCellarToTop = true
            requestInitiated = true
            viewModel.initRequest()
        }
        // is filtered
        requireActivity().supportFragmentManager.setFragmentResultListener(
            anyFilterAppliedKey,
            viewLifecycleOwner
        ) { _, bundle ->
            filtersApplied = bundle.getBoolean("FILTERED")
            ViewUtils.visibleIf(binding.appliedFiltersDot, filtersApplied)
        }
    }

    /**
     * On each timer tick from the base class, both grids rebind all their items.
     */
    override fun onTimerTick() {
        super.onTimerTick()
        cellarAdapter.notifyDataSetChanged()
        favoritesAdapter.notifyDataSetChanged()
    }

    /**
     * Observers are unregistered and the adapters detached first, because the adapters outlive the
     * view and would otherwise keep the old RecyclerViews. _binding is cleared last because the
     * lines above still read it.
     */
    override fun onDestroyView() {
        dataObservers.forEach { (adapter, observer) -> adapter.unregisterAdapterDataObserver(observer) }
        dataObservers.clear()
        binding.favoritesRecycler.adapter = null
        binding.cellarRecycler.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
