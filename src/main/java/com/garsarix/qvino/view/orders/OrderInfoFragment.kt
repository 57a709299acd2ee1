/*
 * Shows the details of one order and lets the user refresh it, open its items or delivery address,
 * and cancel, contact about or track it. The order id and number come in through the arguments
 * bundle; the id is handed to OrderInfoViewModel, which loads the order and publishes it through
 * orderData. The orderData observer caches the address, status and number for the click handlers,
 * fills the header and item list, and recomputes the totals. A confirmed cancellation goes back to
 * the view model, and cancellationSuccess reports the result, which shows a toast and returns to
 * the orders list.
 */
package com.garsarix.qvino.view.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.Order
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentOrderInfoBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.dialogs.DialogFactory

class OrderInfoFragment : BaseFragment() {

    /**
     * Set in getRootView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentOrderInfoBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: OrderInfoViewModel
    private val adapter = OrderedProductsAdapter()

    /**
     * Read from arguments in onCreateView before onViewCreated gives it to the view model.
     */
    private lateinit var orderId: String

    private lateinit var cancelOrderDialog: AlertDialog

    /**
     * The next three fields are copied from the latest orderData emission so the click handlers
     * can use them; they stay null or empty until the first order arrives.
     */
    private var orderDeliveryAddress: OrderDeliveryAddress? = null
    private var status: String? = null
    private var number: String = ""
    /**
     * Shown as the toolbar title until the loaded order replaces it in setCommonData.
     */
    private lateinit var orderNumber: String

    companion object {
        private const val ORDER_ID = "ORDER_ID"
        private const val ORDER_NUMBER = "ORDER_NUMBER"

        /**
         * Storing the values in the arguments bundle lets the system rebuild the fragment with
         * them.
         */
        fun newInstance(orderId: String, orderNumber: String): OrderInfoFragment {
            val fragment = OrderInfoFragment()
            val args = Bundle()
            args.putString(ORDER_ID, orderId)
            args.putString(ORDER_NUMBER, orderNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments become empty strings, so both lateinit fields are always set before
        // use.
        orderId = arguments?.getString(ORDER_ID, "") ?: ""
        orderNumber = arguments?.getString(ORDER_NUMBER, "") ?: ""

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentOrderInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[OrderInfoViewModel::class.java]
        // Must be set before startDataUploads, which follows below.
        viewModel.orderId = orderId

        // The listeners and observers are attached before loading starts, so the first emissions
        // are rendered.
        setupUI()
        setActionListeners()
        setObservers()

        viewModel.startDataUploads()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(orderNumber)
        setRecycler()
        // The dialog is built once here and only shown later from the actions menu.
        setCancelOrderDialog()
    }

    private fun setRecycler() {
        val margin = getDimen(R.dimen.default_margin_large)
        binding.recycler.adapter = adapter
        RecyclerUtils.setVerticalOffsets(binding.recycler, 0, margin, 0)
    }

    private fun setCancelOrderDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.are_you_sure))
        builder.setMessage(getString(R.string.sure_want_cancel_order))
        // The dialog closes first; the outcome arrives later through cancellationSuccess.
        builder.setPositiveButton(getString(R.string.yes_cancel)) { dialog, _ ->
            dialog.cancel()
            viewModel.cancelOrder()
        }
        builder.setNegativeButton(getString(R.string.dont_cancel)) { dialog, _ -> dialog.cancel() }

        cancelOrderDialog = builder.create()
    }

    private fun setActionListeners() {
        binding.actionIcon.setOnClickListener {
            // Taps are ignored until an order has supplied a status.
            status?.let { status ->
                showOrderActionsDialog(status)
            }
        }

        // The label lets the early returns leave only this listener.
        adapter.itemClickListener = OrderedProductsAdapter.OnItemClickListener setItemClickListener@{
            val orderedItem = it?.orderedItem ?: return@setItemClickListener
            val order = viewModel.orderData.value ?: return@setItemClickListener

            // The item is cast by the order's kind; if the cast fails, the screen still opens,
            // with a null id.
            if (order.isProduct()) {
                val product = orderedItem as? Product
                val manufacturerId = product?.manufacturer?.id ?: ""
                val screen = Screens.ProductInfo(product?.id, manufacturerId)
                navigateTo(screen)
            }

            if (order.isPresent()) {
                val present = orderedItem as? BonusProduct

                val screen = Screens.PresentDetail(present?.id)
                navigateTo(screen)
            }
        }

        binding.addressContainer.setOnClickListener {
            // Nothing happens without an address; setCommonData also hides this container in that
            // case.
            orderDeliveryAddress?.let { orderDeliveryAddress ->
                val screen = Screens.DeliveryAddress(orderDeliveryAddress)
                navigateTo(screen)
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is driven by the progress observer, not by this listener.
            viewModel.loadOrderRemote()
        }
    }

    private fun showOrderActionsDialog(status: String) {
        DialogFactory.showOrderActionsDialog(
            parentFragmentManager,
            status,
            object : DialogFactory.OrderActionListener {

                override fun connect() {
                    // The subject is filled with the cached order number, which stays empty until
                    // the order has loaded.
                    sendEmail(
                        "info@shop.example",
                        String.format(
                            getString(R.string.email_subject_mask), number))

                }

                override fun track() {
                    // The track number goes into the query string; it is empty when the order has
                    // none or is not loaded.
                    openWebsite("https://www.logistics.dhl.ru/ru-en/home/tracking.html?tracking-id=${viewModel.orderData.value?.trackNumber ?: ""}")
                }

                override fun cancel() {
                    cancelOrderDialog.show()
                }
            }
        )
    }

    private fun setObservers() {
        viewModel.progress.observe(viewLifecycleOwner) {
            // A null progress value is ignored, so the loading views keep their state.
            if (it == null) return@observe

            handleLoadingProgress(
                it,
                binding.swipeRefresh,
                binding.animatedProgress,
                binding.hidingRoot
            )
        }

        viewModel.message.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            toast(getString(it))
        }

        viewModel.orderData.observe(viewLifecycleOwner) { order ->
            if (order == null) return@observe

            orderDeliveryAddress = order.deliveryAddress
            status = order.status
            number = order.number ?: ""

            setCommonData(order)

            // The adapter gets the full item list again on each emission.
            adapter.setData(order.getOrderedItemsAndAmount())
            calculateOrder(order)
        }

        viewModel.cancellationSuccess.observe(viewLifecycleOwner) {
            // The toast text is chosen by the order's kind; the order must be loaded, or the event
            // is dropped.
            val order = viewModel.orderData.value ?: return@observe

            var successStringRes: Int? = null

            if (order.isProduct()) {
                successStringRes = R.string.product_order_cancelled
            }

            if (order.isPresent()) {
                successStringRes = R.string.present_order_cancelled
            }

            // Only true navigates back; false leaves the screen open without a message.
            if (it == true) {
                successToast(successStringRes)

                val screen = Screens.AllOrders()
                backTo(screen)
            }
        }
    }

    private fun setCommonData(order: Order) {
        // Replaces the title taken from the arguments with the number of the loaded order.
        setToolbarTitle(order.number)

        // An unknown status leaves the previous title text in place.
        Order.getStatus(order.status)?.titleRes?.let {
            binding.statusTitle.text = getString(it)
        }

        ViewUtils.goneIf(binding.blackBg, order.isPresent())

        binding.statusInfo.text = when (Order.getStatus(order.status)) {
            // New and processing orders share the created-date message.
            Order.Status.NEW, Order.Status.PROCESSING -> {
                getStatusInfo(R.string.status_info_created_mask, order.createDate)
            }

            Order.Status.SENT -> {
                getStatusInfo(R.string.status_info_sent_mask, order.sentDate)
            }

            Order.Status.COMPLETED -> {
                getStatusInfo(R.string.status_info_completed_mask, order.completeDate)
            }

            Order.Status.CANCELLED -> {
                getStatusInfo(R.string.status_info_canceled_mask, order.cancelDate)
            }

            else -> ""
        }

        val deliveryAddress = order.deliveryAddress
        // When there is no address, the container is hidden, but its fields are still set to empty
        // strings.
        ViewUtils.visibleIf(binding.addressContainer, deliveryAddress != null)

        binding.addressCountry.text = deliveryAddress?.country?.name ?: ""
        binding.detailedAddress.text = String.format(
            getString(R.string.detailed_address_mask),
            deliveryAddress?.city ?: "",
            deliveryAddress?.address ?: "",
            deliveryAddress?.apartment ?: ""
        )
    }

    /**
     * Puts a formatted date into a status mask; a null date inserts an empty string.
     */
    private fun getStatusInfo(statusMaskRes: Int, date: String?): String {
        val mask = getString(statusMaskRes)
        val createDateStr = date?.let { DateUtils.formatDate(it, "dd MMM yy") } ?: ""

        return String.format(mask, createDateStr)
    }

    /**
     * Sums the price and discount of each item times its amount, then adds delivery. Example: 2
     * items at 100 with a new price of 80, plus delivery of 10, give an order sum of 200, a
     * discount of 40 and a total of 170.
     */
    private fun calculateOrder(order: Order) {
        val items = order.items ?: return

        // The currency is taken from the first item only and used for every sum.
        val currency = items.getOrNull(0)?.product?.price?.currency ?: ""
        var totalSum = 0.0
        var discountSum = 0.0

        for (item in items) {
            if (item == null) return

            val amount = item.amount ?: 0
            val price = item.product?.price?.value ?: 0
            // A per-unit discount exists only when both price and newPrice are set; it is their
            // difference, and otherwise 0.
            val discount = item.product?.takeIf { it.newPrice != null && it.price != null }?.let {
                it.price!!.value - it.newPrice!!.value
            } ?: 0

            totalSum += price * amount
            discountSum += discount * amount
        }

        binding.orderSum.text = StringUtils.formatCartPrice(totalSum, currency)
        // The discount row and its title are hidden when the discount totals zero.
        ViewUtils.visibleIf(binding.discountSum, discountSum != 0.0)
        ViewUtils.visibleIf(binding.titleDiscount, discountSum != 0.0)
        binding.discountSum.text = StringUtils.formatCartPrice(discountSum, currency)

        // A missing delivery cost counts as 0 in the total, and its row is hidden.
        val deliverySum = order.deliveryCost?.value ?: 0
        ViewUtils.visibleIf(binding.deliverySum, order.deliveryCost != null)
        ViewUtils.visibleIf(binding.titleDelivery, order.deliveryCost != null)
        binding.deliverySum.text = StringUtils.formatCartPrice(deliverySum.toDouble(), currency)

        // The total is the sum minus the discount plus delivery.
        val totalSumWithoutDiscountAndWithDelivery = totalSum - discountSum + deliverySum

        binding.totalSum.text =
            StringUtils.formatCartPrice(totalSumWithoutDiscountAndWithDelivery, currency)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view binding so that no old views are kept after the view is destroyed.
        _binding = null
    }
}
