/*
 * Shows a paged list of stock advertisements with pull-to-refresh, a load-state footer and a
 * full-screen progress or message view. onViewCreated gets AllStockViewModel, wires the UI, then
 * starts the request once per fragment instance. Paging data flows from the view model's LiveData
 * into AllStockAdapter. The adapter's load-state flow then decides whether to show the list, an
 * empty message or an error toast. The binding exists only between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.present_shop.all_stocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAllStocksBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.view.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

class AllStockFragment : BaseFragment() {
    private var _binding: FragmentAllStocksBinding? = null
    private val binding: FragmentAllStocksBinding get() = _binding!!
    private lateinit var viewModel: AllStockViewModel
    private val adapterAllStock: AllStockAdapter = AllStockAdapter()
    /**
     * Wraps the adapter so a PagingLoadStateAdapter footer shows append loading or errors after
     * the items; this wrapper, not the bare adapter, ends up on the RecyclerView.
     */
    private val adapterAllStockWithFooter by lazy {
        adapterAllStock.withLoadStateFooter(
            footer = PagingLoadStateAdapter(adapterAllStock)
        )
    }
    /**
     * These live on the fragment, not the view, so they outlive view recreation; requestInitiated
     * stops initRequest from firing again when the view is rebuilt, since each new trigger value
     * restarts loading in the view model.
     */
    private var requestInitiated: Boolean = false
    private var advertisementsLoaded: Boolean = false

    companion object {
        fun newInstance(): AllStockFragment {
            val bundle = Bundle()
            val fragment = AllStockFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAllStocksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AllStockViewModel::class.java)
        setupUI()
        setActionListeners()
        setObservers()
        observeAdvertisementData()
        if (!requestInitiated) {
            viewModel.initRequest()
            requestInitiated = true
        }
    }

    private fun setupUI() {
        // apply top padding to support StatusBar layout
        drawStatusBarTopPadding(binding.root)
        //init toolbar elements
        setToolbarTitle(getString(R.string.stock))
        showToolbarBack()
        setAllStockRecycler()
        binding.animatedProgress.showProgress(true)
    }

    private fun setAllStockRecycler() {
        // observeAdvertisementData runs later in onViewCreated and sets the footer wrapper, which
        // replaces this adapter.
        binding.recyclerAllStocks.adapter = adapterAllStock
    }

    private fun setActionListeners() {
        adapterAllStock.itemClickListener = AllStockAdapter.OnAdvertisementClickedListener { advertisement ->
            if (advertisement!=null){
                navigateTo(Screens.StockDetail(advertisement.id))
            }
        }
    }

    private fun observeAdvertisementData() {

        binding.swipeRefresh.setOnRefreshListener { adapterAllStock.refresh() }
        with(binding) {
            recyclerAllStocks.adapter = adapterAllStockWithFooter
        }

        // submitData suspends, so each LiveData emission launches its own coroutine to hand the
        // page data to the adapter.
        launchOnLifecycleScope {
            viewModel.advertisementData.observe(viewLifecycleOwner, {
                launchOnLifecycleScope {
                    adapterAllStock.submitData(it)
                }
            })
        }

        launchOnLifecycleScope {
            adapterAllStock.loadStateFlow.collectLatest {
                val refreshState = it.source.refresh
                val isError = it.refresh is LoadState.Error || refreshState is LoadState.Error

                // The swipe spinner is cleared unless both the combined and the source refresh
                // states are Loading.
                if (!(it.refresh is LoadState.Loading) || !(refreshState is LoadState.Loading)) {
                    binding.swipeRefresh.isRefreshing = false
                }

                // Empty result: the source refresh is done, append reports end of pagination and
                // the adapter holds no items, e.g. when the first load returns zero
                // advertisements.
                if (refreshState is LoadState.NotLoading &&
                    it.append.endOfPaginationReached &&
                    adapterAllStock.itemCount < 1
                ) {
                    binding.animatedProgress.showMessage(
                        message = getString(R.string.nothing_found)
                    )
                } else if (isError) {
                    toast(getString(R.string.something_went_wrong))
                    if (adapterAllStock.itemCount > 0) {
                        advertisementsLoaded = true
                        tryStopProgressLoader()
                    } else {
                        binding.animatedProgress.showMessage(
                            message = getString(R.string.nothing_found)
                        )
                    }
                } else if (refreshState !is LoadState.Loading) {
                    if (adapterAllStock.itemCount > 0) {
                        advertisementsLoaded = true
                        tryStopProgressLoader()
                    }

                }
            }
        }
    }

    private fun setObservers() {
        viewModel.message.observe(viewLifecycleOwner, { message ->
            if (message != null) {
                toast(getString(message))
            }
        })

        // The view model's progress state also drives the swipe-refresh spinner, alongside the
        // load-state handling above.
        viewModel.progress.observe(viewLifecycleOwner, { state ->
            if (state != null) {
                binding.swipeRefresh.isRefreshing = state
            }
        })
    }


    override fun onDestroyView() {
        // Detach the adapter before the view is torn down so the RecyclerView drops its reference;
        // _binding is nulled afterwards, and any later use of binding throws.
        binding.recyclerAllStocks.adapter = null
        super.onDestroyView()
        _binding = null
    }

    private fun tryStopProgressLoader() {
        if (advertisementsLoaded) {
            binding.animatedProgress.showProgress(false)
        }
    }

}
