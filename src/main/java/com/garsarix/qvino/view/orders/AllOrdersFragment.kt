/*
 * Shows the user's orders as a paged list with a loading footer, pull-to-refresh, and empty and
 * error states. onViewCreated gets the view model, wires listeners, attaches the adapter, starts
 * observing, and starts the request once per fragment instance. Paged entities are mapped to Order
 * and submitted to ordersAdapter, while a second collector reads its load states to drive the
 * spinner, progress view and catalog button. The binding and scroll observer exist only from
 * getRootView to onDestroyView.
 */
package com.garsarix.qvino.view.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAllOrdersBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

class AllOrdersFragment : BaseFragment() {

    /**
     * Belongs to the fragment, not its view, so a recreated view skips initRequest while a new
     * instance starts it again.
     */
    private var requestInitiated: Boolean = false
    /**
     * Never reset, so only the first insertion at position 0 in this instance scrolls to the top.
     */
    private var scrollToTop : Boolean = true

    private var _binding: FragmentAllOrdersBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView.
     */
    private val binding get() = _binding!!

    internal val ordersAdapter = OrdersAdapter()
    private var ordersObserver: RecyclerView.AdapterDataObserver? = null
    private lateinit var viewModel: AllOrdersViewModel

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAllOrdersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(AllOrdersViewModel::class.java)

        setActionListeners()
        setupUI()
        observeOrdersData()

        // Guard keeps initRequest from repeating when the view is rebuilt.
        if (!requestInitiated) {
            viewModel.initRequest()

            requestInitiated = true
        }
    }

    private fun setActionListeners() {
        binding.catalogButton.setOnClickListener {
            // The empty result is sent under this key before navigating back, so the parent's
            // listener can react.
            parentFragmentManager.setFragmentResult("GO_TO_ENTER_CATALOG", Bundle())

            backTo(Screens.Main())
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is cleared later by the load-state collector, not here.
            ordersAdapter.refresh()
        }

        ordersAdapter.itemClickListener = ::onOrderClicked
    }

    internal fun onOrderClicked(order: Order) {
        // A null order number is passed on as an empty string.
        navigateTo(Screens.OrderInfo(order.id, order.number ?: ""))
    }

    private fun setupUI() = with(binding) {

        root.drawStatusBarTopPadding()

        showToolbarBack()

        setToolbarTitle(getString(R.string.my_orders))

        setRecycler()

        // Progress stays visible and the catalog button hidden until a load state decides
        // otherwise.
        animatedProgress.showProgress(true)
        catalogButton.visibility = View.GONE
    }

    private fun setRecycler() = with(binding) {
        // observeOrdersData later replaces this with a footer-wrapped adapter; the observer below
        // stays on ordersAdapter, so its positions are ordersAdapter's.
        recycler.adapter = ordersAdapter

        RecyclerUtils.setVerticalOffsets(
            recyclerView = recycler,
            topMarginInPx = DimensionUtils.dpToPx(requireContext(), 50),
            middleMarginInPx = DimensionUtils.dpToPx(requireContext(), 8),
            bottomMarginInPx = getDimen(R.dimen.default_margin)
        )

        // Kept in ordersObserver so onDestroyView can unregister it.
        ordersAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Example: the first page inserts 20 items at position 0, the list scrolls to 0
                // and the flag clears; later inserts at 0 do not scroll.
                if (positionStart == 0 && scrollToTop) {
                    binding.recycler.layoutManager?.scrollToPosition(0)
                    scrollToTop = false
                }
            }
        }.also { ordersObserver = it })
    }

    private fun observeOrdersData() {
        binding.recycler.adapter = ordersAdapter.withLoadStateFooter(
            PagingLoadStateAdapter(ordersAdapter)
        )

        launchOnLifecycleScope {
            viewModel.orders.observe(viewLifecycleOwner) {
                // submitData is a suspend call, so each LiveData emission is submitted from its
                // own coroutine.
                launchOnLifecycleScope {
                    ordersAdapter.submitData(it.map { entity -> Order.toOrder(entity) })

                    if (ordersAdapter.itemCount == 0) {
                        binding.recycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            ordersAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    when {
                        // Refresh is finished and items exist: hide both loading indicators.
                        loadStates.refresh !is LoadState.Loading && ordersAdapter.itemCount > 0 -> {
                            binding.swipeRefresh.isRefreshing = false
                            binding.animatedProgress.showProgress(false)

                            binding.catalogButton.visibility = View.GONE
                        }
                    }

                    when {
                        // Source refresh done, no more pages and zero items means an empty
                        // history: show the message and offer the catalog button.
                        loadStates.source.refresh is LoadState.NotLoading
                                && loadStates.append.endOfPaginationReached
                                && ordersAdapter.itemCount < 1 -> {
                            binding.swipeRefresh.isRefreshing = false

                            binding.catalogButton.visibility = View.VISIBLE

                            binding.animatedProgress.showMessage(
                                null,
                                getString(R.string.no_orders),
                                null
                            )
                        }
                    }

                    when {
                        // Separate when blocks are checked independently, so an error with cached
                        // items also passes the first block; the toast repeats on each error
                        // emission.
                        loadStates.refresh is LoadState.Error -> {
                            toast(getString(R.string.something_went_wrong))
                            binding.swipeRefresh.isRefreshing = false

                            binding.catalogButton.visibility = View.GONE

                            // The network message only replaces the list when nothing is shown;
                            // existing items stay visible.
                            if (ordersAdapter.itemCount == 0) {
                                binding.animatedProgress.showMessage(
                                    null,
                                    getString(R.string.network_error),
                                    null
                                )
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter field outlives the view, so its observer must be removed here.
        ordersObserver?.let { ordersAdapter.unregisterAdapterDataObserver(it) }
        ordersObserver = null

        _binding = null
    }

    companion object {

        fun newInstance(): AllOrdersFragment {
            val fragment = AllOrdersFragment()

            return fragment
        }
    }

}
