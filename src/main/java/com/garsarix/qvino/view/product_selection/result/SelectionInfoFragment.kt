/*
 * Shows a wine group's title and description with a for-sale switch and a price range slider, and
 * keeps a live count of matching products on the show button. Each filter change ends in
 * proceedProductsCountRequest, which copies the fragment's filter state into
 * SelectionInfoViewModel and asks it for a count. The answer comes back through the model's
 * observed LiveData, which sets the button's label and enabled state. Tapping the button passes
 * the same filter state to the product list screen.
 */
package com.garsarix.qvino.view.product_selection.result

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.business_logic.global_objects.MaxProductPrice
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.business_logic.wine_selection.WineGroup
import com.garsarix.qvino.databinding.FragmentSelectionInfoBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.StringUtils.Companion.priceMaskForFilter
import com.garsarix.qvino.utils.StringUtils.Companion.usersCurrencyCode
import com.garsarix.qvino.view.base.BaseFragment
import com.google.android.material.slider.RangeSlider

class SelectionInfoFragment : BaseFragment() {

    companion object {

        /**
         * The WineGroup is stored as a Serializable under "WINE_GROUP". onCreateView reads it back
         * with that same key, so the two must stay in step.
         */
        fun newInstance(wineGroup: WineGroup): SelectionInfoFragment {
            val bundle = Bundle().apply {
                putSerializable("WINE_GROUP", wineGroup)
            }
            return SelectionInfoFragment().apply {
                arguments = bundle
            }
        }
    }

    private var _binding: FragmentSelectionInfoBinding? = null
    /**
     * Throws if read before getRootView inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var wineGroup: WineGroup

    private lateinit var viewModel: SelectionInfoViewModel

    private var isAvailableForSale: Boolean = false

    /**
     * The slider's full range, from 0 to MaxProductPrice.price, means no price filter. The
     * fragment opens in that state.
     */
    private var fromPrice = 0
    private var toPrice = MaxProductPrice.price

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast is made before the base class builds the view, so wineGroup is set before
        // setSelectionInfo and proceedProductsCountRequest read it.
        wineGroup = requireArguments().getSerializable("WINE_GROUP") as WineGroup
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        _binding = FragmentSelectionInfoBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectionInfoViewModel::class.java)
        setupUI()
        setActionListeners()
        setSelectionInfo()
        setObservers()
        proceedProductsCountRequest()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        showToolbarClose()
        setToolbarTitle(getString(R.string.result))
        binding.show.drawTransparentBg()
        // setupPriceSlider later replaces these values with fromPrice and toPrice.
        binding.priceSlider.setValues(0f, 200f)
        binding.show.isEnabled = false
        setupSwitchers()
        setupPriceSlider()
    }

    private fun setupSwitchers() {
        binding.forSaleSwitcher.isChecked = isAvailableForSale
        binding.forSaleSwitcher.setOnCheckedChangeListener { _, isChecked ->
            isAvailableForSale = isChecked
            applyFilters()
        }
    }

    private fun setupPriceSlider() {
        binding.priceSlider.valueTo = MaxProductPrice.price.toFloat()
        binding.priceRangeStartValue.text = String.format(String.priceMaskForFilter, 0)
        binding.priceRangeEndValue.text = String.format(
            String.priceMaskForFilter,
            String.format("%s+", MaxProductPrice.price)
        )
        // This runs on every value change, so it only updates fields and labels. The network count
        // waits for the touch to end. The clear button is hidden only at the full range, for
        // example 0 to the max; raising the start to 10 shows it.
        binding.priceSlider.addOnChangeListener { slider, _, _ ->
            fromPrice = slider.values[0].toInt()
            toPrice = slider.values[1].toInt()
            renderPriceSliderValues()
            binding.clearPriceRange.isVisible =
                !(fromPrice <= 0 && toPrice >= MaxProductPrice.price)
        }
        binding.priceSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                // The button shows progress while the user drags. The request is made once, when
                // the touch stops.
                binding.show.showProgress(true)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                applyFilters()
            }
        })
        binding.clearPriceRange.setOnClickListener {
            // Resets the slider to the full range, so the next request sends no price filter.
            binding.priceSlider.setValues(0f, MaxProductPrice.price.toFloat())
            applyFilters()
        }
        binding.priceSlider.setValues(fromPrice.toFloat(), toPrice.toFloat())
        renderPriceSliderValues()
    }

    private fun renderPriceSliderValues() {
        binding.priceFrom.text = String.format(String.priceMaskForFilter, fromPrice)
        // At the upper bound the label reads "<max>+", so the top of the range is shown as open.
        binding.priceTo.text = String.format(
            String.priceMaskForFilter,
            if (toPrice == MaxProductPrice.price) String.format("%s+", toPrice) else toPrice
        )
    }

    /**
     * Created with no Looper argument, so it posts to the thread that builds the fragment.
     */
    private var requestHandler = Handler()

    // Debounces filter changes so only the last one triggers a count request
    private fun applyFilters() {
        // Passing null removes every pending callback on this handler, not just the last one
        // posted.
        requestHandler.removeCallbacksAndMessages(null)
        requestHandler.postDelayed({
            proceedProductsCountRequest()
        }, 100)
    }

    private fun setActionListeners() {
        // Navigates with the current filter values and the query map that
        // proceedProductsCountRequest last stored in the model.
        binding.show.setOnClickListener {
            navigateTo(
                Screens.SelectionList(
                    isAvailableForSale,
                    fromPrice,
                    toPrice,
                    viewModel.selectionQueryMap
                )
            )
        }
    }

    private fun setSelectionInfo() {
        binding.wineGroupName.text = wineGroup.title.getValue(LangMap.getLocale(requireContext()))
        binding.wineGroupDescription.text =
            wineGroup.description.getValue(LangMap.getLocale(requireContext()))
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    /**
     * Ignores finishChain and always goes back to the main screen.
     */
    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().close.isVisible = true
        getToolbarBinding().close.setOnClickListener {
            backTo(Screens.Main())
        }
    }

    private fun proceedProductsCountRequest() {
        // The button is enabled while the request is in flight. The observers set its final
        // enabled state from the result.
        binding.show.isEnabled = true
        binding.show.showProgress(true)
        // When the switch is off, null is sent instead of 0, so availability is left out of the
        // request.
        viewModel.isAvailableForSale = if (isAvailableForSale) 1 else null

        val price: String?
        val currency: String?

        if (fromPrice <= 0 && toPrice >= MaxProductPrice.price) {
            price = null
            currency = null
        } else {
            // Both bounds are multiplied by 100, and an upper bound at the max becomes empty. For
            // example, 10 to 50 gives "1000-5000", and 10 to the max gives "1000-".
            price = String.format(
                "%s-%s",
                fromPrice * 100,
                if (toPrice == MaxProductPrice.price) "" else toPrice * 100
            )
            currency = String.usersCurrencyCode
        }

        viewModel.priceValue = price
        viewModel.currencyValue = currency
        // The map is rebuilt on every request and holds only the wine group key.
        viewModel.selectionQueryMap = hashMapOf("search[wineGroup]" to wineGroup.group)
        viewModel.getProductsCount()
    }

    private fun setObservers() {
        // On a message, the toast is shown only for a non-null resource id. The button is then
        // reset to a disabled, zero-count state.
        viewModel.message.observe(viewLifecycleOwner, { messageResId ->
            messageResId?.let {
                toast(getString(it))
            }
            binding.show.run {
                showProgress(false)
                isEnabled = false
                setLeftTitle(context.resources.getQuantityString(R.plurals.plurals_positions, 0, 0))
            }
        })
        viewModel.countEvent.observe(viewLifecycleOwner, {
            it?.let { count ->
                binding.show.run {
                    showProgress(false)
                    // The button stays enabled only when at least one product matches.
                    isEnabled = count > 0
                    setLeftTitle(
                        context.resources.getQuantityString(
                            R.plurals.plurals_positions,
                            count,
                            count
                        )
                    )
                }
            }
        })
    }

    override fun onStop() {
        // Drops any debounced request so it does not run after the fragment stops.
        requestHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
