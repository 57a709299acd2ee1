/*
 * Shows the catalog entry screen. It is a two-page pager, with wine types at position 0 and
 * gastronomies at position 1, and only the tab indicator changes the page because swiping is
 * turned off. The fragment passes itself to the adapter as both page listeners, so a selection on
 * either page comes back here and opens the catalog filtered by that choice. onViewCreated sets up
 * the UI, the listeners, the compare-count observer and a result listener before telling the view
 * model to initialise. onDestroyView detaches the adapter before it releases the binding.
 */
package com.garsarix.qvino.view.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentEnterCatalogBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.setupResultListenerThroughActivity
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.catalog.gastronomy_page.GastronomyPageFragment
import com.garsarix.qvino.view.catalog.wine_type_page.WineTypePageFragment
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

class EnterCatalogFragment : BaseFragment(),
        WineTypePageFragment.WineTypesSelectedListener,
        GastronomyPageFragment.GastronomiesSelectedListener {

    companion object {
        fun newInstance(): EnterCatalogFragment {
            val args = Bundle()
            val fragment = EnterCatalogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Valid only between getRootView and onDestroyView; reading binding outside that window throws
     * because of the non-null assertion.
     */
    private var _binding: FragmentEnterCatalogBinding? = null
    private val binding get() = _binding!!
    override fun getToolbarBinding(): ViewToolbarBinding =
        binding.toolbar

    private lateinit var viewModel: EnterCatalogViewModel

    /**
     * This is a fragment field, not view state, so it outlives the view and lets setupUI reselect
     * the last tab when the view is recreated.
     */
    private var gastronomySelected = false
    private lateinit var catalogPagerAdapter: EnterCatalogPagerAdapter

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentEnterCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so the same instance survives view recreation
        // and its initViewModel guard stops a second load.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EnterCatalogViewModel::class.java)

        setupUI()
        setupUIListeners()
        setObservers()
        setFragmentResultListeners()

        viewModel.initViewModel()
    }

    private fun setupUI() {
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)
        setToolbarTitle(getString(R.string.catalog))

        catalogPagerAdapter = EnterCatalogPagerAdapter(
                childFragmentManager, lifecycle,
                this, this
        )
        binding.viewPager.adapter = catalogPagerAdapter
        // With swiping disabled, pages change only through the tab listener below.
        binding.viewPager.isUserInputEnabled = false
        val currentOffscreenPageLimit = binding.viewPager.offscreenPageLimit

        // Index 1 is the gastronomy page, matching the adapter's position 1.
        binding.galleryTabIndicator.selectTab(
                binding.galleryTabIndicator.getTabAt(
                        if (gastronomySelected) 1
                        else 0
                )
        )
    }

    private fun setupUIListeners() {
        binding.galleryTabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Passing false switches pages without a scroll animation, and the flag
                    // records whether the gastronomy tab is now chosen.
                    binding.viewPager.setCurrentItem(tab.position, false)
                    gastronomySelected = tab.position == 1
                }
            }
        })

        binding.searchButton.setOnClickListener { navigateTo(Screens.CatalogSearch()) }
        binding.compareButton.setOnClickListener { navigateTo(Screens.Compare()) }
    }

    override fun onTypesSelected(types: ArrayList<Product.WineType>) {
        // Opens the catalog filtered by the chosen wine types, with an empty gastronomy list.
        nestedNavigateTo(Screens.Catalog(types, ArrayList()))
    }

    override fun onGastronomiesSelected(gastronomies: ArrayList<Product.Gastronomy>) {
        // Opens the catalog filtered by gastronomies only, with an empty wine type list.
        nestedNavigateTo(Screens.Catalog(arrayListOf(), gastronomies))
    }

    private fun setObservers() {
        viewModel.compareListSizeLiveData.observe(viewLifecycleOwner, {
            updateCompareSize(it)
        })
    }

    private fun updateCompareSize(quantity: Int) {
        // The counter is hidden when the count is zero, so 0 hides the badge and 3 shows it with
        // the text "3".
        with(ViewUtils) { binding.compareCounter.visibleIf(quantity > 0) }
        binding.compareCounter.text = quantity.toString()
    }

    private fun setFragmentResultListeners() {
        // The result comes through the activity; when it arrives, the catalog opens with no
        // filters and the third argument set to true.
        setupResultListenerThroughActivity("GO_TO_CATALOG_SKIP_ENTER") { _, _ ->
            try {
                nestedNavigateTo(Screens.Catalog(arrayListOf(), arrayListOf(), true))
            } catch (e: IllegalStateException) {
                Timber.e("Already executing to Catalog navigation")
            }
        }
    }

    override fun onDestroyView() {
        // Clears the adapter while the view still exists; the binding itself is dropped only after
        // super has run.
        binding.viewPager.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
