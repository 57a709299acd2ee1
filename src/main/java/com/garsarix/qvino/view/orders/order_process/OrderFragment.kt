/*
 * Runs the checkout screen. It takes the cart's products and cart entries from its arguments and
 * groups them for delivery through OrderGroupsDefiner. It shows each group's delivery cost, the
 * order totals, and the chosen card and address. OrderViewModel publishes user data, delivery
 * costs, progress flags, messages and a payment intent secret through LiveData, and the observers
 * here rebuild the groups, totals and buy button from them. Pressing buy sends product ids with
 * cart quantities to the view model, and the secret it returns is confirmed through the Stripe
 * PaymentLauncher, whose result either clears the cart and leaves the screen or resets progress.
 */
package com.garsarix.qvino.view.orders.order_process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress
import com.garsarix.qvino.business_logic.data.models.DeliveryCost
import com.garsarix.qvino.business_logic.data.models.PaymentMethod
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentOrderBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.orders.models.OrderGroup
import com.garsarix.qvino.view.orders.models.OrderItem
import com.garsarix.qvino.view.orders.models.ProductToOrder
import com.garsarix.qvino.view.orders.order_creating.OrderGroupsDefiner
import com.stripe.android.PaymentConfiguration
import com.stripe.android.exception.StripeException
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult

import kotlinx.coroutines.launch

import timber.log.Timber

class OrderFragment : BaseFragment() {

    companion object {
        /**
         * Passed to delay after every completed recycler layout, so the buy button look is
         * recomputed after the layout pass rather than inside it.
         */
        const val BUY_FAB_STATE_DELAY = 300
        /**
         * The bundle keys must match the ones read in onCreateView; both lists are ArrayLists,
         * which putSerializable accepts.
         */
        fun newInstance(
            products: ArrayList<Product>, cartItems: ArrayList<CartItemEntity>
        ): OrderFragment {
            val bundle = Bundle().apply {
                putSerializable("CART_PRODUCTS", products)
                putSerializable("CART_ENTITIES", cartItems)
            }
            return OrderFragment().apply { arguments = bundle }
        }
    }

    private var _binding: FragmentOrderBinding? = null
    /**
     * Valid only from getRootView until onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: OrderViewModel
    /**
     * Created in setupPayment and used by the payment intent observer to confirm the payment.
     */
    internal lateinit var paymentLauncher: PaymentLauncher
    private lateinit var products: ArrayList<Product>
    private lateinit var cartData: ArrayList<CartItemEntity>
    private lateinit var orderGroupsDefiner: OrderGroupsDefiner
    /**
     * A getter rather than a copy, so every read sees the definer's current groups;
     * orderGroupsDefiner must already be initialised.
     */
    private val orderGroups: ArrayList<OrderGroup>
        get() = orderGroupsDefiner.orderGroups
    /**
     * The adapter runs this lambda when it needs the answer, and it reads viewModel, which is
     * assigned only in onViewCreated.
     */
    private val orderGroupsAdapter = OrderGroupsAdapter().apply {
        gotDeliveryCountry = { viewModel.deliveryCountryId != null }
    }
    /**
     * The quantity comes from the cart entry with the same id, or 0 if none matches; e.g. a
     * product whose cart entry has quantity 3 becomes OrderItem(product, 3).
     */
    private val productToOrderItem = { product: Product ->
        val productInCart = cartData.firstOrNull { it.id == product.id }
        OrderItem(product, productInCart?.quantity ?: 0)
    }
    private lateinit var removeCardDialog: AlertDialog
    private lateinit var removeAddressDialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Both lists come from newInstance; if an argument is missing, casting null to a non-null
        // list throws.
        products = arguments?.getSerializable("CART_PRODUCTS") as ArrayList<Product>
        cartData = arguments?.getSerializable("CART_ENTITIES") as ArrayList<CartItemEntity>
        // Built before the view so that updateOrderState in onViewCreated can already read
        // orderGroups.
        orderGroupsDefiner = OrderGroupsDefiner(products, productToOrderItem)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOrderBinding.inflate(inflater, container, false).run {
            // Keeps the binding for later access and hands its root view to the base class.
            _binding = this; root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]
        // Removing the delivery country clears the costs instead of requesting new ones.
        viewModel.onRemovedDeliveryCountry = { updateNoOrderAddressState() }
        setupUI()
        setActionListeners()
        setObservers()
        // Observers are attached before this line, but LiveData only delivers once the lifecycle
        // is started, so paymentLauncher exists before a secret key can arrive.
        setupPayment()

        // The first pass has no delivery data, so the groups appear without costs until
        // deliveryCosts emits.
        updateOrderState()
        viewModel.initUserUpdates()
    }

    // UI:
    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.ordering))
        // The dialogs are built here because the listeners set in setActionListeners show them.
        setRemoveCardDialog()
        setRemoveAddressDialog()
        setRecycler()
        binding.buyFloatingButton.hideTransparentBg()
        setBuyFabState()
    }

    private fun setRecycler() {
        binding.recycler.adapter = orderGroupsAdapter
        binding.recycler.layoutManager =
            object : LinearLayoutManager(activity, VERTICAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // The content height changes with each layout, which can change whether
                    // yourOrderTitle is on screen.
                    delay(BUY_FAB_STATE_DELAY) { setBuyFabState() }
                }
            }
        RecyclerUtils.setVerticalOffsets(
            binding.recycler, 0, getDimen(R.dimen.default_margin_half), 0
        )
    }

    private fun setRemoveCardDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.are_you_sure))
        builder.setMessage(getString(R.string.delete_card))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            blurScreen()
            // The screen is blurred even if no card id is present, in which case no deletion
            // request is made.
            viewModel.userData.value?.currentPaymentMethod?.id?.let {
                viewModel.deleteCard(it)
            }
            dialog.cancel()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        removeCardDialog = builder.create()
    }

    private fun setRemoveAddressDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.are_you_sure))
        builder.setMessage(getString(R.string.delete_address))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            blurScreen()
            viewModel.deleteAddress()
            dialog.cancel()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        removeAddressDialog = builder.create()
    }

    /**
     * Prepares the blurred copies that the deletingProgress observer shows, taken at the current
     * scroll position.
     */
    private fun blurScreen() {
        val currentScroll = binding.scrollView.scrollY
        binding.blurredProgress.makeBlurredBg(binding.contentRoot, scrollOffset = currentScroll)
        ViewUtils.makeBlurredImage(binding.buyFloatingButton, binding.blurredBuyFab)
    }

    /**
     * When yourOrderTitle is visible in the scroll view, the button is purple and its transparent
     * background is hidden; otherwise it is black and that background is drawn. Called on scroll,
     * after layouts, after progress changes and from setupUI.
     */
    internal fun setBuyFabState() {
        val isFabVisible = ViewUtils.isContentVisible(binding.scrollView, binding.yourOrderTitle)
        val bgRes = if (isFabVisible) R.drawable.selector_button_purple
        else R.drawable.selector_button_black
        binding.buyFloatingButton.apply {
            setSelectableBackground(bgRes)
            if (isFabVisible) hideTransparentBg() else drawTransparentBg()
        }
    }

    // Interaction
    private fun setActionListeners() {
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> setBuyFabState() }
        // setCardUI makes this container unclickable once a card is selected, so it only opens
        // card adding from the empty state.
        binding.cardContainer.setOnClickListener { navigateTo(Screens.CardAdd()) }
        binding.deleteSelectedCardButton.setOnClickListener { removeCardDialog.show() }
        binding.addressContainer.setOnClickListener {
            // Does nothing until user data has loaded, because the address screen needs the user.
            viewModel.userData.value?.let { user -> navigateTo(Screens.Address(user)) }
        }
        binding.deleteAddressButton.setOnClickListener { removeAddressDialog.show() }
        binding.buyFloatingButton.setOnClickListener {
            val preparedDataForOrder = prepareDataForOrder()
            viewModel.createOrder(preparedDataForOrder)
        }
        // Reloads both sources; the progress observer uses the refreshing state to tell this from
        // a deletion.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadUserRemote()
            viewModel.loadDeliveryCost()
        }
    }

    /**
     * Every product is included, even with no cart entry; e.g. product A with cart quantity 2 and
     * product B with none give [ProductToOrder(2, A.id), ProductToOrder(0, B.id)].
     */
    private fun prepareDataForOrder(): ArrayList<ProductToOrder> {
        val orderItemToProductToOrder = { orderItem: OrderItem ->
            ProductToOrder(orderItem.productAmount, orderItem.product.id)
        }
        val orderItems = products.map(productToOrderItem)
        return ArrayList(orderItems.map(orderItemToProductToOrder))
    }

    // States:
    private fun setObservers() {
        // A null user is ignored; the card, address and button are updated before the delivery
        // country is passed to the view model.
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            setCardUI(user.currentPaymentMethod)
            setAddressUI(user.deliveryAddress)
            updateBuyFabEnabledState()
            viewModel.updateDeliveryCountry(user)
        }
        // Each new cost list rebuilds the groups, totals and button state.
        viewModel.deliveryCosts.observe(viewLifecycleOwner) { costs ->
            updateOrderState(costs)
        }
        viewModel.progress.observe(viewLifecycleOwner) { isProgress ->
            isProgress ?: return@observe
            // Progress without a pull refresh counts as a deletion, and then the black background
            // and buy button are removed from layout.
            val isDeletionProgress = isProgress and !binding.swipeRefresh.isRefreshing
            handleLoadingProgress(
                isProgress,
                binding.swipeRefresh,
                binding.animatedProgress,
                null
            )
            ViewUtils.goneIf(binding.blackBg, isDeletionProgress)
            ViewUtils.goneIf(binding.buyFloatingButton, isDeletionProgress)
            setBuyFabState()
        }
        // Toggles the blurred overlay and blurred button prepared by blurScreen.
        viewModel.deletingProgress.observe(viewLifecycleOwner) { isProgress ->
            isProgress ?: return@observe
            binding.blurredProgress.showProgress(isProgress)
            ViewUtils.visibleIf(binding.blurredBuyFab, isProgress)
        }
        // The message is a string resource id.
        viewModel.message.observe(viewLifecycleOwner) {
            it ?: return@observe
            toast(getString(it))
        }
        viewModel.paymentIntentSecretKey.observe(viewLifecycleOwner) { secretKey ->
            secretKey ?: return@observe
            val confirmParams =
                ConfirmPaymentIntentParams.create(secretKey).apply { returnUrl = "https://api.shop.example/" }
            // Each non-null secret starts a confirmation; the outcome arrives in onPaymentResult.
            lifecycleScope.launch { paymentLauncher.confirm(confirmParams) }
        }
    }

    /**
     * Applies the costs (null on the first call), asks the view model for delivery search values
     * from the groups, then refreshes the list, totals and button.
     */
    internal fun updateOrderState(deliveryData: List<DeliveryCost>? = null) {
        orderGroupsDefiner.updateDeliveryCosts(deliveryData)
        viewModel.createDeliverySearchValues(orderGroups)
        orderGroupsAdapter.setGroupsData(orderGroups)
        calculateOrder()
        updateBuyFabEnabledState()
    }

    /**
     * Unlike updateOrderState, this requests no new search values after clearing the costs.
     */
    internal fun updateNoOrderAddressState() {
        orderGroupsDefiner.resetDeliveryCosts()
        orderGroupsAdapter.setGroupsData(orderGroups)
        calculateOrder()
        updateBuyFabEnabledState()
    }

    /**
     * The currency comes from the first product, or is empty if there are none. Delivery is each
     * group's cost times the total quantity of its items: a cost of 5 for items of quantity 2 and
     * 1 adds 15.
     */
    private fun calculateOrder() {
        val currency = products.getOrNull(0)?.price?.currency.orEmpty()
        val deliverySum = orderGroupsDefiner.orderGroups.sumOf {
            val deliveryVal = (it.deliveryCost?.cost?.value ?: 0)
            val groupCount = it.items.sumOf { item -> item.productAmount }
            deliveryVal * groupCount
        }.toDouble()
        var totalSumWoDiscount = 0.0
        var totalSumDiscount = 0.0
        // Example: price 100, new price 80, quantity 2 adds 200 to the sum and 40 to the discount;
        // with 15 delivery the total is 200 - 40 + 15 = 175.
        for (product in products) {
            val productCount = cartData.find { it.id == product.id }?.quantity ?: 0
            val price = product.price?.value ?: 0
            val discount =
                if (product.newPrice == null || product.price == null) 0
                else (product.price!!.value - product.newPrice!!.value) * productCount
            totalSumWoDiscount += price * productCount
            totalSumDiscount += discount
        }
        val totalSum = totalSumWoDiscount - totalSumDiscount + deliverySum
        binding.orderSum.text = StringUtils.formatCartPrice(totalSumWoDiscount, currency)
        // The discount rows appear only when some product has both prices and a nonzero
        // difference.
        val gotSaving = totalSumDiscount != 0.0
        ViewUtils.visibleIf(binding.titleDiscount, gotSaving)
        ViewUtils.visibleIf(binding.discountSum, gotSaving)
        binding.discountSum.text = StringUtils.formatCartPrice(totalSumDiscount, currency)
        // A delivery sum of 0, including when no group has a cost yet, shows the no-data text
        // instead of a price.
        binding.deliverySum.text =
            if (deliverySum > 0) StringUtils.formatCartPrice(deliverySum, currency)
            else getString(R.string.order_no_delivery_data)
        binding.totalSum.text = StringUtils.formatCartPrice(totalSum, currency)
    }

    private fun setCardUI(card: PaymentMethod?) {
        // A selected card hides the add-card group and shows its last four digits.
        val isCardSelected = card != null
        ViewUtils.visibleIf(binding.selectedCardGroup, isCardSelected)
        ViewUtils.goneIf(binding.addCardGroup, isCardSelected)
        binding.cardContainer.isClickable = !isCardSelected
        binding.selectedCardNumber.text = card?.last4 ?: ""
    }

    private fun setAddressUI(data: DeliveryAddress?) {
        // Any non-null recipient name counts as an address here, but an empty name still keeps the
        // buy button disabled.
        val isAddressSelected = data?.recipientName != null
        ViewUtils.visibleIf(binding.currentAddressGroup, isAddressSelected)
        ViewUtils.goneIf(binding.addAddressGroup, isAddressSelected)
        binding.addressCountry.text = data?.country?.name ?: ""
        val maskedDetailedAddress = String.format(
            getString(R.string.detailed_address_mask),
            data?.city ?: "",
            data?.address ?: "",
            data?.apartment ?: ""
        )
        binding.detailedAddress.text = maskedDetailedAddress
    }

    private fun updateBuyFabEnabledState() {
        val userData = viewModel.userData.value
        // Requires a payment method, a non-empty recipient name and delivery for every group.
        binding.buyFloatingButton.isEnabled =
            userData?.currentPaymentMethod != null && !userData.deliveryAddress?.recipientName.isNullOrEmpty()
                    && orderGroupsDefiner.gotDeliveryForAllGroups
    }

    // Payment system:
    private fun setupPayment() {
        // getInstance requires PaymentConfiguration to have been initialised before this screen
        // opens.
        val config = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            this, config.publishableKey, config.stripeAccountId, ::onPaymentResult
        )
    }

    private fun onPaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Completed -> {
                // Clears the cart, notifies the parent through the fragment result key, then
                // returns to the main screen.
                viewModel.clearCart()
                successToast(getString(R.string.order_successfully_processed))
                parentFragmentManager.setFragmentResult("GO_TO_ENTER_CATALOG", Bundle())
                backTo(Screens.Main())
            }
            is PaymentResult.Canceled -> {
                // Resetting progress makes the progress observer show the buy button again.
                viewModel.progress.postValue(false)
            }
            is PaymentResult.Failed -> {
                Timber.d("PAYMENT_FAILED: %s", paymentResult.throwable.message)
                viewModel.progress.postValue(false)
                // Stripe errors show their own message; any other error shows a generic one.
                if (paymentResult.throwable is StripeException)
                    toast(paymentResult.throwable.message)
                else
                    toast(getString(R.string.something_went_wrong))
            }
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be released after the view is destroyed while the
        // fragment lives on.
        _binding = null
    }
}
