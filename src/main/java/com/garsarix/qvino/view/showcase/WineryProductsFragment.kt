/*
 * Shows the products of one winery in a two-column grid, with a horizontal strip of related
 * wineries above it that switches which winery's products are listed. The winery and its related
 * wineries arrive as serialized arguments from newInstance and are read back in onCreateView.
 * onViewCreated creates the view model, sets up both recyclers and subscribes to the products
 * LiveData. Each onStart sets the toolbar title, gives the current winery id to the view model and
 * starts a remote load, and the products posted back fill the grid adapter. Tapping another winery
 * in the strip repeats that load for it, and tapping a product opens its info screen.
 */
package com.garsarix.qvino.view.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.RelatedManufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineryProductsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import androidx.lifecycle.ViewModelProvider

class WineryProductsFragment : BaseFragment() {
    companion object {
        /**
         * Bundle keys written by newInstance and read by onCreateView, so both sides must use the
         * same constants.
         */
        private const val MANUFACTURER = "MANUFACTURER"
        private const val RELATED_MANUFACTURERS = "RELATED_MANUFACTURERS"

        /**
         * Both values are stored as Serializable, and a null related list is stored as null and
         * later read back as null.
         */
        fun newInstance(
            manufacturer: Manufacturer,
            relatedManufacturers: ArrayList<RelatedManufacturer>?
        ): WineryProductsFragment {
            val bundle = Bundle()
            val fragment = WineryProductsFragment()
            bundle.putSerializable(MANUFACTURER, manufacturer)
            bundle.putSerializable(RELATED_MANUFACTURERS, relatedManufacturers)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentWineryProductsBinding? = null
    /**
     * Valid only while _binding is set, from getRootView until onDestroyView; any access outside
     * that window throws from the non-null assertion.
     */
    private val binding: FragmentWineryProductsBinding get() = _binding!!
    private lateinit var viewModel: WineryProductsViewModel
    private val manufacturersAdapter = WinerySmallAdapter(::onWineryClicked)
    private val productsAdapter = WineryProductsAdapter()

    /**
     * Holds the winery currently shown, so it is replaced when a strip item is tapped and the next
     * onStart reloads that winery rather than the one passed in.
     */
    lateinit var manufacturer: Manufacturer
    var relatedManufacturers: List<RelatedManufacturer>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The hard cast throws if the fragment was built without newInstance and the argument is
        // missing, while the safe cast below just leaves the related list null.
        manufacturer = arguments?.getSerializable(MANUFACTURER) as Manufacturer
        relatedManufacturers =
            arguments?.getSerializable(RELATED_MANUFACTURERS) as? ArrayList<RelatedManufacturer>

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWineryProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before setObservers subscribes to it, and both recyclers need
        // their adapters before products arrive.
        initViewModel()
        setupUI()
        setObservers()
        setActionListeners()
    }

    private fun setObservers() {
        viewModel.products.observe(viewLifecycleOwner, ::setProducts)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(WineryProductsViewModel::class.java)
    }


    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()

        setWineryRecycler()
        setProductsRecycler()
    }

    private fun setWineryRecycler() {
        binding.wineryRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.wineryRecycler.adapter = manufacturersAdapter
        RecyclerUtils.setHorizontalOffsets(
            binding.wineryRecycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter)
        )
    }

    private fun setProductsRecycler() {
        binding.productsRecycler.adapter = productsAdapter
        productsAdapter.onProductClickListener = WineryProductsAdapter.OnProductClickListener(::onProductClicked)

        // Two columns, the same span count that is passed to the item decorator below.
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.productsRecycler.layoutManager = layoutManager
        binding.productsRecycler.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 15),
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 20), false
            )
        )
    }

    /**
     * Loads products for the given winery, then refreshes the strip of related wineries around the
     * current manufacturer field.
     */
    private fun setMainWinery(manufacturer: Manufacturer) {
        setBaseWinery(manufacturer)
        processRelatedWineries(relatedManufacturers)
    }

    private fun setBaseWinery(manufacturer: Manufacturer) {
        with(binding.toolbar) {
            title.setText(manufacturer.name)
        }
        // The id has to be set before loadProductsRemote, because the view model reads it when
        // building the request.
        viewModel.manufacturerId = manufacturer.id
        viewModel.loadProductsRemote()
    }

    private fun processRelatedWineries(wineries: List<RelatedManufacturer>?) {
        // A null or empty list hides the strip, yet an empty list is still passed so the adapter
        // does not keep wineries from an earlier call.
        if (wineries != null && wineries.isNotEmpty()) {
            binding.wineryRecycler.visibility = View.VISIBLE
            // Related entries are converted to Manufacturer, and the current winery is handed over
            // along with them.
            manufacturersAdapter.setWineriesData(manufacturer, wineries.map { Manufacturer.toManufacturer(it) })
        } else {
            binding.wineryRecycler.visibility = View.GONE
            manufacturersAdapter.setWineriesData(manufacturer, emptyList())
        }
    }

    private fun setProducts(products: List<Product>?) {
        // The LiveData starts with no value, so a null here is ignored instead of clearing the
        // grid.
        if (products != null) processProductsUI(products)
    }

    private fun processProductsUI(products: List<Product>) {
        // An empty result is still pushed to the adapter, so products of the previously shown
        // winery do not stay on screen.
        if (products.isNotEmpty()) {
            productsAdapter.setProducts(products)
        } else {
            //TODO что-то юзеру нужно сказать
            productsAdapter.setProducts(emptyList())
        }
    }

    override fun showToolbarBack(show: Boolean) {
        val toolbar = getToolbarBinding()
        toolbar?.let {
            ViewUtils.visibleIf(it.back, show)
            // The back button hides the soft keyboard before navigating back.
            it.back.setOnClickListener {
                hideSoftwareKeyboard()
                back()
            }
        }
    }

    private fun setActionListeners() {
        productsAdapter.onProductClickListener = WineryProductsAdapter.OnProductClickListener(::onProductClicked)
    }

    private fun onWineryClicked(data: Manufacturer) {
        // Tapping the winery already shown does nothing, which avoids a duplicate request and
        // title update.
        if (viewModel.manufacturerId != data.id) {
            viewModel.manufacturerId = data.id
            setBaseWinery(data)
            manufacturer = data
        }
    }

    private fun onProductClicked(product: Product?) {
        // The info screen needs both the product id and its manufacturer id, so products without a
        // manufacturer cannot be opened.
        if (product == null || product.manufacturer == null) return

        navigateTo(Screens.ProductInfo(product.id, product.manufacturer.id))
    }

    /**
     * Runs every time the fragment becomes visible again, for example on returning from a product
     * screen, so the title and product list are reloaded for the current winery each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.manufacturerId = manufacturer.id
        setMainWinery(manufacturer)
    }
}
