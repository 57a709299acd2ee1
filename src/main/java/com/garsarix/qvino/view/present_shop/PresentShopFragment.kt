/*
 * Shows a two-column grid of paged bonus products with an advertisement row, behind a progress
 * loader that hides only after both products and advertisements have arrived. onViewCreated gets
 * the view model, sets up the grid, wires click navigation and starts observing both data streams.
 * It fires the first request only once per fragment instance. Product pages flow from the view
 * model's LiveData into the paging adapter, and the adapter's load states drive the swipe-refresh
 * spinner, the empty-state message and the error toast. The flags advertisementsLoaded and
 * bonusProductsLoaded are set by the two observers and checked together in tryStopProgressLoader.
 */
package com.garsarix.qvino.view.present_shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentPresentShopBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.BonusProductsItemDecorator
import kotlinx.coroutines.flow.collectLatest

class PresentShopFragment : BaseFragment() {

    private var _binding: FragmentPresentShopBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; after onDestroyView nulls _binding, any
     * access throws.
     */
    internal val binding get() = _binding!!

    private lateinit var viewModel: PresentShopViewModel

    internal val adapterBonusProduct = BonusProductAdapter()
    /**
     * Built lazily once and kept for the fragment's lifetime. This footer-wrapped adapter is what
     * the recycler finally shows, replacing the plain adapter set in setBonusProductRecycler.
     */
    private val adapterBonusProductWithFooter by lazy {
        adapterBonusProduct.withLoadStateFooter(PagingLoadStateAdapter(adapterBonusProduct))
    }
    /**
     * A fragment field, so it survives view recreation; coming back to this screen reuses the view
     * model's data instead of requesting again.
     */
    private var requestInitiated = false
    private var advertisementsLoaded = false
    internal var bonusProductsLoaded = false

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPresentShopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory)[PresentShopViewModel::class.java]

        setupUI()
        setActionListeners()
        observeBonusProductData()
        observeAdvertisementData()

        if (!requestInitiated) {
            viewModel.initRequest()
            requestInitiated = true
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setToolbarTitle(getString(R.string.gift_shop_and_promotions))
        showToolbarBack()

        setBonusProductRecycler()

        binding.animatedProgress.showProgress(true)
    }

    private fun setBonusProductRecycler() {
        binding.recyclerBonusProduct.adapter = adapterBonusProduct

        // The span count of 2 must match the spanCount given to the decorator below, or the item
        // spacing is computed for the wrong number of columns.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View type 0 takes one column, every other row spans the full width
                return when (adapterBonusProduct.getItemViewType(position)) {
                    0 -> 1
                    else -> 2
                }
            }
        }

        binding.recyclerBonusProduct.layoutManager = gridLayoutManager

        // Spacing values are given in dp and converted to pixels for the current screen density.
        binding.recyclerBonusProduct.addItemDecoration(
            BonusProductsItemDecorator(
                spanCount = 2,
                spacing = DimensionUtils.dpToPx(requireContext(), 15),
                verticalSpacing = DimensionUtils.dpToPx(requireContext(), 30),
                edgeSpacing = DimensionUtils.dpToPx(requireContext(), 20),
                false
            )
        )
    }

    private fun setActionListeners() {
        // A null product is ignored; otherwise it opens the product's detail screen by its id.
        adapterBonusProduct.itemClickListener = BonusProductAdapter.OnBonusProductClickedListener setItemClickListener@{
            if (it == null) return@setItemClickListener

            navigateTo(
                Screens.PresentDetail(
                    id = it.id
                )
            )
        }

        adapterBonusProduct.adapterAdvertisement.itemClickListener = AdvertisementAdapter.OnAdvertisementClickedListener setItemClickListener@{
            if (it == null) return@setItemClickListener

            navigateTo(
                Screens.StockDetail(
                    id = it.id
                )
            )
        }

        // Tapping the advertisement row's header opens the full list of stocks.
        adapterBonusProduct.headerClickListener = BonusProductAdapter.OnHeaderAdvertisementClickedListener {
            navigateTo(Screens.AllStocks())
        }
    }

    /**
     * run makes refresh, submitData and loadStateFlow refer to the bonus product adapter.
     */
    private fun observeBonusProductData() = adapterBonusProduct.run {
        // A pull-to-refresh reloads the advertisements from the network and restarts product
        // paging from the first page.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadAdvertisementsRemote()
            refresh()
        }

        binding.recyclerBonusProduct.adapter = adapterBonusProductWithFooter

        launchOnLifecycleScope {
            viewModel.bonusProductData.observe(viewLifecycleOwner) {
                // submitData is a suspending call, so each LiveData emission is submitted in its
                // own coroutine.
                launchOnLifecycleScope {
                    submitData(it)
                }
            }
        }

        launchOnLifecycleScope {
            loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading || loadStates.source.refresh !is LoadState.Loading) {
                    binding.swipeRefresh.isRefreshing = false
                }

                // This is the empty case: loading finished, no more pages, and no items (for
                // example, a server list of zero products), so the empty-state message replaces
                // the loader.
                if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapterBonusProduct.getItemCount() < 1) {
                    binding.animatedProgress.showMessage(
                        null,
                        getString(R.string.present_shop_empty_state),
                        null
                    )
                } else if (loadStates.source.refresh is LoadState.Error || loadStates.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))

                    // On error, products already shown stay visible and count as loaded; with no
                    // items, the empty-state message is shown instead.
                    if (adapterBonusProduct.getItemCount() > 0) {
                        bonusProductsLoaded = true
                        tryStopProgressLoader()
                    } else {
                        binding.animatedProgress.showMessage(
                            null,
                            getString(R.string.present_shop_empty_state),
                            null
                        )
                    }

                } else if (loadStates.source.refresh !is LoadState.Loading && adapterBonusProduct.getItemCount() > 0) {
                    bonusProductsLoaded = true
                    tryStopProgressLoader()
                }
            }
        }
    }

    private fun observeAdvertisementData() = viewModel.run {
        advertisementData.observe(viewLifecycleOwner) {
            // The list is wrapped as a one-off PagingData for the nested adapter, and the row at
            // position 0 is rebound so it shows the new list.
            adapterBonusProduct.adapterAdvertisement.submitData(lifecycle, PagingData.from(it))
            adapterBonusProduct.notifyItemChanged(0)

            advertisementsLoaded = true
            tryStopProgressLoader()
        }
    }

    /**
     * Whichever observer finishes last hides the loader; if either flag is still false, the loader
     * stays.
     */
    internal fun tryStopProgressLoader() {
        if (advertisementsLoaded && bonusProductsLoaded) {
            binding.animatedProgress.showProgress(false)
        }
    }

    override fun onDestroyView() {
        // The adapters are fragment fields that outlive the view, so the recycler is detached from
        // them before the binding is released.
        binding.recyclerBonusProduct.adapter = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): PresentShopFragment {
            val args = Bundle()
            val fragment = PresentShopFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
