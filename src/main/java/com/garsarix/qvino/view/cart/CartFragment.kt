/*
 * Shows the cart: cart entries from the view model drive the adapter, the empty state and product
 * reloads, while the loaded product list is fed to the same adapter. Both observers store their
 * list in a field and call calculateOrder, so sum, discount and total are recomputed from
 * whichever list arrived last. The order button sends both lists to the order screen. Its
 * background switches between purple and black depending on whether the order title is visible,
 * and is rechecked on scroll, layout and loading changes.
 */
package com.garsarix.qvino.view.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCartBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.ProductViewModel

open class CartFragment : BaseProductFragment() {

    companion object {
        /**
         * Wait handed to delay after each recycler layout pass before the order button's look is
         * rechecked.
         */
        const val ORDER_FAB_STATE_DELAY = 300
        fun newInstance() = CartFragment().apply { arguments = Bundle() }
    }

    private var _binding: FragmentCartBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView, so callbacks that can run late
     * check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Only subclasses call this; the icon then closes the screen through back().
     */
    protected fun showCloseIcon() = with(binding.closeIcon) {
        visibility = View.VISIBLE
        setOnClickListener { back() }
    }

    private lateinit var viewModel: CartViewModel
    /**
     * This call is the only place viewModel gets assigned, so it must run before any listener or
     * observer that reads viewModel.
     */
    override fun getCartUpdatableViewModel(): ProductViewModel =
        ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java).also { viewModel = it }

    /** List of products from the cart, it changes when we add/remove/update item to cart */
    private var cartData = ArrayList<CartItemEntity>()

    /** Products shown in the cart, replaced whenever the view model emits a new products list */
    private var products = arrayListOf<Product>()

    private lateinit var clearCartDialog: AlertDialog

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
        observeProducts()
        observeLoadingProgress()
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        setToolbarTitle(getString(R.string.cart))
        setRecycler()
        setClearCartDialog()
        binding.orderFloatingButton.hideTransparentBg()
        setOrderFabState()
    }

    private fun setRecycler() {
        binding.recycler.adapter = productAdapter
        // Layout finishes after items change height, which can move the order title, so the
        // button's state is rechecked afterwards.
        binding.recycler.layoutManager = object : LinearLayoutManager(activity, VERTICAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                delay(ORDER_FAB_STATE_DELAY) { setOrderFabState() }
            }
        }

        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin),
            DimensionUtils.dpToPx(requireContext(), 15),
            getDimen(R.dimen.default_margin)
        )

        // The order button stays disabled while the adapter reports a stock count error, and is
        // enabled again once it reports none.
        productAdapter.stockCountErrorListener = OnStockCountErrorListener {
            binding.orderFloatingButton.isEnabled = !it
        }
    }

    /**
     * Runs after setupUI, so clearCartDialog is already created when its button listener can fire.
     */
    private fun setActionListeners() = with(binding) {
        swipeRefresh.setOnRefreshListener { viewModel.loadSelectedProductsRemote() }
        getWine.setOnClickListener { navigateTo(Screens.WineSelection()) }
        clearCartButton.setOnClickListener { clearCartDialog.show() }
        // Sends the lists as they stand at click time, after the latest cart and product
        // emissions.
        orderFloatingButton.setOnClickListener { navigateTo(Screens.Order(products, cartData)) }
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ -> setOrderFabState() })
    }

    /** Changes background of orderFloatingButton */
    private fun setOrderFabState() {
        // The delayed layout callback can fire after onDestroyView, when reading binding would
        // throw.
        if (_binding == null) return
        // Purple background and no transparent layer when the order title is in view; black with
        // the transparent layer otherwise.
        val allContentVisible = ViewUtils.isContentVisible(binding.scrollView, binding.yourOrderTitle)
        val colorId = if (allContentVisible) R.drawable.selector_button_purple else R.drawable.selector_button_black
        binding.orderFloatingButton.setSelectableBackground(colorId)
        if (allContentVisible) binding.orderFloatingButton.hideTransparentBg()
        else binding.orderFloatingButton.drawTransparentBg()
    }

    /**
     * Built once per view; Yes clears the cart through the view model, and both buttons just
     * dismiss otherwise.
     */
    private fun setClearCartDialog() {
        clearCartDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.clear_cart))
            setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                viewModel.clearCart()
                dialog.cancel()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        }.create()
    }

    override fun observeCartForProductsList() {
        getCartUpdatableViewModel().cartItems.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // Totals are recomputed against the current products, so quantity changes show up
            // without a product reload.
            cartData = data as ArrayList<CartItemEntity>
            calculateOrder()
            productAdapter.setCartItems(cartData)
            showEmptyState(cartData.isEmpty())

            /** reload products only if selected ids are changed */
            val currentIds = viewModel.ids
            val selectedIds = data.map { it.id } as ArrayList<String>
            // Compared as ordered lists, so a new order of the same ids also triggers a reload;
            // quantity changes alone don't.
            if (currentIds != selectedIds) {
                viewModel.ids = selectedIds
                // Local results are loaded first, then fresh ones are requested remotely.
                viewModel.loadSelectedProductsLocal()
                viewModel.loadSelectedProductsRemote()
            }
        }
    }

    private fun observeProducts() {
        viewModel.productsData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            // The whole list is wrapped as a single page of PagingData.
            productAdapter.submitData(lifecycle, PagingData.from(data))
            products = data as ArrayList<Product>
            calculateOrder()
        }
    }

    /**
     * Returns early until products exist; a product with no cart entry counts with quantity 0.
     */
    private fun calculateOrder() {
        if (products.isEmpty()) return
        // All amounts are formatted with the first product's currency.
        val currency = (products.getOrNull(0))?.price?.currency ?: ""
        var sum = 0.0
        var discount = 0.0
        products.forEach { product ->
            val cartItem = cartData.firstOrNull { it.id == product.id }
            val quantity = cartItem?.quantity ?: 0
            val price = product.price?.value ?: 0
            // Discount is the per-unit price drop times quantity: price 10, newPrice 8, quantity 3
            // gives sum 30, discount 6, total 24.
            val discountPiece = if (product.newPrice != null && product.price != null) {
                (product.price!!.value - product.newPrice!!.value) * quantity
            } else 0
            sum += price * quantity
            discount += discountPiece
        }
        val total = sum - discount
        binding.orderSum.text = StringUtils.formatCartPrice(sum, currency)
        // The discount row is hidden when no product has a reduced price.
        val discountExists = discount != 0.0
        ViewUtils.visibleIf(binding.titleDiscount, discountExists)
        ViewUtils.visibleIf(binding.discountSum, discountExists)
        binding.discountSum.text = StringUtils.formatCartPrice(discount, currency)
        binding.totalSum.text = StringUtils.formatCartPrice(total, currency)
    }

    private fun showEmptyState(show: Boolean) {
        ViewUtils.goneIf(binding.clearCartButton, show)
        ViewUtils.visibleIf(binding.emptyState, show)
        ViewUtils.visibleIf(binding.getWine, show)
        binding.getWine.drawWhiteBg()
        // The message is set only when showing; hiding just toggles visibility.
        if (show)
            binding.emptyState.showMessage(
                getString(R.string.empty_cart),
                getString(R.string.find_some_wine),
                R.drawable.ic_product_empry_state,
            )
    }

    private fun observeLoadingProgress() = with(viewModel.progress) {
        observe(viewLifecycleOwner) { show ->
            show ?: return@observe
            // The black background and order button hide only during loads not started by
            // swipe-to-refresh, so a pull refresh keeps them on screen.
            val hide = show && !binding.swipeRefresh.isRefreshing
            handleLoadingProgress(
                show,
                binding.swipeRefresh,
                binding.searchProgressView,
                binding.scrollableRoot
            )
            ViewUtils.goneIf(binding.blackBg, hide)
            ViewUtils.goneIf(binding.orderFloatingButton, hide)
            setOrderFabState()
        }
    }

    override fun onDestroyView() {
        // Detached before the view goes away so the adapter holds no reference to the destroyed
        // RecyclerView.
        binding.recycler.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
