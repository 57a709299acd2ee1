/*
 * Shows a catalog page where the user ticks wine-type check boxes and confirms them with a select
 * button. onViewCreated first builds the check-box list and the static texts, then attaches the
 * listeners. Each check change updates selectedTypes and re-evaluates whether the select button is
 * enabled. Tapping select hands selectedTypes to the listener given at construction, and tapping
 * the banner navigates to the wine selection screen.
 */
package com.garsarix.qvino.view.catalog.wine_type_page

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineTypeBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment

class WineTypePageFragment() : BaseFragment() {
    /**
     * Null when the fragment is built through the empty constructor, for example when the system
     * recreates it; tapping select then does nothing.
     */
    private var wineTypesSelectedListener: WineTypesSelectedListener? = null

    constructor(wineTypesSelectedListener: WineTypesSelectedListener) : this() {
        this.wineTypesSelectedListener = wineTypesSelectedListener
    }

    private var _binding: FragmentWineTypeBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Holds each checked type once, in the order the boxes were checked.
     */
    private val selectedTypes = arrayListOf<Product.WineType>()
    private lateinit var checkBoxes: ArrayList<CheckBox>

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWineTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListeners()
    }

    private fun setupUI() {
        // Must be filled before setupTypeIndicators and setupUIListeners run, because both iterate
        // over this list.
        checkBoxes = arrayListOf(
            binding.red, binding.white, binding.rose, binding.sparkling, binding.desert, binding.port
        )
        setToolbarTitle(getString(R.string.catalog))
        binding.bannerMonth.text = "‘${DateUtils.getCurrentMonth()}"

        setupTypeIndicators()
        binding.select.drawTransparentBg()
    }

    private fun setupUIListeners() {
        checkBoxes.forEach {
            // Maps each box id to its wine type; an id not listed here falls back to RED.
            val type = when (it.id) {
                R.id.desert -> Product.WineType.DESERT
                R.id.port -> Product.WineType.PORT
                R.id.red -> Product.WineType.RED
                R.id.rose -> Product.WineType.ROSE
                R.id.sparkling -> Product.WineType.SPARKLING
                R.id.white -> Product.WineType.WHITE
                else -> Product.WineType.RED
            }

            it.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The contains check keeps a type from being added twice if the listener fires
                    // again for a box that is already checked.
                    if (!selectedTypes.contains(type)) selectedTypes.add(type)
                } else {
                    selectedTypes.remove(type)
                }
                renderButton()
            }
        }
        binding.select.button.setOnClickListener {
            // Passes the fragment's own list rather than a snapshot, so later check changes show
            // through the same reference.
            wineTypesSelectedListener?.onTypesSelected(selectedTypes)
        }
        binding.banner.setOnClickListener { navigateTo(Screens.WineSelection()) }
    }

    private fun renderButton() {
        // Enabled as soon as one type is checked, and disabled again when the last one is cleared.
        binding.select.button.isEnabled = selectedTypes.size > 0
    }

    private fun setupTypeIndicators() {
        val paint = Paint()
        paint.typeface = resources.getFont(R.font.inter_regular)
        paint.textSize = DimensionUtils.dpToPx(requireContext(), 16).toFloat()

        // Width available to each label is half the screen width minus 87 dp; for example, on a
        // 1080 px screen where 87 dp is 261 px, the limit is 540 - 261 = 279 px.
        val width = DimensionUtils.getScreenWidth(requireActivity()) / 2 - DimensionUtils.dpToPx(requireContext(), 87)

        // if any of the wine types is too long, hide all type indicators
        Product.WineType.values().forEach {
            // Measures each type title in Inter Regular at 16 dp. The first title wider than the
            // limit removes the drawables from all six boxes and ends the check.
            if (paint.measureText(getString(it.title)) > width) {
                checkBoxes.forEach { box ->
                    box.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                }

                return
            }
        }
    }

    override fun onDestroyView() {
        // Drops the check-box references before the binding is released.
        checkBoxes.clear()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(wineTypesSelectedListener: WineTypesSelectedListener): WineTypePageFragment {
            return WineTypePageFragment(wineTypesSelectedListener = wineTypesSelectedListener).apply {
                arguments = Bundle()
            }
        }
    }

    interface WineTypesSelectedListener {
        fun onTypesSelected(types: ArrayList<Product.WineType>)
    }
}
