/*
 * Shows a paged two-column grid of products for a selection and lets the user narrow it through
 * the filters screen. The first onCreateView copies the launch arguments into fields.
 * onViewCreated pushes them into the view model once, then requests data on every view creation.
 * The filter button sends the view model's current criteria to the filters screen. Its answer
 * returns under filterResultKey, overwrites those criteria and reruns the request. Paging load
 * states drive the refresh spinner, the progress view and the empty or error messages.
 */
package com.garsarix.qvino.view.product_selection.result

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
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentSelectionListBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest

open class BaseSelectionListFragment : BaseProductFragment() {

    /**
     * Screens.Filters and setFiltersResultListener must use this same key, or filter results never
     * reach this fragment.
     */
    private val filterResultKey = "SELECTION_FILTERS"

    private lateinit var viewModel: BaseSelectionListViewModel

    /**
     * Set only when filter results start a new request; the adapter observer uses it once to
     * scroll the grid back to the top.
     */
    private var requestInitiated = false

    private var _binding: FragmentSelectionListBinding? = null

    private var isAvailableForSale = false

    /**
     * Makes the arguments be read only on the first onCreateView, not again when the view is
     * recreated.
     */
    private var isInitial = true

    /**
     * Launch values reach the view model only once, so filters applied later survive the view
     * being recreated after returning from the filters screen.
     */
    private var argumentsApplied = false

    private var fromPrice = 0
    private var toPrice = MaxProductPrice.price

    private var selectionQueryMap = hashMapOf<String, String>()

    private var gastronomySelected = false

    /**
     * Valid only between getRootView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    protected val binding get() = _binding!!

    protected fun showBackIcon() {
        ViewUtils.makeGone(binding.closeIcon)
        showToolbarBack()
    }

    /**
     * A missing boolean falls back to false and missing prices to 0 and MaxProductPrice.price;
     * newInstance leaves out keys whose arguments were null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isInitial) {
            arguments?.let {
                isAvailableForSale = it.getBoolean("IS_AVAILABLE_FOR_SALE")
                fromPrice = it.getInt("FROM_PRICE", 0)
                toPrice = it.getInt("TO_PRICE", MaxProductPrice.price)
                selectionQueryMap = it.getSerializable("WINE_SELECTION_QUERY_MAP") as HashMap<String, String>
            }

            isInitial = false
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Stores the binding that every later binding access depends on.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSelectionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * viewModel is lateinit and assigned only here, so this must run before anything reads
     * viewModel.
     */
    override fun getCartUpdatableViewModel(): CartUpdatable {
        return ViewModelProvider(this, viewModelFactory)[BaseSelectionListViewModel::class.java].also {
            viewModel = it
        }
    }

    /**
     * Listeners and observers are set before proceedRequest, so the first results and load states
     * find the adapter attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()

        setObservers()

        setFiltersResultListener()

        if (!argumentsApplied) {
            viewModel.isAvailableForSale = isAvailableForSale
            viewModel.fromPrice = fromPrice
            viewModel.toPrice = toPrice
            viewModel.selectionQueryMap = selectionQueryMap
            argumentsApplied = true
        }

        // Runs on every view creation, not only the first, with whatever criteria the view model
        // currently holds.
        viewModel.proceedRequest()

        binding.animatedProgress.showProgress(true)
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)

        setToolbarTitle(R.string.selection_list_title)
        setActionListeners()

        setRecycler()
    }

    private fun setActionListeners() {
        binding.filter.setOnClickListener {
            navigateTo(
                Screens.Filters(
                    filterResultKey,
                    null,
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
                    viewModel.selectionQueryMap,
                    viewModel.hasVideo,
                    viewModel.hasExpertReview,
                    null,
                    isRecommendedYear = viewModel.isRecommendedYear,
                    fromPotential = viewModel.fromPotential,
                    toPotential = viewModel.toPotential
                )
            )
        }

        binding.closeIcon.setOnClickListener {
            backTo(Screens.Main())
        }
    }

    private fun setRecycler() {
        productAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                // Only an insert at the start that follows a filter request scrolls to the top.
                // Clearing the flag keeps later page appends from jumping the list.
                if (positionStart == 0 && requestInitiated) {
                    binding.recycler.layoutManager?.scrollToPosition(0)

                    requestInitiated = false
                }
            }
        })

        // Two spans per row. The span lookup below decides whether an item fills one column or the
        // full width.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 2 takes a single column, every other type spans the whole row
                if (productAdapter.getItemViewType(position) == 2) return 1

                return 2
            }
        }
        binding.recycler.layoutManager = gridLayoutManager

        // Sets 15dp between columns, 30dp between rows and 20dp at the screen edges, converted to
        // pixels for the current display.
        binding.recycler.addItemDecoration(
            GridSpaceItemDecorator(
                maxSpans = 2,
                columnsMargin = DimensionUtils.dpToPx(requireContext(), 15),
                rawsMargin = DimensionUtils.dpToPx(requireContext(), 30),
                screenEdgeMargin = DimensionUtils.dpToPx(requireContext(), 20), true
            )
        )
    }

    private fun setObservers() {
        val adapter = productAdapter

        binding.swipeRefresh.setOnRefreshListener {
            // Reloads from the paging source; the load state collector below hides the spinner
            // once the reload settles.
            adapter.refresh()
        }

        // The footer shows the adapter's append load state below the last item.
        binding.recycler.adapter = adapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter(adapter)
        )

        // The nested launch is needed because submitData suspends. The item count is read before
        // submitting, so the grid scrolls to the top only when it was empty.
        launchOnLifecycleScope {
            viewModel.productsData.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    val itemCount = adapter.itemCount

                    adapter.submitData(it!!)

                    if (itemCount == 0) {
                        binding.recycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            // collectLatest drops the handling of an older load state when a newer one arrives.
            adapter.loadStateFlow.collectLatest {
                // Nothing changes while a refresh is loading. The spinners are hidden once a
                // refresh has finished and items are shown, or nothing was found, or it failed.
                if (it.refresh is LoadState.Loading) {

                } else if (adapter.itemCount > 0) {
                    binding.swipeRefresh.isRefreshing = false

                    binding.animatedProgress.showProgress(false)
                }

                // Counts as empty only when the source refresh has finished, appending has reached
                // its end and no item is shown.
                if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount == 0) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.animatedProgress.showMessage(animRes = null, message = getString(R.string.nothing_found))
                }

                // Each refresh error shows a toast. The network error message replaces the grid
                // only when there are no items to keep showing.
                if (it.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))
                    binding.swipeRefresh.isRefreshing = false

                    if (adapter.itemCount == 0) {
                        binding.animatedProgress.showMessage(
                            animRes = null, message = getString(R.string.network_error)
                        )
                    }
                }
            }
        }
    }

    private fun setFiltersResultListener() {
        // Registered on the activity's fragment manager and tied to viewLifecycleOwner, so the
        // filters screen must post its result there under filterResultKey.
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

            // Each list is cleared and refilled in place, so the view model keeps the same list
            // objects and the new selection fully replaces the old one.
            viewModel.types.clear()
            viewModel.types.addAll(bundle.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>)

            viewModel.gastronomies.clear()
            viewModel.gastronomies.addAll(
                bundle.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>
            )

            viewModel.selectedCountries.clear()
            val selectedCountries = bundle.getSerializable(
                "COUNTRY"
            ) as ArrayList<Country>
            viewModel.selectedCountries.addAll(selectedCountries)

            viewModel.selectedGrapeSorts.clear()
            val savedGrapesList = bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>
            viewModel.selectedGrapeSorts.addAll(savedGrapesList)

            viewModel.isAwardWinner = bundle.getBoolean("IS_AWARD_WINNER", true)
            viewModel.hasDiscount = bundle.getBoolean("HAS_DISCOUNT", true)
            viewModel.hasPoints = bundle.getBoolean("HAS_POINTS", true)
            viewModel.hasVideo = bundle.getBoolean("HAS_VIDEO", false)
            viewModel.hasExpertReview = bundle.getBoolean("HAS_EXPERT_REVIEW", false)
            viewModel.isAvailableForSale = bundle.getBoolean("IS_AVAILABLE_FOR_SALE", true)
            viewModel.isRecommendedYear = bundle.getBoolean("IS_RECOMMENDED_YEAR", false)

            // With no default given, a missing potential bound reads as 0.
            viewModel.fromPotential = bundle.getInt("FROM_POTENTIAL")
            viewModel.toPotential = bundle.getInt("TO_POTENTIAL")

            // Flags the upcoming reload so its first insert at position 0 scrolls the grid to the
            // top.
            requestInitiated = true

            viewModel.proceedRequest()
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is destroyed, because the fragment can outlive
        // its view.
        _binding = null
    }

    companion object {

        /**
         * Arguments passed as null are left out of the bundle. For example, newInstance(fromPrice
         * = 100, selectionQueryMap = m) starts with fromPrice 100, toPrice MaxProductPrice.price
         * and isAvailableForSale false.
         */
        fun newInstance(
            isAvailableForSale: Boolean? = null,
            fromPrice: Int? = null,
            toPrice: Int? = null,
            selectionQueryMap: HashMap<String, String>
        ): BaseSelectionListFragment {
            val args = Bundle()
            val fragment = BaseSelectionListFragment()

            isAvailableForSale?.let {
                args.putBoolean("IS_AVAILABLE_FOR_SALE", it)
            }

            fromPrice?.let {
                args.putInt("FROM_PRICE", it)
            }

            toPrice?.let {
                args.putInt("TO_PRICE", it)
            }

            args.putSerializable(
                "WINE_SELECTION_QUERY_MAP",
                selectionQueryMap
            )

            fragment.arguments = args
            return fragment
        }
    }

}
