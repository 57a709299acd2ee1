/*
 * Lets the user pick wine types with six checkboxes and hands the choice back to the screen that
 * opened it. newInstance packs the current selection and a flag into the arguments. onCreateView
 * unpacks them into an unchanging initial copy and an editable selection, setupUI ticks the
 * matching boxes, and setupUIListeners then keeps the selection in step with the boxes. The select
 * button is enabled only while the selection differs from the initial one, and pressing it posts
 * the selection as a fragment result and goes back.
 */
package com.garsarix.qvino.view.filters.wine_type_filter

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.FragmentWineTypeFilterBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment

class WineTypeFilterFragment : BaseFragment() {

    private var _binding: FragmentWineTypeFilterBinding? = null
    private val binding: FragmentWineTypeFilterBinding get() = _binding!!
    /**
     * Selection as received in the arguments; it is not edited afterwards and serves as
     * renderButton's baseline.
     */
    private val initialWineTypesList: ArrayList<Product.WineType> = arrayListOf()
    /**
     * Working selection, edited by the checkbox listeners and sent back as the result.
     */
    private var selectedTypes: ArrayList<Product.WineType> = arrayListOf()
    /**
     * Chooses which fragment-result key the selection is posted under.
     */
    private var filteringManufacturers = false
    /**
     * Assigned in setupUI, so setupUI must run before setupUIListeners and setupTypeIndicators
     * read it.
     */
    private lateinit var checkBoxes: List<CheckBox>

    companion object {
        fun newInstance(
                selectedWineTypes: ArrayList<Product.WineType>,
                filteringManufacturers: Boolean
        ) = WineTypeFilterFragment().apply {
            arguments = Bundle().apply {
                // Copied into a new ArrayList so the Bundle holds its own list, not the caller's.
                putSerializable("WINE_TYPES", ArrayList(selectedWineTypes))
                putBoolean("FILTERING_MANUFACTURERS", filteringManufacturers)
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        arguments?.run {
            // Both lists are cleared before refilling, so building the view again from the same
            // arguments does not duplicate entries.
            initialWineTypesList.clear()
            initialWineTypesList.addAll(getSerializable("WINE_TYPES") as ArrayList<Product.WineType>)
            selectedTypes.clear()
            selectedTypes.addAll(initialWineTypesList)
            filteringManufacturers = getBoolean("FILTERING_MANUFACTURERS")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWineTypeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListeners()
    }

    private fun setupUI() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)
        setToolbarTitle(getString(R.string.wine_types))
        showToolbarBack()
        checkBoxes = listOf(
                binding.red,
                binding.white,
                binding.rose,
                binding.sparkling,
                binding.desert,
                binding.port
        )
        // Boxes are ticked before setupUIListeners attaches listeners, so these changes neither
        // touch selectedTypes nor call renderButton.
        initialWineTypesList.forEach {
            when (it) {
                Product.WineType.RED -> {
                    binding.red.isChecked = true
                }
                Product.WineType.WHITE -> {
                    binding.white.isChecked = true
                }
                Product.WineType.ROSE -> {
                    binding.rose.isChecked = true
                }
                Product.WineType.SPARKLING -> {
                    binding.sparkling.isChecked = true
                }
                Product.WineType.DESERT -> {
                    binding.desert.isChecked = true
                }
                Product.WineType.PORT -> {
                    binding.port.isChecked = true
                }
            }
        }
        setupTypeIndicators()
        binding.select.drawTransparentBg()
    }

    private fun setupUIListeners() {
        checkBoxes.forEach {
            // Maps each box id to its type; the RED fallback is reached only for an id outside the
            // six listed.
            val type = when (it.id) {
                R.id.red -> Product.WineType.RED
                R.id.white -> Product.WineType.WHITE
                R.id.sparkling -> Product.WineType.SPARKLING
                R.id.desert -> Product.WineType.DESERT
                R.id.port -> Product.WineType.PORT
                R.id.rose -> Product.WineType.ROSE
                else -> Product.WineType.RED
            }
            it.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    // Skipping duplicates keeps the size comparison in renderButton valid.
                    if (!selectedTypes.contains(type)) {
                        selectedTypes.add(type)
                    }
                } else {
                    selectedTypes.remove(type)
                }
                renderButton()
            }
        }

        binding.select.button.setOnClickListener {
            // The key depends on filteringManufacturers, but in both cases the list is stored
            // under "WINE_TYPES" as a copy of selectedTypes.
            parentFragmentManager.setFragmentResult(
                    if (filteringManufacturers) "MANUFACTURERS_WINE_TYPES" else "WINE_TYPES",
                    Bundle().apply { putSerializable("WINE_TYPES", ArrayList(selectedTypes)) }
            )
            back()
        }
    }

    private fun renderButton() {
        // Disabled only when the selection matches the initial list regardless of order. With an
        // initial list of [RED, WHITE], ticking ROSE gives three items and enables the button.
        // Unticking RED and ticking it again gives [WHITE, RED], which has the same size and is
        // fully contained, so the button is disabled again.
        binding.select.button.isEnabled = !(initialWineTypesList.size == selectedTypes.size &&
                initialWineTypesList.containsAll(selectedTypes))
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    /**
     * Measures every type's title at 16 dp in the inter_regular font against half the screen width
     * minus 87 dp. If any title is wider, the compound drawables are stripped from all six boxes,
     * so either every box keeps its indicator or none does. For a 1080 px screen where 87 dp comes
     * to 228 px, the limit is 540 − 228 = 312 px.
     */
    private fun setupTypeIndicators() {
        // The width of the section
        val paint = Paint()
        paint.typeface = resources.getFont(R.font.inter_regular)
        paint.textSize = DimensionUtils.dpToPx(requireContext(), 16).toFloat()
        val width = DimensionUtils.getScreenWidth(requireActivity()) / 2 - DimensionUtils.dpToPx(
            requireContext(),
            80+7
        )
        Product.WineType.values().forEach {
            val textWidth = paint.measureText(getString(it.title))
            if (textWidth > width) {
                checkBoxes.forEach {
                    it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                // Returning after the first title that is too wide avoids clearing the drawables
                // again.
                return
            }
        }
    }


}
