/*
 * Shows a searchable list of countries in one of two modes. In multi-select filtering, the Select
 * button returns the chosen set. In single choice of a user or delivery country, tapping a row
 * returns it at once. Launch arguments from newInstance are read in onCreateView, then
 * onViewCreated builds the adapter, starts the view model loading and wires the listeners, in that
 * order. The adapter calls back through its three listener interfaces, and results go to the
 * parent fragment manager under a key chosen by the mode flags, after which the fragment pops
 * itself with back().
 */
package com.garsarix.qvino.view.filters.countries_filter

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.databinding.FragmentCountriesFilterBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import java.util.ArrayList

const val CANADA_ISO = "CA"
const val USA_ISO = "US"

class CountriesFilterFragment : BaseFragment(), CountriesAdapter.OnCountryFilterSelectedListener, CountriesAdapter.FilterListener, CountriesAdapter.OnCountryChosenListener{
    private lateinit var viewModel: CountriesViewModel
    private var _binding: FragmentCountriesFilterBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: CountriesAdapter
    private val initialCountryList = ArrayList<Country>()
    private var initial = true
    private var selectingUserCountry = false
    private var filteringManufacturers = false
    private var selectingDeliveryCountry = false
    /**
     * Lazy caches the first read, so it must first be read after onCreateView has set both flags;
     * in this class that first read is in setupUI, called from onViewCreated.
     */
    private val selectingCountry by lazy { selectingUserCountry || selectingDeliveryCountry}

    companion object {
        fun newInstance(selectedCountries: ArrayList<Country>, selectingUserCountry: Boolean, filteringManufacturers: Boolean, selectingDeliveryCountry: Boolean): CountriesFilterFragment {
            val args = Bundle().apply {
                // Copying into a fresh ArrayList gives the bundle a serializable list of its own,
                // separate from the caller's list.
                val currentData = ArrayList<Country>()
                currentData.addAll(selectedCountries)
                putSerializable("COUNTRY", currentData)
                putBoolean("SELECT_USER_COUNTRY", selectingUserCountry)
                putBoolean("FILTERING_MANUFACTURERS", filteringManufacturers)
                putBoolean("SELECT_DELIVERY_COUNTRY", selectingDeliveryCountry)
            }
            return CountriesFilterFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before delegating to the base class, so the mode flags and the
        // initial selection are in place before any view setup runs.
        arguments?.let {
            initialCountryList.clear()
            initialCountryList.addAll(it.getSerializable("COUNTRY") as ArrayList<Country>)
            selectingUserCountry = it.getBoolean("SELECT_USER_COUNTRY")
            filteringManufacturers = it.getBoolean("FILTERING_MANUFACTURERS")
            selectingDeliveryCountry = it.getBoolean("SELECT_DELIVERY_COUNTRY")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCountriesFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupViewModel()
        setupUIListeners()
    }

    private fun setupUI() {
        binding.root.setPadding(0,DimensionUtils.getStatusBarHeight(requireContext()),0,0)

        setToolbarTitle(getString(if (selectingCountry) R.string.country_choice else R.string.country_selection))
        showToolbarBack()

        // Single-choice modes hide the Select button because tapping a row returns the result
        // directly.
        ViewUtils.goneIf(binding.select, selectingCountry)

        if (!selectingCountry) binding.select.drawTransparentBg()

        adapter = CountriesAdapter().apply {
            selectingCountry = this@CountriesFilterFragment.selectingCountry
            onCountryFilterSelectedListener = this@CountriesFilterFragment
            filterListener = this@CountriesFilterFragment
            onCountryChosenListener = this@CountriesFilterFragment
            setSelectedCountries(initialCountryList)
        }

        binding.recycler.adapter = adapter

        // Progress stays shown until onFiltered reports a non-empty result or the message observer
        // shows the empty state.
        binding.searchProgressView.showProgress(show = true)

        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin),
            DimensionUtils.dpToPx(requireContext(), 7),
            getDimen(R.dimen.default_margin)
        )

        binding.searchInput.run {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        if (!selectingCountry) renderButton()
    }

    /**
     * Enabled only when the selection differs from the one passed in: with initial ids [1, 2],
     * selecting [2, 1] keeps it disabled, while [1] or [1, 2, 3] enables it.
     */
    private fun renderButton() {
        binding.select.button.isEnabled =
            !(initialCountryList.size == adapter.selectedCountries.size
                    && initialCountryList.map { it.id }.containsAll(adapter.selectedCountries.map { it.id }))
    }

    private fun setupUIListeners() {
        binding.select.button.setOnClickListener {
            hideSoftwareKeyboard()
            Bundle().run {
                val result = ArrayList<Country>()
                result.addAll(adapter.selectedCountries)
                putSerializable("COUNTRY", result)
                // Manufacturer filtering and other filtering post under different result keys, so
                // each listener in the parent gets only its own result.
                parentFragmentManager.setFragmentResult(
                    if (filteringManufacturers) "MANUFACTURERS_COUNTRIES_FILTERS" else "COUNTRIES_FILTERS",
                    this
                )
            }
            back()
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is hidden only for empty, non-null text.
                binding.clearSearch.visibility =
                    if (s != null && s.isEmpty()) View.GONE else View.VISIBLE
                adapter.filter.filter(s.toString())
            }
        })

        // Setting empty text runs afterTextChanged above, which hides this icon and resets the
        // filter to the full list.
        binding.clearSearch.setOnClickListener {
            binding.searchInput.setText("")
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Uses the same isForFilter value as the initial load, so a refresh fetches the same
            // kind of list.
            viewModel.requestCountries(isForFilter = !selectingCountry)
        }

        // Returning false lets the recycler still handle the touch for scrolling after the
        // keyboard is hidden.
        binding.recycler.setOnTouchListener { _, _ -> hideSoftwareKeyboard(); false }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[CountriesViewModel::class.java].apply {
            // requestCountries refreshes the data, while getCountries subscribes to the stored
            // list, whose emissions reach the countries observer below.
            requestCountries(isForFilter = !selectingCountry)
            getCountries(isForFilter = !selectingCountry)

            countries.observe(viewLifecycleOwner) {
                adapter.dataList = it?.toMutableList() ?: ArrayList()
            }

            progress.observe(viewLifecycleOwner) {
                // Only a false value stops the refresh indicator; true values are ignored here.
                if (it == false) {
                    binding.swipeRefresh.isRefreshing = false
                    binding.swipeRefresh.isEnabled = true
                    initial = false
                }
            }

            // The view model reports failures only through message, so this observer also ends the
            // refresh indicator; if no data is loaded, the nothing-found state replaces the
            // progress.
            message.observe(viewLifecycleOwner) {
                binding.swipeRefresh.isRefreshing = false
                binding.swipeRefresh.isEnabled = true
                it?.let {
                    toast(getString(it))
                }
                if (adapter.dataList.size == 0)
                    binding.searchProgressView.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request),
                        null
                    )
            }
        }
    }

    override fun onCountryFilterSelected(country: Country?) {
        renderButton()
    }

    override fun onFiltered(isEmpty: Boolean) {
        // Filter results can arrive after onDestroyView has cleared the binding, so they are
        // dropped then.
        if (_binding == null) return
        // An empty result with loaded data means the query matched nothing; with no data loaded,
        // nothing changes here.
        if (isEmpty && adapter.dataList.size > 0)
            binding.searchProgressView.showMessage(
                getString(R.string.nothing_found),
                getString(R.string.try_other_request),
                null
            )
        else if (!isEmpty) {
            binding.recycler.scrollToPosition(0)
            binding.searchProgressView.showProgress(false)
        }
    }

    override fun onCountryChosen(country: Country?) {
        hideSoftwareKeyboard()
        Bundle().run {
            // Delivery takes precedence if both flags are set; with neither set, the result is
            // posted under an empty key.
            val source = when {
                selectingDeliveryCountry -> "DELIVERY_COUNTRY"
                selectingUserCountry -> "USER_COUNTRY"
                else -> ""
            }
            putSerializable("COUNTRY", country)
            parentFragmentManager.setFragmentResult(source, this)
        }
        back()
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Top padding keeps the status bar inset set in setupUI, and the bottom padding follows
        // the keyboard height so the list stays above it.
        binding.root.setPadding(0,binding.root.paddingTop, 0, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view; the binding getter throws if it is used after
        // this.
        _binding = null
    }
}
