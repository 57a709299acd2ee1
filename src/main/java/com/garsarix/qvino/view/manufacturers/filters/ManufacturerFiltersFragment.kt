/*
 * Lets the user edit a manufacturer filter made of wine types, countries, grape sorts and an
 * article-only flag, then hands it back to the calling screen. The selections live in fields that
 * are read from the arguments once. Child filter screens send replacement lists back through
 * fragment results. Every change redraws the affected two-column grid and schedules a debounced
 * count request through the view model. Observers on the view model's message and countEvent
 * update the show button with the manufacturer count. Tapping show publishes the selection as
 * fragment results and goes back.
 */
package com.garsarix.qvino.view.manufacturers.filters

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
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.Product.WineType
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentManufacturerFiltersBinding
import com.garsarix.qvino.databinding.ItemGrapeSortBinding
import com.garsarix.qvino.databinding.ItemRegionBinding
import com.garsarix.qvino.databinding.ItemWineTypeBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils.Companion.dpToPx
import com.garsarix.qvino.utils.DimensionUtils.Companion.getScreenWidth
import com.garsarix.qvino.utils.drawFlag
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.BaseFragment

class ManufacturerFiltersFragment : BaseFragment() {

    /**
     * Non-null only between getRootView and onDestroyView; the filter state below is kept in other
     * fields, so it outlives the view.
     */
    private var _binding: FragmentManufacturerFiltersBinding? = null

    /**
     * Throws if used outside the view lifecycle, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ManufacturerFiltersViewModel

    /**
     * The current filter state, one list or flag per category. Chip taps, the clear buttons,
     * fragment results and the switch all change these fields, and show() sends them back.
     */
    private val selectedTypes = arrayListOf<WineType>()
    private val selectedCountries = arrayListOf<Country>()
    private val selectedGrapeSorts = arrayListOf<GrapeSort>()
    private var hasArticle = false

    /**
     * Guards the argument read so that, when the view is recreated (for example on return from a
     * child filter screen), the arguments do not overwrite edits made here or append duplicates to
     * the lists.
     */
    private var isInitial = true

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment. It is used only to debounce count requests.
     */
    private val requestHandler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isInitial && arguments != null) {
            // A missing key gives null, which becomes an empty list, so the screen starts with no
            // wine types selected.
            selectedTypes.addAll((requireArguments().getSerializable("WINE_TYPES") as ArrayList<WineType>?) ?: arrayListOf())
            selectedCountries.addAll((requireArguments().getSerializable("COUNTRY") as ArrayList<Country>?) ?: arrayListOf())
            selectedGrapeSorts.addAll((requireArguments().getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>?) ?: arrayListOf())
            // Defaults to false when newInstance was given a null hasArticle and so stored no key.
            hasArticle = arguments?.getBoolean("HAS_ARTICLE", false) ?: false
            isInitial = false
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentManufacturerFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and built by the inherited viewModelFactory.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ManufacturerFiltersViewModel::class.java]
        // Order matters. Observers must exist before setupUI, whose render calls schedule the
        // first count request. setupUI sets the switch before setActionListeners attaches its
        // listener, so restoring hasArticle does not fire an extra applyFilters.
        setObservers()
        setupUI()
        setActionListeners()
        setupFragmentResultsListeners()
    }

    private fun setObservers() {
        // Any message, null included, resets the button to disabled with the zero-count title. A
        // non-null message is also shown as a toast.
        viewModel.message.observe(viewLifecycleOwner) {
            if (it != null) toast(getString(it))
            binding.show.apply {
                showProgress(false)
                setEnabled(false)
                setLeftTitle(context.resources.getQuantityString(R.plurals.plurals_manufacturers, 0, 0))
            }
        }
        viewModel.countEvent.observe(viewLifecycleOwner) { countEvent ->
            if (countEvent != null) {
                // The count drives both the plural title and the enabled state. For example, 0
                // disables the button and picks the zero plural, while 3 enables it.
                val count = countEvent.toInt()
                binding.show.apply {
                    showProgress(false)
                    setEnabled(count > 0)
                    setLeftTitle(context.resources.getQuantityString(R.plurals.plurals_manufacturers, count, count))
                }
            }
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setToolbarTitle(getString(R.string.filters))
        showToolbarBack()
        binding.show.drawTransparentBg()
        renderWineTypes()
        renderCountries()
        renderGrapeSorts()
        binding.articleOnlySwitcher.isChecked = hasArticle
    }

    private fun setActionListeners() {
        binding.clearTypes.setOnClickListener {
            selectedTypes.clear()
            renderWineTypes()
        }

        binding.clearCountry.setOnClickListener {
            selectedCountries.clear()
            renderCountries()
        }

        binding.clearGrapeSort.setOnClickListener {
            selectedGrapeSorts.clear()
            renderGrapeSorts()
        }

        // Each render call and the switch change call applyFilters, but the debounce collapses
        // them into one request. The switch listener fires only if the switch was checked.
        binding.clearButton.setOnClickListener {
            selectedTypes.clear()
            renderWineTypes()
            selectedCountries.clear()
            renderCountries()
            selectedGrapeSorts.clear()
            renderGrapeSorts()
            binding.articleOnlySwitcher.isChecked = false
        }

        binding.show.button.setOnClickListener { show() }

        // The picked types come back through the MANUFACTURERS_WINE_TYPES result handled in
        // setupFragmentResultsListeners.
        binding.wineTypeContainer.setOnClickListener {
            navigateTo(Screens.WineTypeFilter(selectedTypes, true))
        }

        binding.countryContainer.setOnClickListener {
            navigateTo(Screens.CountriesFilter(
                selectedCountries,
                filteringManufacturers = true
            ))
        }

        binding.grapeSortContainer.setOnClickListener {
            navigateTo(Screens.GrapeSortFilter(selectedGrapeSorts, true))
        }

        binding.articleOnlySwitcher.setOnCheckedChangeListener { _, isChecked ->
            hasArticle = isChecked
            applyFilters()
        }
    }

    /**
     * The lists are copied into new ArrayLists, so the result bundles do not change if this
     * fragment's lists are edited later.
     */
    private fun show() {
        parentFragmentManager.setFragmentResult("MANUFACTURERS_FILTERS", bundleOf(
            "WINE_TYPES" to ArrayList(selectedTypes),
            "COUNTRY" to ArrayList(selectedCountries),
            "GRAPE_SORTS" to ArrayList(selectedGrapeSorts),
            "HAS_ARTICLE" to hasArticle
        ))
        // A separate result key tells the caller only whether any filter is active, computed as in
        // checkIsAnyApplied.
        parentFragmentManager.setFragmentResult("MANUFACTURERS_FILTERS_APPLIED", bundleOf(
            "FILTERED" to checkIsAnyApplied()
        ))

        back()
    }

    private fun checkIsAnyApplied(): Boolean {
        // True when at least one category is set. An article-only flag with all lists empty still
        // counts as applied.
        return selectedTypes.isNotEmpty() || selectedCountries.isNotEmpty() ||
                selectedGrapeSorts.isNotEmpty() || hasArticle
    }

    private fun setupFragmentResultsListeners() {
        // Tied to viewLifecycleOwner, so a result set while this screen is in the back stack is
        // delivered once its view is started again. Each result replaces the whole list rather
        // than merging into it.
        parentFragmentManager.setFragmentResultListener("MANUFACTURERS_WINE_TYPES", viewLifecycleOwner)
        { _, bundle ->
            selectedTypes.clear()
            // The cast is non-null, so a result without a WINE_TYPES entry would throw here.
            selectedTypes.addAll(bundle.getSerializable("WINE_TYPES") as ArrayList<WineType>)
            renderWineTypes()
        }

        parentFragmentManager.setFragmentResultListener("MANUFACTURERS_COUNTRIES_FILTERS", viewLifecycleOwner)
        { _, bundle ->
            selectedCountries.clear()
            selectedCountries.addAll(bundle.getSerializable("COUNTRY") as ArrayList<Country>)
            renderCountries()
        }

        parentFragmentManager.setFragmentResultListener("MANUFACTURERS_GRAPE_FILTERS", viewLifecycleOwner)
        { _, bundle ->
            selectedGrapeSorts.clear()
            selectedGrapeSorts.addAll(bundle.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>)
            renderGrapeSorts()
        }
    }

    /**
     * Rebuilds the grid from scratch on every call. Each chip removes its own type and calls this
     * method again.
     */
    private fun renderWineTypes() {
        binding.clearTypes.visibility = if (selectedTypes.isNotEmpty()) View.VISIBLE else View.GONE

        binding.wineTypeGrid.removeAllViews()
        binding.wineTypeGrid.columnCount = 2

        // Measured once per render. The same answer applies to every chip, so all chips either
        // show the indicator or none do.
        val shouldShowIndicator = shouldShowIndicator()

        selectedTypes.forEachIndexed { index, type ->
            val view = ItemWineTypeBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()

            view.root.setOnClickListener {
                selectedTypes.remove(type)
                renderWineTypes()
            }

            // A zero width together with the column weight of 1f splits the row equally between
            // the two columns.
            params.width = 0

            // Even indices go in column 0, with a 20dp outer start margin and a 5dp inner gap. Odd
            // indices go in column 1, with mirrored margins. Index 3, for example, gets column 1,
            // start 5dp, end 20dp and no top or bottom margin. Only the first row gets the 20dp
            // top margin.
            val isFirst = index % 2 == 0
            params.columnSpec = GridLayout.spec(index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (isFirst) 20 else 5)
            params.marginEnd = dpToPx(requireContext(), if (isFirst) 5 else 20)
            params.bottomMargin = dpToPx(requireContext(), if (isFirst) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (index == 0 || index == 1) 20 else 0)

            view.type.text = getString(type.title)
            // A resource id of 0 sets no start drawable. The null-safe colour filter below then
            // has nothing to tint.
            view.type.setCompoundDrawablesRelativeWithIntrinsicBounds(if (shouldShowIndicator) R.drawable.wine_type_indicator else 0, 0, 0, 0)
            // SRC_IN replaces the indicator's colours with the wine type's colour while keeping
            // its shape.
            view.type.compoundDrawablesRelative.forEach {
                it?.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            type.color
                        ), PorterDuff.Mode.SRC_IN
                    )
            }

            binding.wineTypeGrid.addView(view.root, params)
        }

        if (selectedTypes.size == 1) {
            // добавляет пустую разметку, чтобы визуально сохранить отступ
            val stub = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            // Uses the same margins as an odd-index item, so a lone item is as wide as it would be
            // in a full row.
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 5)
            params.marginEnd = dpToPx(requireContext(), 20)

            binding.wineTypeGrid.addView(stub, params)
        }

        // Every render, including a chip removal, refreshes the counter and reschedules the count
        // request.
        applyFilters()
    }

    /**
     * Measures every WineType title, not only the selected ones, with the chip font at the 16
     * size. One title wider than the available width hides the indicator for all chips.
     */
    private fun shouldShowIndicator(): Boolean {
        val paint = Paint()
        paint.typeface = resources.getFont(R.font.inter_regular)
        paint.textSize = dpToPx(requireContext(), 16).toFloat()

        // The available width is half the screen minus 87dp. For example, on a 1080px-wide screen
        // where 87dp is about 239px, titles wider than about 301px turn the indicator off.
        val screenWidth = getScreenWidth(requireActivity()) / 2 - dpToPx(requireContext(), 87)
        WineType.values().forEach {
            if (paint.measureText(getString(it.title)) > screenWidth) return false
        }
        return true
    }

    private fun renderCountries() {
        binding.clearCountry.visibility = if (selectedCountries.isNotEmpty()) View.VISIBLE else View.GONE

        binding.countryGrid.removeAllViews()
        binding.countryGrid.columnCount = 2

        selectedCountries.forEachIndexed { index, country ->
            val view = ItemRegionBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()

            view.root.setOnClickListener {
                selectedCountries.remove(country)
                renderCountries()
            }

            params.width = 0
            // Country and grape sort cells have a fixed 60dp height. Wine type cells do not set a
            // height.
            params.height = dpToPx(requireContext(), 60)

            val isFirst = index % 2 == 0
            params.columnSpec = GridLayout.spec(index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (isFirst) 20 else 5)
            params.marginEnd = dpToPx(requireContext(), if (isFirst) 5 else 20)
            params.bottomMargin = dpToPx(requireContext(), if (isFirst) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (index == 0 || index == 1) 20 else 0)

            view.country.text = country.name
            view.flagContainer.flagIcon.drawFlag(country.iso)
            view.root.setBackgroundResource(R.drawable.wine_type_selected_bg)

            binding.countryGrid.addView(view.root, params)
        }

        // Same column layout as renderWineTypes.
        if (selectedCountries.size == 1) {
            // добавляет пустую разметку, чтобы визуально сохранить отступ
            val stub = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 5)
            params.marginEnd = dpToPx(requireContext(), 20)

            binding.countryGrid.addView(stub, params)
        }

        applyFilters()
    }

    private fun renderGrapeSorts() {
        binding.clearGrapeSort.visibility = if (selectedGrapeSorts.isNotEmpty()) View.VISIBLE else View.GONE

        binding.grapeSortGrid.removeAllViews()
        binding.grapeSortGrid.columnCount = 2

        // Same column layout and self-removal as renderWineTypes, without a flag or indicator.
        selectedGrapeSorts.forEachIndexed { index, grapeSort ->
            val view = ItemGrapeSortBinding.inflate(LayoutInflater.from(requireContext()))
            val params = GridLayout.LayoutParams()

            view.root.setOnClickListener {
                selectedGrapeSorts.remove(grapeSort)
                renderGrapeSorts()
            }

            params.width = 0
            params.height = dpToPx(requireContext(), 60)

            val isFirst = index % 2 == 0
            params.columnSpec = GridLayout.spec(index % 2, 1, 1f)
            params.marginStart = dpToPx(requireContext(), if (isFirst) 20 else 5)
            params.marginEnd = dpToPx(requireContext(), if (isFirst) 5 else 20)
            params.bottomMargin = dpToPx(requireContext(), if (isFirst) 10 else 0)
            params.topMargin = dpToPx(requireContext(), if (index == 0 || index == 1) 20 else 0)

            view.grapeSort.text = grapeSort.name
            view.root.setBackgroundResource(R.drawable.wine_type_selected_bg)

            binding.grapeSortGrid.addView(view.root, params)
        }

        if (selectedGrapeSorts.size == 1) {
            // добавляет пустую разметку, чтобы визуально сохранить отступ
            val stub = View(requireContext())
            val params = GridLayout.LayoutParams()
            params.width = 0
            params.columnSpec = GridLayout.spec(1, 1, 1f)
            params.marginStart = dpToPx(requireContext(), 5)
            params.marginEnd = dpToPx(requireContext(), 20)

            binding.grapeSortGrid.addView(stub, params)
        }

        applyFilters()
    }

    /**
     * Debounce: the counter updates at once, but any pending request is dropped and a new one runs
     * 100ms later. Clearing everything therefore triggers four applyFilters calls but only one
     * request.
     */
    private fun applyFilters() {
        renderClearButton()
        // The null token removes every pending callback on this handler. That is only safe to do
        // because the handler carries nothing but count requests.
        requestHandler.removeCallbacksAndMessages(null)
        requestHandler.postDelayed({ startCountRequest() }, 100)
    }

    private fun renderClearButton() {
        // Counts active categories, not items. Two wine types plus article-only gives 2.
        var count = 0
        if (selectedTypes.size > 0) count++
        if (selectedCountries.size > 0) count++
        if (selectedGrapeSorts.size > 0) count++
        if (hasArticle) count++

        binding.counter.text = if (count > 0) count.toString() else null
        binding.counter.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun startCountRequest() {
        // The button is enabled and shows progress while the request runs. The observers later set
        // the final state.
        binding.show.apply {
            setEnabled(true)
            showProgress(true)
        }

        // An empty category is passed as null rather than as an empty id string.
        val grapeSorts = if (selectedGrapeSorts.isNotEmpty())
            with(StringUtils) { String.getIdsString(selectedGrapeSorts.map { it.id }) }
        else null
        val wineTypes = if (selectedTypes.isNotEmpty()) WineType.getRequestString(selectedTypes) else null
        val regions = if (selectedCountries.isNotEmpty())
            with(StringUtils) { String.getIdsString(selectedCountries.map { it.id }) }
        else null

        // The article flag is passed as true or null, never false, so an unchecked switch adds no
        // article parameter.
        viewModel.getManufacturersCount(
            grapeSorts,
            wineTypes,
            regions,
            if (hasArticle) true else null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // a pending count request must not touch the released binding
        requestHandler.removeCallbacksAndMessages(null)
        // Releasing the binding lets the old view be collected while the fragment, with its filter
        // lists, may stay in the back stack.
        _binding = null
    }

    companion object {
        /**
         * A null argument leaves its key out of the bundle. onCreateView then reads that category
         * as an empty list, or false for the article flag. Lists are copied into new ArrayLists
         * before being stored.
         */
        fun newInstance(
            selectedTypes: ArrayList<WineType>?,
            selectedCountries: ArrayList<Country>?,
            selectedGrapeSorts: ArrayList<GrapeSort>?,
            hasArticle: Boolean?
        ): ManufacturerFiltersFragment {
            val args = Bundle()
            selectedTypes?.let {
                args.putSerializable("WINE_TYPES", ArrayList(selectedTypes))
            }
            selectedCountries?.let {
                args.putSerializable("COUNTRY", ArrayList(selectedCountries))
            }
            selectedGrapeSorts?.let {
                args.putSerializable("GRAPE_SORTS", ArrayList(selectedGrapeSorts))
            }
            hasArticle?.let {
                args.putBoolean("HAS_ARTICLE", it)
            }
            val fragment = ManufacturerFiltersFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
