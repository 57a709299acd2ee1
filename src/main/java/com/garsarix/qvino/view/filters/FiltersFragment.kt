/*
 * Lets the user build a wine product filter on one screen and keeps a live count of matching
 * products. The starting values come from the arguments bundle that newInstance writes, and
 * onCreateView reads them once into plain fields. Sliders, switches, tabs, result listeners from
 * the picker screens and taps on chosen items all change those fields. Every change ends in
 * applyFilters, which refreshes the badge of active filters and debounces a call to initRequest;
 * that call turns the fields into request strings and asks FiltersViewModel for a count, and the
 * answer drives the show button. Pressing show publishes every field under the caller's result
 * key, plus an optional flag saying whether anything differs from the defaults, and then goes
 * back.
 */
package com.garsarix.qvino.view.filters

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeTransform
import androidx.transition.TransitionManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentFiltersBinding
import com.garsarix.qvino.databinding.ItemGastronomyBinding
import com.garsarix.qvino.databinding.ItemGrapeSortBinding
import com.garsarix.qvino.databinding.ItemRegionBinding
import com.garsarix.qvino.databinding.ItemWineTypeBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.DimensionUtils.Companion.dpToPx
import com.garsarix.qvino.utils.DimensionUtils.Companion.getScreenWidth
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.drawFlag
import com.garsarix.qvino.view.base.BaseFragment
import com.google.android.material.slider.RangeSlider
import com.google.android.material.tabs.TabLayout

/**
 * Bounds of the potential range, counted in years, since the slider labels below render it with
 * the years plural.
 */
const val MIN_POTENTIAL = 1
const val MAX_POTENTIAL = 60

/**
 * Bounds of the alcohol range in whole percent; initRequest sends the chosen values multiplied by
 * 100.
 */
const val MIN_ALCOHOL = 5
const val MAX_ALCOHOL = 24

/**
 * Lower price bound. The upper bound is not fixed here but is read from MaxProductPrice.price.
 */
const val MIN_PRICE = 0

/**
 * Bounds of the sweetness range, the same 0 to 4 that the sweetness slider is reset to.
 */
const val MIN_SWEETNESS = 0
const val MAX_SWEETNESS = 4

/**
 * Bounds of the vintage year range. A chosen range that covers both ends is sent as no year filter
 * at all.
 */
const val MIN_YEAR = 1958
const val MAX_YEAR = 2021

class FiltersFragment : BaseFragment() {

    /**
     * Backing field for the view binding, set in getRootView and cleared in onDestroyView. The
     * binding getter throws outside that window, so delayed work that touches views must be
     * cancelled before the view goes; onStop does that.
     */
    private var _binding: FragmentFiltersBinding? = null
    private val binding: FragmentFiltersBinding
        get() = _binding!!

    /**
     * Inflates the filters layout into a fresh binding, without attaching it, and hands its root
     * over as this screen's view.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Created in setupViewModel from the base fragment's viewModelFactory. initRequest calls into
     * it, so it must be set before the first debounced request fires.
     */
    private lateinit var viewModel: FiltersViewModel

    /**
     * Sort state: isDesc is the direction, and isPrice picks price (tab 0) over rating (tab 1).
     * Both only leave this screen through show and are never part of the count request.
     */
    private var isDesc = true
    private var isPrice = true
    /**
     * Price range in whole currency units. A toPrice equal to MaxProductPrice.price means no upper
     * limit, and renderPriceSliderValues and initRequest both treat it that way.
     */
    private var fromPrice = 0
    private var toPrice = MaxProductPrice.price

    /**
     * Alcohol bounds in whole percent, copied from the slider floats truncated to Int.
     */
    private var fromAlcohol = 5
    private var toAlcohol = 24

    /**
     * Year bounds; the defaults match the full slider range, so by default no year filter is sent.
     */
    private var fromYear = 1958
    private var toYear = 2021
    /**
     * Current selections. Clear icons, item taps and the picker result listeners change these
     * lists in place, and the matching render method then redraws them.
     */
    private var selectedTypes = arrayListOf<Product.WineType>()

    private var selectedGastronomies = arrayListOf<Product.Gastronomy>()

    private var selectedCountries = arrayListOf<Country>()

    private var selectedRegions = arrayListOf<Region>()
    /**
     * True only when the arguments carry a REGIONS entry; setupNavigation shows the region picker
     * only in that case.
     */
    private var regionsShown = false

    private var selectedGrapeSorts = arrayListOf<GrapeSort>()

    /**
     * Toggles mirrored by the switches in setupSwitchers. Each true value counts once in the badge
     * and adds one parameter to the count request.
     */
    private var isAwardWinner: Boolean = false
    private var hasDiscount: Boolean = false
    private var hasPoints: Boolean = false
    private var isAvailableForSale: Boolean = false
    private var hasVideo: Boolean = false
    private var hasExpertReview: Boolean = false
    private var isRecommendedYear: Boolean = false
    /**
     * Potential and sweetness ranges. A range that still spans its full bounds sends nothing.
     */
    private var fromPotential = 1
    private var toPotential = 60
    private var fromSweetness: Int = 0
    private var toSweetness: Int = 4

    /**
     * When set, the country section is hidden and the id is passed on to the count request.
     */
    private var manufacturerId: String? = null
    /**
     * Copied onto the view model right before every count request.
     */
    private var fromFavorites = false
    private var fromCellar = false

    /**
     * Makes onCreateView read the arguments only the first time this instance builds its view.
     * When the same instance builds its view again, the fields keep the user's edits instead of
     * being reset to the arguments.
     */
    private var isInitial = true
    /**
     * Fixed request parameters supplied by the caller. initRequest works on a copy for each
     * request, so region ids added there never end up in this map.
     */
    private var initialConstFilters = hashMapOf<String, String>()

    /**
     * Key under which show publishes the result. The value SELECTION_FILTERS also switches the
     * screen to its reduced wine-selection layout.
     */
    private lateinit var filterResultKey: String
    /**
     * Optional second key; when it is null, no applied-flag result is sent.
     */
    private var anyFilterAppliedKey: String? = null

    /**
     * Handler on the looper of the thread that created the fragment, used only to debounce count
     * requests; onStop drops its pending posts.
     */
    private val requestHandler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both result keys are read again on every view creation, unlike the filter values below.
        filterResultKey =
            requireArguments().getString("FILTER_RESULT_KEY", "")
        anyFilterAppliedKey = requireArguments().getString("ANY_FILTER_APPLIED_KEY")
        // Any key missing from the arguments falls back to the same default the field starts with.
        // WINE_TYPES, GASTRONOMIES, COUNTRY, GRAPE_SORTS and CONST_INITIAL_FILTERS are cast
        // without a null check, so callers must supply them.
        if (isInitial) {
            arguments?.let {
                isDesc = it.getBoolean("IS_DESC", true)
                isPrice = it.getBoolean("IS_PRICE", true)
                fromPrice = it.getInt("FROM_PRICE", 0)
                toPrice = it.getInt("TO_PRICE", MaxProductPrice.price)

                fromAlcohol = it.getInt("FROM_ALCOHOL", 5)
                toAlcohol = it.getInt("TO_ALCOHOL", 24)

                fromYear = it.getInt("FROM_YEAR", 1958)
                toYear = it.getInt("TO_YEAR", 2021)

                // The lists are appended to rather than replaced. That is only correct because
                // this block runs once, on fresh empty lists.
                @Suppress("UNCHECKED_CAST")
                selectedTypes.addAll(it.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>)

                @Suppress("UNCHECKED_CAST")
                selectedGastronomies.addAll(it.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>)

                @Suppress("UNCHECKED_CAST")
                selectedCountries.addAll(it.getSerializable("COUNTRY") as ArrayList<Country>)

                // Only a caller that hands regions over offers the region choice.
                regionsShown = it.containsKey("REGIONS")
                // The safe cast leaves the region list empty when REGIONS is absent.
                @Suppress("UNCHECKED_CAST")
                (it.getSerializable("REGIONS") as? ArrayList<Region>)?.let(selectedRegions::addAll)

                @Suppress("UNCHECKED_CAST")
                selectedGrapeSorts.addAll(it.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>)

                isAwardWinner = it.getBoolean("IS_AWARD_WINNER", false)
                hasDiscount = it.getBoolean("HAS_DISCOUNT", false)
                hasPoints = it.getBoolean("HAS_POINTS", false)
                isAvailableForSale = it.getBoolean("IS_AVAILABLE_FOR_SALE", false)

                @Suppress("UNCHECKED_CAST")
                initialConstFilters =
                    it.getSerializable("CONST_INITIAL_FILTERS") as HashMap<String, String>
                // These getBoolean calls have no explicit default, so they yield false when the
                // key is absent.
                hasVideo = it.getBoolean("HAS_VIDEO")
                hasExpertReview = it.getBoolean("HAS_EXPERT_REVIEW")
                manufacturerId = it.getString("MANUFACTURER_ID")

                fromFavorites = it.getBoolean("FROM_FAVORITES", false)
                fromCellar = it.getBoolean("FROM_CELLAR", false)

                isRecommendedYear = it.getBoolean("IS_RECOMMENDED_YEAR")

                fromPotential = it.getInt("FROM_POTENTIAL", 1)
                toPotential = it.getInt("TO_POTENTIAL", 60)

                fromSweetness = it.getInt("FROM_SWEETNESS", 0)
                toSweetness = it.getInt("TO_SWEETNESS", 4)
            }
            isInitial = false
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the top by the status bar height so the content starts below the status bar.
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)

        // Order matters here. The view model must exist before setupUI's render calls queue a
        // request. setupUI and setupSwitchers also set tab and switch state before the listeners
        // are attached, so restoring saved state is not treated as a user change.
        setupViewModel()
        setupUI()
        setupUIListeners()
        setupFragmentResultsListeners()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(FiltersViewModel::class.java)

        // On every emission, null or not, the button stops its progress, is disabled and shows the
        // zero form of the positions plural. A non-null value is a string resource and is also
        // shown as a toast.
        viewModel.message.observe(viewLifecycleOwner) {
            if (it != null) toast(getString(it))
            binding.show.showProgress(false)
            binding.show.isEnabled = false
            binding.show.setLeftTitle(
                binding.show.context.resources.getQuantityString(
                    R.plurals.plurals_positions,
                    0,
                    0
                )
            )
        }

        // A count enables the button only when at least one product matches. For example, 0 keeps
        // it disabled with the zero plural, while 12 enables it with the plural for 12.
        viewModel.countEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.show.showProgress(false)
                binding.show.isEnabled = it > 0
                binding.show.setLeftTitle(
                    binding.show.context.resources.getQuantityString(
                        R.plurals.plurals_positions,
                        it,
                        it
                    )
                )
            }
        }
    }

    /**
     * Restores the saved state into the widgets without animation. Each render call at the end
     * also calls applyFilters, and the debounce collapses those calls into one count request.
     */
    private fun setupUI() {
        setToolbarTitle(getString(R.string.filters))
        showToolbarBack()

        binding.show.drawTransparentBg()

        hideUIAfterWineSelection()
        setupManufacturerProductsFilters()

        binding.priceCurrency.text = with(StringUtils) { String.getUsersCurrencySymbol() }
        binding.priceSlider.setValues(0f, 200f)
        // The button stays disabled until initRequest enables it; the count or message observer
        // then settles its final state.
        binding.show.isEnabled = false
        setSortDirection(isDesc, false)
        // The tab is selected before setupUIListeners adds its listener, so this selection does
        // not call setSortType a second time with animation.
        binding.priceRatingTabLayout.selectTab(
            binding.priceRatingTabLayout.getTabAt(
                if (isPrice) 0 else 1
            )
        )
        setSortType(isPrice, false)
        setupPriceSlider()
        setupAlcoholSlider()
        setupYearSlider()
        setupPotentialSlider()
        setupSweetnessSlider()
        renderWineTypes()
        renderGastronomies()
        renderCountries()
        renderGrapeSorts()
    }

    /**
     * Manufacturer mode: the country picker and its grid are hidden. Countries already selected in
     * the arguments still go into the request.
     */
    private fun setupManufacturerProductsFilters() {
        if (manufacturerId == null) return
        binding.countryContainer.visibility = View.GONE
        binding.countryGrid.visibility = View.GONE
    }

    /**
     * Wine selection mode hides the type, alcohol, grape sort and sweetness controls and the
     * expert title. Values for these that came in the arguments stay in the fields and in the
     * request.
     */
    private fun hideUIAfterWineSelection() {
        if (!fromWineSelection()) return
        binding.wineTypeContainer.visibility = View.GONE
        binding.wineTypeGrid.visibility = View.GONE
        binding.alcoholTitle.visibility = View.GONE
        binding.alcoholRangeContainer.visibility = View.GONE
        binding.alcoholSliderContainer.visibility = View.GONE
        binding.alcoholRangeStartValue.visibility = View.GONE
        binding.alcoholRangeEndValue.visibility = View.GONE

        binding.grapeSortContainer.visibility = View.GONE
        binding.grapeSortGrid.visibility = View.GONE

        binding.expertTitle.visibility = View.GONE

        binding.sweetnessTitle.visibility = View.GONE
        binding.clearSweetnessRange.visibility = View.GONE
        binding.sweetnessSliderContainer.visibility = View.GONE
        binding.sweetnessRangeStartValue.visibility = View.GONE
        binding.sweetnessRangeEndValue.visibility = View.GONE
    }

    /**
     * Sets the slider maximum first so the restored range fits inside it. It then wires the
     * listeners, and only after that pushes fromPrice and toPrice into the slider, so the change
     * listener derives the fields, labels and clear icon from the slider itself.
     */
    private fun setupPriceSlider() {
        binding.priceSlider.valueTo = MaxProductPrice.price.toFloat()
        binding.priceRangeStartValue.text =
            String.format(with(StringUtils) { String.getPriceMaskForFilter() }, 0)
        binding.priceRangeEndValue.text =
            String.format(with(StringUtils) { String.getPriceMaskForFilter() }, "${MaxProductPrice.price}+")

        // Dragging only updates the fields, labels and clear icon. For example, 0 to the maximum
        // hides the clear icon, while 10 to the maximum shows it.
        binding.priceSlider.addOnChangeListener { slider, _, _ ->
            fromPrice = slider.values.first().toInt()
            toPrice = slider.values.last().toInt()
            renderPriceSliderValues()
            binding.clearPriceRange.visibility = if (fromPrice <= 0 && toPrice >= MaxProductPrice.price) View.GONE else View.VISIBLE
        }

        // One request per gesture: progress shows when the touch starts, and applyFilters runs on
        // release.
        binding.priceSlider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                binding.show.showProgress(true)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                applyFilters()
            }
        })

        // Resets to the full range. The change listener copies the new values into the fields
        // before applyFilters reads them.
        binding.clearPriceRange.setOnClickListener {
            binding.priceSlider.setValues(0f, MaxProductPrice.price.toFloat())
            applyFilters()
        }

        binding.priceSlider.setValues(fromPrice.toFloat(), toPrice.toFloat())
        renderPriceSliderValues()
    }

    /**
     * The upper label gets a plus at the maximum to mark an open end; with a maximum of 500 it
     * shows 500+ through the price mask.
     */
    private fun renderPriceSliderValues() {
        binding.priceFrom.text =
            String.format(with(StringUtils) { String.getPriceMaskForFilter() }, fromPrice)
        binding.priceTo.text = String.format(
            with(StringUtils) { String.getPriceMaskForFilter() },
            if (toPrice == MaxProductPrice.price) "$toPrice+" else toPrice
        )
    }

    /**
     * Same flow as the price slider, with the fixed bounds 5 and 24. Labels use a literal percent
     * sign, so 12 becomes 12%.
     */
    private fun setupAlcoholSlider() {
        binding.alcoholRangeStartValue.text = String.format("%s%%", 5)
        binding.alcoholRangeEndValue.text = String.format("%s%%", 24)

        binding.alcoholSlider.addOnChangeListener { slider, _, _ ->
            fromAlcohol = slider.values.first().toInt()
            toAlcohol = slider.values.last().toInt()

            renderAlcoholSliderValues()

            binding.clearAlcoholRange.visibility = if (fromAlcohol <= 5 && toAlcohol >= 24) View.GONE else View.VISIBLE
        }
        binding.alcoholSlider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                binding.show.showProgress(true)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                applyFilters()
            }
        })
        binding.clearAlcoholRange.setOnClickListener {
            binding.alcoholSlider.setValues(5f, 24f)
            applyFilters()
        }
        binding.alcoholSlider.setValues(fromAlcohol.toFloat(), toAlcohol.toFloat())
        renderAlcoholSliderValues()
    }

    private fun renderAlcoholSliderValues() {
        binding.alcoholFrom.text = String.format("%s%%", fromAlcohol)
        binding.alcoholTo.text = String.format("%s%%", toAlcohol)
    }

    /**
     * Same flow as the price slider over 1958 to 2021, with labels formatted through the year_mask
     * string.
     */
    private fun setupYearSlider() {
        binding.yearRangeStartValue.text = String.format(getString(R.string.year_mask), 1958)
        binding.yearRangeEndValue.text = String.format(getString(R.string.year_mask), 2021)
        binding.yearSlider.addOnChangeListener { slider, _, _ ->
            fromYear = slider.values.first().toInt()
            toYear = slider.values.last().toInt()

            renderYearSliderValues()

            binding.clearYearRange.visibility = if (fromYear <= 1958 && toYear >= 2021) View.GONE else View.VISIBLE
        }
        binding.yearSlider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                binding.show.showProgress(true)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                applyFilters()
            }
        })
        binding.clearYearRange.setOnClickListener {
            binding.yearSlider.setValues(1958f, 2021f)
            applyFilters()
        }
        binding.yearSlider.setValues(fromYear.toFloat(), toYear.toFloat())
        renderYearSliderValues()
    }

    private fun renderYearSliderValues() {
        binding.yearFrom.text =
            String.format(getString(R.string.year_mask), fromYear)
        binding.yearTo.text = String.format(getString(R.string.year_mask), toYear)
    }

    /**
     * The labels use the years plural, so the count picks the grammatical form; the two ends
     * render as the plural for 1 and for 60.
     */
    private fun setupPotentialSlider() {
        binding.potentialRangeStartValue.text = resources.getQuantityString(R.plurals.plurals_years, 1, 1)
        binding.potentialRangeEndValue.text = resources.getQuantityString(R.plurals.plurals_years, 60, 60)

        binding.potentialSlider.addOnChangeListener { slider, _, _ ->
            fromPotential = slider.values.first().toInt()
            toPotential = slider.values.last().toInt()
            renderPotentialSliderValues()

            binding.clearPotentialRange.visibility = if (fromPotential <= 1 && toPotential >= 60) View.GONE else View.VISIBLE
        }
        binding.potentialSlider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                binding.show.showProgress(true)
            }
            override fun onStopTrackingTouch(slider: RangeSlider) {
                applyFilters()
            }
        })
        binding.clearPotentialRange.setOnClickListener {
            binding.potentialSlider.setValues(1f, 60f)
            applyFilters()
        }

        binding.potentialSlider.setValues(fromPotential.toFloat(), toPotential.toFloat())
        renderPotentialSliderValues()
    }

    private fun renderPotentialSliderValues() {
        binding.potentialFrom.text = resources.getQuantityString(R.plurals.plurals_years, fromPotential, fromPotential)
        binding.potentialTo.text = resources.getQuantityString(R.plurals.plurals_years, toPotential, toPotential)
    }

    /**
     * Wired like the other sliders, but sweetness has no value labels, so only the fields and the
     * clear icon follow the thumbs.
     */
    private fun setupSweetnessSlider() {
        binding.sweetnessSlider.addOnChangeListener { slider, _, _ ->
            fromSweetness = slider.values.first().toInt()
            toSweetness = slider.values.last().toInt()

            binding.clearSweetnessRange.visibility = if (fromSweetness <= 0 && toSweetness >= 4) View.GONE else View.VISIBLE
        }
        binding.sweetnessSlider.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                binding.show.showProgress(true)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                applyFilters()
            }
        })
        binding.clearSweetnessRange.setOnClickListener {
            binding.sweetnessSlider.setValues(0f, 4f)
            applyFilters()
        }
        binding.sweetnessSlider.setValues(fromSweetness.toFloat(), toSweetness.toFloat())
    }

    /**
     * Selecting a tab picks the sort key, and tapping the tab that is already selected flips the
     * sort direction instead.
     */
    private fun setupUIListeners() {
        binding.priceRatingTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) { setSortDirection(!isDesc) }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> setSortType(true)
                    1 -> setSortType(false)
                }
            }
        })

        // Each clear icon empties one selection and redraws it; the render call also queues a
        // count request.
        binding.clearTypes.setOnClickListener {
            selectedTypes.clear()
            renderWineTypes()
        }

        binding.clearGastronomy.setOnClickListener {
            selectedGastronomies.clear()
            renderGastronomies()
        }

        // Countries and regions share one grid and one clear icon, so both lists are emptied
        // together.
        binding.clearCountry.setOnClickListener {
            selectedCountries.clear()
            selectedRegions.clear()
            renderCountries()
        }

        binding.clearGrapeSort.setOnClickListener {
            selectedGrapeSorts.clear()
            renderGrapeSorts()
        }

        // Resets everything through the widgets. Unchecking a switch fires its listener only if it
        // was checked, and the slider setValues calls fire the change listeners, so the fields
        // follow the controls. Each render call then queues a request, and the debounce merges
        // them.
        binding.clearButton.setOnClickListener {
            binding.forSaleSwitcher.isChecked = false
            binding.awardWinnerSwitcher.isChecked = false
            binding.saleOnlySwitcher.isChecked = false
            binding.pointsOnlySwitcher.isChecked = false
            binding.withVideoSwitcher.isChecked = false
            binding.withReviewSwitcher.isChecked = false
            binding.recommendedYearSwitcher.isChecked = false

            binding.priceSlider.setValues(0f, MaxProductPrice.price.toFloat())
            binding.alcoholSlider.setValues(5f, 24f)
            binding.yearSlider.setValues(1958f, 2021f)
            binding.potentialSlider.setValues(1f, 60f)
            binding.sweetnessSlider.setValues(0f, 4f)

            selectedTypes.clear()
            renderWineTypes()

            selectedCountries.clear()
            selectedRegions.clear()
            renderCountries()

            selectedGastronomies.clear()
            renderGastronomies()

            selectedGrapeSorts.clear()
            renderGrapeSorts()
        }

        // The only place the result is published.
        binding.show.button.setOnClickListener { show() }

        setupSwitchers()

        setupNavigation()
    }

    /**
     * Sends the full state under the same keys newInstance writes, so a caller can pass these
     * values back in to reopen the screen as it was. The lists are copied, so later edits here do
     * not reach the result.
     */
    private fun show() {
        setFragmentResult(
            filterResultKey,
            bundleOf(
                "IS_DESC" to isDesc,
                "IS_PRICE" to isPrice,
                "FROM_PRICE" to fromPrice,
                "TO_PRICE" to toPrice,
                "FROM_ALCOHOL" to fromAlcohol,
                "TO_ALCOHOL" to toAlcohol,
                "FROM_YEAR" to fromYear,
                "TO_YEAR" to toYear,
                "WINE_TYPES" to ArrayList(selectedTypes),
                "GASTRONOMIES" to ArrayList(selectedGastronomies),
                "COUNTRY" to ArrayList(selectedCountries),
                "REGIONS" to ArrayList(selectedRegions),
                "GRAPE_SORTS" to ArrayList(selectedGrapeSorts),
                "IS_AWARD_WINNER" to isAwardWinner,
                "HAS_DISCOUNT" to hasDiscount,
                "HAS_POINTS" to hasPoints,
                "IS_AVAILABLE_FOR_SALE" to isAvailableForSale,
                "HAS_VIDEO" to hasVideo,
                "HAS_EXPERT_REVIEW" to hasExpertReview,
                "IS_RECOMMENDED_YEAR" to isRecommendedYear,
                "FROM_POTENTIAL" to fromPotential,
                "TO_POTENTIAL" to toPotential,
                "FROM_SWEETNESS" to fromSweetness,
                "TO_SWEETNESS" to toSweetness
            )
        )
        // The applied flag is sent only when the caller supplied a key for it; back runs after
        // both results are set.
        val appliedBundle = bundleOf("FILTERED" to checkIsAnyApplied())
        anyFilterAppliedKey?.let {
            setFragmentResult(it, appliedBundle)
        }
        back()
    }

    /**
     * Wine selection mode is recognised only by the result key the caller chose.
     */
    private fun fromWineSelection() = filterResultKey == "SELECTION_FILTERS"

    /**
     * True when any value differs from its default, sort direction and sort type included. For
     * example, switching only to rating sort still reports a filter as applied, even though the
     * badge counter stays at zero.
     */
    private fun checkIsAnyApplied() =
        !isDesc || isPrice != true || fromPrice != 0 || toPrice != MaxProductPrice.price
                || fromAlcohol != 5 || toAlcohol != 24 || fromYear != 1958 || toYear != 2021
                || fromPotential != 1 || toPotential != 60
                || selectedTypes.isNotEmpty() || selectedGastronomies.isNotEmpty() || selectedCountries.isNotEmpty() || selectedRegions.isNotEmpty() || selectedGrapeSorts.isNotEmpty()
                || isAwardWinner || hasDiscount || hasPoints || isAvailableForSale
                || hasVideo || hasExpertReview || isRecommendedYear
                || fromSweetness != 0 || toSweetness != 4

    /**
     * The checked states are written before any listener is attached, so restoring them neither
     * changes the fields nor queues a request.
     */
    private fun setupSwitchers() {
        binding.forSaleSwitcher.isChecked = isAvailableForSale
        binding.awardWinnerSwitcher.isChecked = isAwardWinner
        binding.saleOnlySwitcher.isChecked = hasDiscount
        binding.pointsOnlySwitcher.isChecked = hasPoints
        binding.withVideoSwitcher.isChecked = hasVideo
        binding.withReviewSwitcher.isChecked = hasExpertReview
        binding.recommendedYearSwitcher.isChecked = isRecommendedYear
        // Fills the current year into the recommended-year label, the same year that initRequest
        // sends when this switch is on.
        binding.recommendedYearText.text = getString(R.string.consume_year_mask).format(DateUtils.getCurrentYear())

        // Each switch writes its field and then queues a request.
        binding.forSaleSwitcher.setOnCheckedChangeListener { _, isChecked ->
            isAvailableForSale = isChecked
            applyFilters()
        }
        binding.awardWinnerSwitcher.setOnCheckedChangeListener { _, isChecked ->
            isAwardWinner = isChecked
            applyFilters()
        }
        binding.saleOnlySwitcher.setOnCheckedChangeListener { _, isChecked ->
            hasDiscount = isChecked
            applyFilters()
        }
        binding.pointsOnlySwitcher.setOnCheckedChangeListener { _, isChecked ->
            hasPoints = isChecked
            applyFilters()
        }
        binding.withVideoSwitcher.setOnCheckedChangeListener { _, isChecked ->
            hasVideo = isChecked
            applyFilters()
        }
        binding.withReviewSwitcher.setOnCheckedChangeListener { _, isChecked ->
            hasExpertReview = isChecked
            applyFilters()
        }
        binding.recommendedYearSwitcher.setOnCheckedChangeListener { _, isChecked ->
            isRecommendedYear = isChecked
            applyFilters()
        }
    }

    /**
     * Picker screens return their selections through the parent fragment manager under these keys.
     * Each listener replaces its list wholesale and redraws it, and the listeners are bound to the
     * view lifecycle.
     */
    private fun setupFragmentResultsListeners() {
        parentFragmentManager.setFragmentResultListener("WINE_TYPES", viewLifecycleOwner) { _, bundle ->
            selectedTypes.clear()
            @Suppress("UNCHECKED_CAST")
            selectedTypes.addAll(bundle.getSerializable("WINE_TYPES") as ArrayList<Product.WineType>)
            renderWineTypes()
        }
        parentFragmentManager.setFragmentResultListener("GASTRONOMIES", viewLifecycleOwner) { _, bundle ->
            selectedGastronomies.clear()
            @Suppress("UNCHECKED_CAST")
            selectedGastronomies.addAll(bundle.getSerializable("GASTRONOMIES") as ArrayList<Product.Gastronomy>)
            renderGastronomies()
        }
        // Countries arrive under the COUNTRIES_FILTERS result key, but the list inside the bundle
        // is stored under COUNTRY.
        parentFragmentManager.setFragmentResultListener("COUNTRIES_FILTERS", viewLifecycleOwner) { _, bundle ->
            selectedCountries.clear()
            @Suppress("UNCHECKED_CAST")
            selectedCountries.addAll(bundle.getSerializable("COUNTRY") as ArrayList<Country>)
            renderCountries()
        }
        parentFragmentManager.setFragmentResultListener("REGIONS", viewLifecycleOwner) { _, bundle ->
            selectedRegions.clear()
            @Suppress("UNCHECKED_CAST")
            selectedRegions.addAll(bundle.getSerializable("REGIONS") as ArrayList<Region>)
            renderCountries()
        }
        parentFragmentManager.setFragmentResultListener("GRAPE_SORTS", viewLifecycleOwner) { _, bundle ->
            selectedGrapeSorts.clear()
            @Suppress("UNCHECKED_CAST")
            selectedGrapeSorts.addAll(bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>)
            renderGrapeSorts()
        }
    }

    /**
     * Rebuilds the wine type grid from scratch in two columns. Item i goes to column i % 2, outer
     * margins are 20 dp and inner ones 5 dp, and only the first row gets a 20 dp top margin. For
     * example, index 3 lands in column 1 with start 5, end 20 and top 0.
     */
    private fun renderWineTypes() {
        binding.clearTypes.visibility = if (selectedTypes.isNotEmpty()) View.VISIBLE else View.GONE
        binding.wineTypeGrid.removeAllViews()
        binding.wineTypeGrid.columnCount = 2

        // Measured once per render, not once per item.
        val showIndicator = shouldShowIndicator()

        selectedTypes.iterator().withIndex().forEach {
            val typeBinding = ItemWineTypeBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()
            // Tapping an item removes it and rebuilds the whole grid, which also queues a request.
            typeBinding.root.setOnClickListener { _ ->
                selectedTypes.remove(it.value)
                renderWineTypes()
            }
            // Width 0 combined with weight 1 in the column spec makes the two columns share the
            // width equally.
            params.width = 0
            params.columnSpec = GridLayout.spec(it.index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (it.index % 2 == 0) 20 else 5)
            params.marginEnd = dpToPx(requireContext(), if (it.index % 2 == 0) 5 else 20)
            // Spacing between rows comes only from the left item's 10 dp bottom margin.
            params.bottomMargin = dpToPx(requireContext(), if (it.index % 2 == 0) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (it.index == 0 || it.index == 1) 20 else 0)
            typeBinding.type.text = getString(it.value.title)
            // When the titles do not fit, resource 0 puts no drawable in the start slot, and the
            // tint loop below then finds only empty slots.
            typeBinding.type.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showIndicator) R.drawable.wine_type_indicator else 0, 0, 0, 0)
            // SRC_IN paints the drawable's shape in the wine type's colour.
            typeBinding.type.compoundDrawablesRelative.forEach { drawable ->
                drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(requireContext(), it.value.color), PorterDuff.Mode.SRC_IN)
            }
            binding.wineTypeGrid.addView(typeBinding.root, params)
        }

        // A lone item gets an empty placeholder so it keeps half the width
        if (selectedTypes.size == 1) {
            val view = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 5)
            params.marginEnd = dpToPx(requireContext(), 20)
            binding.wineTypeGrid.addView(view, params)
        }

        // Every render ends by queueing a count, so a change in the selection alone is enough to
        // refresh the count.
        applyFilters()
    }

    /**
     * Same two-column layout as the wine types, but with 10 dp inner margins and fixed 137 dp
     * tiles showing the dish image and name on the selected background.
     */
    private fun renderGastronomies() {
        binding.clearGastronomy.visibility = if (selectedGastronomies.isNotEmpty()) View.VISIBLE else View.GONE
        binding.gastronomyGrid.removeAllViews()
        binding.gastronomyGrid.columnCount = 2

        selectedGastronomies.iterator().withIndex().forEach {
            val gastronomyBinding = ItemGastronomyBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()
            gastronomyBinding.root.setOnClickListener { _ ->
                selectedGastronomies.remove(it.value)
                renderGastronomies()
            }
            params.width = 0
            params.height = dpToPx(requireContext(), 137)
            params.columnSpec = GridLayout.spec(it.index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (it.index % 2 == 0) 20 else 10)
            params.marginEnd = dpToPx(requireContext(), if (it.index % 2 == 0) 10 else 20)
            params.bottomMargin = dpToPx(requireContext(), if (it.index % 2 == 0) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (it.index == 0 || it.index == 1) 20 else 0)
            gastronomyBinding.name.text = getString(it.value.title)
            gastronomyBinding.image.setImageResource(it.value.image)

            gastronomyBinding.root.setBackgroundResource(R.drawable.wine_type_selected_bg)

            binding.gastronomyGrid.addView(gastronomyBinding.root, params)
        }

        if (selectedGastronomies.size == 1) {
            val view = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 10)
            params.marginEnd = dpToPx(requireContext(), 20)
            binding.gastronomyGrid.addView(view, params)
        }

        applyFilters()
    }

    /**
     * Countries are drawn first, then regions. The clear icon and the placeholder for a lone item
     * count both lists together: one country and no region adds a placeholder, while one of each
     * does not.
     */
    private fun renderCountries() {
        binding.clearCountry.visibility = if (selectedCountries.isNotEmpty() || selectedRegions.isNotEmpty()) View.VISIBLE else View.GONE
        binding.countryGrid.removeAllViews()
        binding.countryGrid.columnCount = 2

        selectedCountries.iterator().withIndex().forEach {
            val gastronomyBinding = ItemRegionBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()
            gastronomyBinding.root.setOnClickListener { _ ->
                selectedCountries.remove(it.value)
                renderCountries()
            }
            params.width = 0
            params.height = dpToPx(requireContext(), 60)
            params.columnSpec = GridLayout.spec(it.index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (it.index % 2 == 0) 20 else 5)
            params.marginEnd = dpToPx(requireContext(), if (it.index % 2 == 0) 5 else 20)
            params.bottomMargin = dpToPx(requireContext(), if (it.index % 2 == 0) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (it.index == 0 || it.index == 1) 20 else 0)
            // The tile shows the country name and a flag drawn from its iso code.
            gastronomyBinding.country.text = it.value.name
            gastronomyBinding.flagContainer.flagIcon.drawFlag(it.value.iso)

            gastronomyBinding.root.setBackgroundResource(R.drawable.wine_type_selected_bg)

            binding.countryGrid.addView(gastronomyBinding.root, params)
        }

        // Chosen regions follow the countries in the same grid, drawn as the regions screen draws
        // them; a tap removes one.
        selectedRegions.withIndex().forEach {
            val regionBinding = ItemRegionBinding.inflate(LayoutInflater.from(requireContext()))
            regionBinding.root.setOnClickListener { _ ->
                selectedRegions.remove(it.value)
                renderCountries()
            }
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.height = dpToPx(requireContext(), 60)
            // Regions continue the column alternation after the countries; with 3 countries, the
            // first region takes column (3 + 0) % 2 = 1.
            params.columnSpec = GridLayout.spec((selectedCountries.size + it.index) % 2, 1, 1f)
            // The tile text is the country's flag value and the region name, separated by three
            // spaces.
            regionBinding.country.text = "%s   %s".format(it.value.country?.flag, it.value.name)
            regionBinding.root.setBackgroundResource(R.drawable.wine_type_selected_bg)
            binding.countryGrid.addView(regionBinding.root, params)
        }

        if (selectedCountries.size + selectedRegions.size == 1) {
            val view = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 5)
            params.marginEnd = dpToPx(requireContext(), 20)
            binding.countryGrid.addView(view, params)
        }

        applyFilters()
    }

    /**
     * Same layout as the wine types for grape sorts, with 60 dp tiles showing the sort name.
     */
    private fun renderGrapeSorts() {
        binding.clearGrapeSort.visibility = if (selectedGrapeSorts.isNotEmpty()) View.VISIBLE else View.GONE
        binding.grapeSortGrid.removeAllViews()
        binding.grapeSortGrid.columnCount = 2

        selectedGrapeSorts.iterator().withIndex().forEach {
            val gastronomyBinding = ItemGrapeSortBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()
            gastronomyBinding.root.setOnClickListener { _ ->
                selectedGrapeSorts.remove(it.value)
                renderGrapeSorts()
            }
            params.width = 0
            params.height = dpToPx(requireContext(), 60)
            params.columnSpec = GridLayout.spec(it.index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (it.index % 2 == 0) 20 else 5)
            params.marginEnd = dpToPx(requireContext(), if (it.index % 2 == 0) 5 else 20)
            params.bottomMargin = dpToPx(requireContext(), if (it.index % 2 == 0) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (it.index == 0 || it.index == 1) 20 else 0)
            gastronomyBinding.grapeSort.text = it.value.name

            gastronomyBinding.root.setBackgroundResource(R.drawable.wine_type_selected_bg)

            binding.grapeSortGrid.addView(gastronomyBinding.root, params)
        }

        if (selectedGrapeSorts.size == 1) {
            val view = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 5)
            params.marginEnd = dpToPx(requireContext(), 20)
            binding.grapeSortGrid.addView(view, params)
        }

        applyFilters()
    }

    /**
     * The badge updates at once, while the count request is deferred.
     */
    private fun applyFilters() {
        renderClearButton()
        // Debounce: only the last change within the delay triggers a count request
        requestHandler.removeCallbacksAndMessages(null)
        // For example, the four render calls in setupUI each post here within moments of each
        // other. Each call removes the previous post, so initRequest runs once, 100 ms after the
        // last call.
        requestHandler.postDelayed({ initRequest() }, 100L)
    }

    /**
     * Builds one parameter per filter and uses null wherever a filter is at its default, so that
     * filter is left out. The button is enabled with a spinner until an observer in setupViewModel
     * settles it.
     */
    private fun initRequest() {
        binding.show.isEnabled = true
        binding.show.showProgress(true)
        // Alcohol is sent multiplied by 100, so 12 to 15 percent becomes 1200-1500.
        val alcohol =
            if (fromAlcohol <= 5 && toAlcohol >= 24) null
            else "${fromAlcohol * 100}-${toAlcohol * 100}"
        // Award winner is sent as a fixed rating range string rather than as its own flag.
        val rating = if (isAwardWinner) "1-3000" else null
        val gastronomies =
            if (selectedGastronomies.isNotEmpty()) Product.Gastronomy.getRequestString(selectedGastronomies)
            else null
        val grapeSorts =
            if (selectedGrapeSorts.isNotEmpty()) with(StringUtils) {
                String.getIdsString(selectedGrapeSorts.map { grapeSort -> grapeSort.id })
            }
            else null
        // Years are sent unscaled; 2000 to 2010 becomes 2000-2010.
        val years =
            if (fromYear <= 1958 && toYear >= 2021) null
            else "$fromYear-$toYear"
        val types =
            if (selectedTypes.isNotEmpty()) Product.WineType.getRequestString(selectedTypes)
            else null
        // Price is multiplied by 100, and an upper bound at the maximum is left empty. For
        // example, 10 to the maximum gives 1000-, and 10 to 50 gives 1000-5000.
        val priceRange =
            if (fromPrice <= 0 && toPrice >= MaxProductPrice.price) null
            else "${fromPrice * 100}-${if (toPrice == MaxProductPrice.price) "" else toPrice * 100}"
        val countries =
            if (selectedCountries.isNotEmpty()) with(StringUtils) {
                String.getIdsString(selectedCountries.map { country -> country.id })
            }
            else null
        val regions =
            if (selectedRegions.isNotEmpty()) with(StringUtils) {
                String.getIdsString(selectedRegions.map { region -> region.id })
            }
            else null
        // Potential is sent unscaled; 5 to 20 becomes 5-20.
        val potential =
            if (fromPotential <= 1 && toPotential >= 60) null
            else "${fromPotential}-${toPotential}"
        // The sweetness string is built by SweetnessFormatter from the two ends.
        val sweetness =
            if (fromSweetness <= 0 && toSweetness >= 4) null
            else SweetnessFormatter(fromSweetness, toSweetness).formatSearchParams()

        // These two are set as view model properties instead of being passed as call arguments.
        viewModel.fromFavorite = fromFavorites
        viewModel.fromCellar = fromCellar
        // Yes-or-no filters are sent as 1 or null. Regions go into a copy of the caller's constant
        // filters under search[regionId], and the recommended-year switch sends the current year.
        viewModel.getProductsCount(alcohol, rating, gastronomies, grapeSorts,
            if (hasDiscount) 1 else null, if (hasPoints) 1 else null,
            if (isAvailableForSale) 1 else null,
            years, types, priceRange,
            countries,
            HashMap(initialConstFilters).apply { regions?.let { put("search[regionId]", it) } },
            if (hasVideo) 1 else null,
            if (hasExpertReview) 1 else null,
            manufacturerId,
            if (isRecommendedYear) DateUtils.getCurrentYear() else null,
            potential,
            sweetness
        )
    }

    /**
     * Counts active filter groups, not single values. A narrowed range counts once whichever end
     * moved, and a list counts once however many items it holds. For example, three wine types
     * plus a price of 10 to the maximum gives 2. Sort settings are not counted.
     */
    private fun renderClearButton() {
        var counter = 0
        if (isAvailableForSale) counter++
        if (isAwardWinner) counter++
        if (selectedTypes.size > 0) counter++
        if (fromPrice > 0 || toPrice < MaxProductPrice.price) counter++
        if (hasDiscount) counter++
        if (hasPoints) counter++
        if (fromAlcohol > 5 || toAlcohol < 24) counter++
        if (fromYear > 1958 || toYear < 2021) counter++
        if (fromPotential > 1 || toPotential < 60) counter++
        if (fromSweetness > 0 || toSweetness < 4) counter++
        if (selectedCountries.size > 0) counter++
        if (selectedRegions.size > 0) counter++
        if (selectedGastronomies.size > 0) counter++
        if (selectedGrapeSorts.size > 0) counter++
        if (hasVideo) counter++
        if (hasExpertReview) counter++
        if (isRecommendedYear) counter++

        binding.counter.text = if (counter > 0) "$counter" else null
        // The badge is hidden entirely at zero, and its text is cleared.
        binding.counter.visibility = if (counter > 0) View.VISIBLE else View.GONE
    }

    /**
     * Each section header opens its picker with the current selection; the picks come back through
     * setupFragmentResultsListeners.
     */
    private fun setupNavigation() {
        binding.wineTypeContainer.setOnClickListener {
            navigateTo(Screens.WineTypeFilter(selectedTypes))
        }

        binding.gastronomyContainer.setOnClickListener {
            navigateTo(Screens.GastronomiesFilter(selectedGastronomies))
        }

        binding.countryContainer.setOnClickListener {
            navigateTo(Screens.CountriesFilter(selectedCountries))
        }
        // The region header is found by id and hidden unless the arguments carried regions. Its
        // picker receives a HashSet copy of the chosen regions.
        binding.root.findViewById<View>(R.id.region_container).run {
            visibility = if (regionsShown) View.VISIBLE else View.GONE
            setOnClickListener { navigateTo(Screens.RegionsFilter(HashSet(selectedRegions))) }
        }
        binding.grapeSortContainer.setOnClickListener {
            navigateTo(Screens.GrapeSortFilter(selectedGrapeSorts))
        }
    }

    /**
     * Stores the direction and turns the arrows; ascending order shows them flipped.
     */
    private fun setSortDirection(isDesc: Boolean, animate: Boolean = true) {
        this.isDesc = isDesc
        rotateDecreaseIndicators(!isDesc, animate)
    }

    /**
     * Both arrows rotate together, though setSortType makes only one of them visible. With animate
     * on, ChangeTransform animates the turn over 300 ms in each container; increase true gives
     * -180 degrees, and false gives 0.
     */
    private fun rotateDecreaseIndicators(increase: Boolean, animate: Boolean = true) {
        if (animate) {
            val transition = ChangeTransform().apply {
                duration = 300
            }
            TransitionManager.beginDelayedTransition(binding.priceContainer, transition)
            TransitionManager.beginDelayedTransition(binding.ratingContainer, transition)
        }
        binding.priceDecreaseIndicator.rotation = if (increase) -180f else 0f
        binding.ratingDecreaseIndicator.rotation = if (increase) -180f else 0f
    }

    /**
     * Shows the arrow only next to the active sort key, and swaps the icons and the currency
     * colour to mark which key is active.
     */
    private fun setSortType(isPrice: Boolean, animate: Boolean = true) {
        this.isPrice = isPrice
        animateDecreaseIndicatorsAlpha(binding.priceDecreaseIndicator, binding.priceContainer, isPrice, animate)
        animateDecreaseIndicatorsAlpha(binding.ratingDecreaseIndicator, binding.ratingContainer, !isPrice, animate)
        binding.priceImage.setImageResource(
            if (isPrice) R.drawable.ic_sort_price_active
            else R.drawable.ic_sort_price_inactive
        )
        binding.priceCurrency.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isPrice) R.color.green
                else R.color.light
            )
        )
        binding.ratingImage.setImageResource(
            if (isPrice) R.drawable.ic_sort_rating_inactive
            else R.drawable.ic_sort_rating_active
        )
    }

    /**
     * Optionally starts a transition on the container so the indicator's visibility change is
     * animated.
     */
    private fun animateDecreaseIndicatorsAlpha(
        indicator: View,
        container: ViewGroup,
        isVisible: Boolean,
        animate: Boolean
    ) {
        if (animate) TransitionManager.beginDelayedTransition(container)
        indicator.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // The colour indicator is shown only if every wine type title fits into half the screen
    private fun shouldShowIndicator(): Boolean {
        // Measures the titles with inter_regular at 16 dp. The method returns false at the first
        // title wider than half the screen width minus 87 dp.
        val paint = Paint()
        paint.typeface = resources.getFont(R.font.inter_regular)
        paint.textSize = dpToPx(requireContext(), 16).toFloat()

        val maxWidth = getScreenWidth(requireActivity()) / 2 - dpToPx(requireContext(), 87)

        // All wine types are checked, not only the selected ones, so the result does not change as
        // the selection changes.
        Product.WineType.values().forEach {
            if (paint.measureText(getString(it.title)) > maxWidth) {
                return false
            }
        }
        return true
    }

    /**
     * Drops any pending debounced request, so initRequest cannot run after the fragment stops and
     * reach the binding that onDestroyView then clears.
     */
    override fun onStop() {
        requestHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Clears the binding after the base class has torn the view down; the fragment object and its
     * filter fields stay alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Gives the base fragment this layout's toolbar for setToolbarTitle and showToolbarBack.
     */
    override fun getToolbarBinding() = binding.toolbar

    companion object {
        /**
         * Packs the arguments that onCreateView reads. A null parameter leaves its key out, so
         * onCreateView's default applies, and lists are copied into new ArrayLists. Regions are
         * written only when given, which is what turns the region picker on.
         */
        fun newInstance(
            filterResultKey: String?,
            anyFilterAppliedKey: String?,
            isDesc: Boolean?,
            isPrice: Boolean?,
            fromPrice: Int?,
            toPrice: Int?,
            fromAlcohol: Int?,
            toAlcohol: Int?,
            fromYear: Int?,
            toYear: Int?,
            selectedTypes: ArrayList<Product.WineType>?,
            selectedGastronomies: ArrayList<Product.Gastronomy>?,
            selectedCountries: ArrayList<Country>?,
            selectedGrapeSorts: ArrayList<GrapeSort>?,
            isAwardWinner: Boolean?,
            hasDiscount: Boolean?,
            hasPoints: Boolean?,
            isAvailableForSale: Boolean?,
            initailConstFilters: HashMap<String, String>,
            hasVideo: Boolean?,
            hasExpertReview: Boolean?,
            manufacturerId: String?,
            fromFavorites: Boolean,
            fromCellar: Boolean,
            isRecommendedYear: Boolean?,
            fromPotential: Int?,
            toPotential: Int?,
            fromSweetness: Int?,
            toSweetness: Int?,
            selectedRegions: ArrayList<Region>? = null
        ) = FiltersFragment()
            .apply {
                val bundle = Bundle()
                bundle.putString("FILTER_RESULT_KEY", filterResultKey)
                bundle.putString("ANY_FILTER_APPLIED_KEY", anyFilterAppliedKey)
                isDesc?.let { bundle.putBoolean("IS_DESC", it) }
                isPrice?.let { bundle.putBoolean("IS_PRICE", it) }
                fromPrice?.let { bundle.putInt("FROM_PRICE", it) }
                toPrice?.let { bundle.putInt("TO_PRICE", it) }
                fromAlcohol?.let { bundle.putInt("FROM_ALCOHOL", it) }
                toAlcohol?.let { bundle.putInt("TO_ALCOHOL", it) }
                fromYear?.let { bundle.putInt("FROM_YEAR", it) }
                toYear?.let { bundle.putInt("TO_YEAR", it) }
                selectedTypes?.let { bundle.putSerializable("WINE_TYPES", ArrayList(it)) }
                selectedGastronomies?.let { bundle.putSerializable("GASTRONOMIES", ArrayList(it)) }
                selectedCountries?.let { bundle.putSerializable("COUNTRY", ArrayList(it)) }
                selectedGrapeSorts?.let { bundle.putSerializable("GRAPE_SORTS", ArrayList(it)) }
                isAwardWinner?.let { bundle.putBoolean("IS_AWARD_WINNER", it) }
                hasDiscount?.let { bundle.putBoolean("HAS_DISCOUNT", it) }
                hasPoints?.let { bundle.putBoolean("HAS_POINTS", it) }
                isAvailableForSale?.let { bundle.putBoolean("IS_AVAILABLE_FOR_SALE", it) }
                // The constant filters are written in every case, since the parameter is not
                // nullable.
                bundle.putSerializable("CONST_INITIAL_FILTERS", initailConstFilters)
                hasVideo?.let { bundle.putBoolean("HAS_VIDEO", it) }
                hasExpertReview?.let { bundle.putBoolean("HAS_EXPERT_REVIEW", it) }
                manufacturerId?.let { bundle.putString("MANUFACTURER_ID", it) }
                // The favorites and cellar flags are written in every case, since their parameters
                // are not nullable.
                bundle.putBoolean("FROM_FAVORITES", fromFavorites)
                bundle.putBoolean("FROM_CELLAR", fromCellar)
                isRecommendedYear?.let { bundle.putBoolean("IS_RECOMMENDED_YEAR", it) }
                fromPotential?.let { bundle.putInt("FROM_POTENTIAL", it) }
                toPotential?.let { bundle.putInt("TO_POTENTIAL", it) }
                fromSweetness?.let { bundle.putInt("FROM_SWEETNESS", it) }
                toSweetness?.let { bundle.putInt("TO_SWEETNESS", it) }
                // Only a non-null list writes REGIONS, so passing even an empty list enables the
                // region picker.
                selectedRegions?.let { bundle.putSerializable("REGIONS", ArrayList(it)) }
                arguments = bundle
            }
    }
}
