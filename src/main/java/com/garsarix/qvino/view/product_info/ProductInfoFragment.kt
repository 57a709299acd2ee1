/*
 * Shows the detail screen for one wine product and keeps it in step with a ProductInfoViewModel.
 * The fragment arguments supply the product and manufacturer ids. onViewCreated passes them to the
 * view model, registers the LiveData observers and then calls initViewModel. Each product emission
 * fans out to setters that fill the photo, prices, tags, ratings, recyclers, expert tab and
 * purchase button. State shared between callbacks lives in fields such as tabPosition, productId,
 * cashbackLevels and completedOrders, and in one-shot flags for the description toggle, the wave
 * transition and the add-to-cart after login. Most clicks navigate through Screens; favorites,
 * compare and cart changes go to the view model.
 */
package com.garsarix.qvino.view.product_info

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.AlcoholLevelTag
import com.garsarix.qvino.business_logic.data.external.requests.AltitudeTag
import com.garsarix.qvino.business_logic.data.external.requests.GrapeSortTag
import com.garsarix.qvino.business_logic.data.external.requests.PotentialTag
import com.garsarix.qvino.business_logic.data.external.requests.RecommendedYearTag
import com.garsarix.qvino.business_logic.data.external.requests.RegionTag
import com.garsarix.qvino.business_logic.data.external.requests.WineStyleTag
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.business_logic.data.models.ComparisonProduct
import com.garsarix.qvino.business_logic.data.models.Description
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.UserRating
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.business_logic.data.models.toComparisonProduct
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.business_logic.user_current_cashback.CurrentCashbackLevelProvider
import com.garsarix.qvino.databinding.FragmentProductInfoBinding
import com.garsarix.qvino.utils.DateUtils
import com.garsarix.qvino.utils.DimensionUtils.Companion.dpToPx
import com.garsarix.qvino.utils.DimensionUtils.Companion.getScreenWidth
import com.garsarix.qvino.utils.getScreenHeight
import com.garsarix.qvino.utils.getStatusBarHeight
import com.garsarix.qvino.utils.formatString
import com.garsarix.qvino.utils.ImageUtils.Companion.drawPhoto
import com.garsarix.qvino.utils.fetchData
import com.garsarix.qvino.utils.formatShortDescription
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setHorizontalOffsets
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setVerticalOffsets
import com.garsarix.qvino.utils.attachSnapHelper
import com.garsarix.qvino.utils.StringUtils.Companion.crossText
import com.garsarix.qvino.utils.StringUtils.Companion.formatAlcohol
import com.garsarix.qvino.utils.StringUtils.Companion.formatPoints
import com.garsarix.qvino.utils.StringUtils.Companion.formatPrice
import com.garsarix.qvino.utils.StringUtils.Companion.formatRating
import com.garsarix.qvino.utils.ViewUtils.Companion.makeGone
import com.garsarix.qvino.utils.ViewUtils.Companion.scaleProgress
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.utils.getCenterY
import com.garsarix.qvino.utils.show
import com.garsarix.qvino.utils.setContentVisibleListener
import com.garsarix.qvino.utils.removeContentVisibleListener
import com.garsarix.qvino.utils.setupFragmentResultListener
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.cart.OnCartProductAdded
import com.garsarix.qvino.view.cart.OnCartProductQuantityChanged
import com.garsarix.qvino.view.cart.OnCartProductRemoveStarted
import com.garsarix.qvino.view.custom.PurchaseButton
import com.garsarix.qvino.view.custom.wave_view.SlideSwitchListener
import com.garsarix.qvino.view.degustation_video.DegustationVideoFragment
import com.garsarix.qvino.view.reviews.TasteKindsAdapter
import com.garsarix.qvino.view.settings.ratings_order.AgencyRatingsSorter
import com.garsarix.qvino.view.wine_property.WineProperty
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonPrimitive

import timber.log.Timber

/**
 * Extends BaseProductFragment by supplying the root view, the toolbar binding and the cart view
 * model through the overrides below.
 */
class ProductInfoFragment : BaseProductFragment() {

    /* Components */
    private lateinit var viewModel: ProductInfoViewModel
    /**
     * Set in getRootView and cleared in onDestroyView. The binding getter throws outside that
     * window, so delayed callbacks check _binding before touching views.
     */
    private var _binding: FragmentProductInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Tab index 0 is the expert tab and index 1 the description tab. updateTabsVisibility and the
     * tab listener both rely on these two values.
     */
    private val selectedExpertTab get() = tabPosition == 0
    private val selectedDescriptionTab get() = tabPosition == 1

    /* Adapters */
    private val yearAdapter = YearAdapter()
    private val agencyRatingAdapter = AgencyRatingsAdapter()
    private val gastronomyAdapter = ProductGastronomyAdapter()
    private val sortsAdapter = SortsAdapter()
    private val reviewsAdapter = ReviewsAdapter()
    private val tasteKindsAdapter = TasteKindsAdapter(false)

    /* Data */
    private lateinit var productId: String
    /**
     * Keeps the id the screen was opened with, so setRecyclersData builds the vintage list only
     * for that product and not for vintages opened from it.
     */
    private lateinit var productMainId: String
    private lateinit var manufacturerId: String
    /**
     * The levels and the user's order count arrive from separate LiveData, and both feed
     * setBonusPoints.
     */
    private var cashbackLevels: List<CashbackLevel>? = null
    private var currentLevel: CashbackLevel? = null
    /**
     * Set from the arguments. It decides where back() goes and is passed on to the view model.
     */
    private var productScanned = false
    /**
     * Becomes true once the description has been measured and its toggle wired. onPause clears it
     * so the next description-tab selection measures again.
     */
    private var descriptionBehaviorSet = false
    /**
     * Becomes true when the button labels are too wide for the icons. Favorite and compare updates
     * then stop adding their leading drawables.
     */
    private var isButtonsUIAdapted = false
    /**
     * Set when the purchase button asks for login. It is consumed the next time
     * setPurchaseButtonBehavior runs.
     */
    private var recallProduct = false
    private var showAllDescription = false
    /**
     * Blocks repeated wave-completion triggers until startWaveTransition's delay clears it.
     */
    private var waveTransitionStarted = false
    private var completedOrders = 0
    /**
     * Gates navigation from the review count and the all-reviews button to the full reviews
     * screen.
     */
    private var gotValidReviews = false

    private var tabPosition = INITIAL_SELECTED_TAB_INDEX

    /**
     * Reads the three values written by newInstance before the base class builds the view. A
     * missing id becomes an empty string and a missing scan flag becomes false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        productId = arguments?.getString("PRODUCT_ID") ?: ""
        productMainId = productId
        manufacturerId = arguments?.getString("MANUFACTURER_ID") ?: ""
        productScanned = arguments?.getBoolean("PRODUCT_QR_SCANNED") ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates the binding without attaching it to the container and stores it, which makes the
     * binding getter usable.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentProductInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * viewModel is lateinit and assigned only here. This override must therefore have run before
     * setupProductId or any observer reads viewModel. The same instance is returned as the
     * CartUpdatable.
     */
    override fun getCartUpdatableViewModel(): CartUpdatable {
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductInfoViewModel::class.java)
        return viewModel
    }

    /**
     * The order matters. Ids reach the view model first, every observer and listener is registered
     * next, and initViewModel runs last, after all observers are in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProductId()
        observeLoadingProgress()
        observeError()
        setupUI()
        setActionListeners()
        observeUserCashbackLevel()
        observeProductData()
        observeManufacturerProductsData()
        observeSomeReviewsData()
        observeCart()
        observeCompare()
        setupResultListeners()
        viewModel.initViewModel()
    }

    /**
     * A product opened from a QR scan returns to the main screen instead of the previous one.
     */
    override fun back() {
        if (productScanned) backTo(Screens.Main())
        else super.back()
    }

    /**
     * Each tick rewrites the discount countdown through setupDiscountData.
     */
    override fun onTimerTick() {
        super.onTimerTick()
        setupDiscountData()
    }

    /**
     * Clearing the flag lets setDescriptionBehavior measure and wire the description again when
     * the screen returns.
     */
    override fun onPause() {
        super.onPause()
        descriptionBehaviorSet = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The this@ProductInfoFragment qualifiers are needed because inside apply the same names
     * resolve to the view model's own properties.
     */
    private fun setupProductId() {
        viewModel.apply {
            manufacturerId = this@ProductInfoFragment.manufacturerId
            productId = this@ProductInfoFragment.productId
            needHandleScannedProduct = productScanned
        }
    }

    /**
     * Wires every click and gesture listener once per view. Most handlers read
     * viewModel.productData.value when clicked, so they act on whichever vintage is shown at that
     * moment.
     */
    private fun setActionListeners() {
        binding.apply {
            // Pull-to-refresh reloads the product, the manufacturer's products and the reviews.
            // The spinner is stopped by observeLoadingProgress when progress turns false, or by
            // observeError.
            swipeRefresh.setOnRefreshListener {
                viewModel.loadProductRemote()
                viewModel.loadRemoteManufacturerProducts()
                viewModel.loadRemoteSomeReviews()
            }
            waveView.setSlideSwitchListener1(SlideSwitchListener { onWaveCompleted() })
            galleryTabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // Stores the tab so updateSelectedTab can restore it after new data arrives. The
                // description toggle is wired only when its tab is selected, because lineCount is
                // measured after layout.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tabPosition = tab.position
                    updateTabsVisibility()
                    if (selectedDescriptionTab) setDescriptionBehavior()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            winePhotoContainer.setOnClickListener {
                // The photo viewer opens only when the current product has a photo url.
                viewModel.productData.value?.photo?.url?.also { navigateTo(Screens.PhotoViewer(it)) }
            }
            cartButton.setOnClickListener { navigateTo(Screens.CartFromProduct()) }
            compareButton.setOnClickListener { navigateTo(Screens.Compare()) }
            rating.setOnClickListener {
                val productData = viewModel.productData.value
                navigateTo(Screens.QvinoRating(productData))
            }
            addFavoritesBtn.setOnClickListener { viewModel.changeFavoriteStatus() }
            toCompareButton.setOnClickListener { viewModel.toggleCompare() }
            // Shares a fixed link prefix followed by the current productId, so after a vintage
            // switch the new vintage is shared.
            shareButton.setOnClickListener { sendText("https://shop.example/applinks/products?_id=" + productId) }
            // Both review entry points open the reviews screen only if observeSomeReviewsData
            // found at least one review with text.
            allReviewsButton.setOnClickListener {
                if (gotValidReviews) {
                    navigateTo(Screens.Reviews(viewModel.productId))
                }
            }
            shoppersRating.setOnClickListener {
                if (gotValidReviews) {
                    navigateTo(Screens.Reviews(viewModel.productId))
                }
            }
            // Unauthorized users go to phone entry. Authorized users may rate only a product
            // marked alreadyBought; anyone else gets a toast.
            rateButton.setOnClickListener {
                if (sharedPrefs.isAuthorized()) {
                    if (viewModel.productData.value?.alreadyBought == true) {
                        navigateTo(Screens.Rating(viewModel.productData.value))
                    } else toast(R.string.error_you_cant_review)
                } else {
                    navigateTo(Screens.EnterPhone("PRODUCT_INFO"))
                }
            }
            // Tapping the vintage already shown does nothing. Otherwise productId switches,
            // falling back to the old id if the item has none, and the view model fetches that
            // vintage.
            yearAdapter.itemClickListener = YearAdapter.OnItemClickListener setItemClickListener@{ data ->
                if (viewModel.productData.value?.id == data.id) return@setItemClickListener
                productId = data.id ?: productId
                viewModel.fetchProduct(data.id)
            }
            // Opens the agencies screen only when the product's ratings are held in an ArrayList;
            // any other list type makes the click do nothing.
            agencyRatingAdapter.itemClickListener = AgencyRatingsAdapter.OnItemClickListener setItemClickListener@{
                val ratings =
                    viewModel.productData.value?.agencyRatings as? ArrayList<AgencyRating> ?: return@setItemClickListener
                navigateTo(Screens.AgenciesRating(ratings))
            }
            expertReviewContainer.setOnClickListener {
                navigateTo(Screens.ExpertReview(viewModel.productId))
            }
            // Ignored until a product with a degustation video is loaded. This button opens the
            // video with the UP animation, while the wave slide uses LEFT.
            expertPlayBtn.setOnClickListener {
                val productData = viewModel.productData.value ?: return@setOnClickListener
                if (productData.hasDegustationVideo().not()) return@setOnClickListener
                navigateTo(Screens.DegustationVideo(productData, DegustationVideoFragment.StartAnimation.UP))
            }
        }
    }

    /**
     * Runs when the wave slide completes. It aborts while a transition is in progress, when the
     * fragment is detached, or when the product has no video. Wave input is blocked before
     * navigating, and the delayed collapse checks context and _binding because the view may be
     * destroyed by then.
     */
    private fun onWaveCompleted() {
        if (waveTransitionStarted) return
        if (context == null) return
        val productData = viewModel.productData.value ?: return
        if (productData.hasDegustationVideo().not()) return
        startWaveTransition()
        binding.waveView.blockInput(true)
        navigateTo(Screens.DegustationVideo(productData, DegustationVideoFragment.StartAnimation.LEFT))
        delay(WAVE_COLLAPSE_DELAY) { if (context != null && _binding != null) binding.waveView.collapseWave() }
    }

    /**
     * The flag resets after TRANSITION_START_DELAY, so later slides can trigger again.
     */
    private fun startWaveTransition() {
        waveTransitionStarted = true
        delay(TRANSITION_START_DELAY) { waveTransitionStarted = false }
    }

    /**
     * Shows the expert group for index 0 and the description group for index 1; any other index
     * hides both.
     */
    private fun updateTabsVisibility() {
        binding.expertInfoGroup.visibleIf(selectedExpertTab)
        binding.descriptionGroup.visibleIf(selectedDescriptionTab)
    }

    /**
     * A null favorite state is treated as not favorite. The icon is set only while the buttons are
     * not adapted, because adapted buttons have had their icons removed.
     */
    private fun updateFavoriteBtn(isFavorite: Boolean?) {
        val favorite = isFavorite ?: false
        binding.addFavoritesBtn.apply {
            background = getDrawable(favorite.background())
            text = getString(favorite.buttonText())
            if (isButtonsUIAdapted.not())
                setCompoundDrawablesWithIntrinsicBounds(getFavoriteBtnDrawable(favorite), null, null, null)
        }
    }

    /**
     * Restores the stored tab after data binds. setExpertReview may have changed tabPosition just
     * before this runs.
     */
    private fun updateSelectedTab() {
        binding.apply {
            val tab = galleryTabIndicator.getTabAt(tabPosition)
            galleryTabIndicator.selectTab(tab)
            updateTabsVisibility()
        }
    }

    /**
     * Mirrors updateFavoriteBtn for the compare button: the same background rule and the same icon
     * guard.
     */
    fun updateCompareButton(isAddedToCompare: Boolean) {
        binding.toCompareButton.apply {
            background = getDrawable(isAddedToCompare.background())
            text = if (isAddedToCompare) getString(R.string.in_compare) else getString(R.string.add_to_compare)
            if (isButtonsUIAdapted.not())
                setCompoundDrawablesWithIntrinsicBounds(getCompareBtnDrawable(isAddedToCompare), null, null, null)
        }
    }

    /**
     * The counter is hidden whenever the quantity is zero or negative.
     */
    fun updateCompareSize(quantity: Int) {
        binding.compareCounter.apply {
            visibleIf(quantity > 0)
            text = quantity.toString()
        }
    }

    /**
     * Shared by the favorite and compare buttons: true selects the outlined background and false
     * the grey one.
     */
    private fun Boolean.buttonText() = if (this) R.string.in_favorites else R.string.add_to_favorites
    private fun Boolean.background() = if (this) R.drawable.bg_outlined_radius_normal else R.drawable.bg_grey_radius_normal

    private fun getFavoriteBtnDrawable(isFavorite: Boolean) =
        getDrawable(if (isFavorite) R.drawable.ic_favorites_active_star else R.drawable.ic_favorites_inactive_star)

    private fun getCompareBtnDrawable(addedToCompare: Boolean) =
        getDrawable(if (addedToCompare) R.drawable.ic_bottles_green else R.drawable.ic_bottles_white)

    /**
     * maxItems is used both to pick the plural form and as the format argument, so a limit of 4
     * shows the plural wording for four.
     */
    private fun onOverflowCompareList(maxItems: Int) {
        val message = requireContext().resources.getQuantityString(R.plurals.plurals_compare_limit_error, maxItems, maxItems)
        toast(message)
    }

    /**
     * One-time layout setup per view. Wave positioning needs the photo container measured. If it
     * is already laid out with no layout pending, positioning runs now. Otherwise a layout
     * listener runs it once and then removes itself.
     */
    private fun setupUI() {
        binding.apply {
            content.drawStatusBarTopPadding()
            showToolbarBack()
            setRecyclers()
            setupAdaptiveUI()
            // Fills the maximum label with 20, the same value passed to scaleProgress for the
            // aftertaste bar in setWineProperties.
            aftertasteMaxValue.text = String.format(getString(R.string.aftertaste_mask), 20)
            if (winePhotoContainer.isLaidOut && winePhotoContainer.isLayoutRequested.not()) {
                setupWaveView()
            } else {
                winePhotoContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        setupWaveView()
                    }
                })
            }
        }
    }

    /**
     * Attaches the adapters and spacing. The shared productAdapter is switched to small items
     * before it goes into the manufacturer recycler, and the taste notes get a snap helper.
     */
    private fun setRecyclers() {
        binding.apply {
            /* same wine years */
            sameWineYearsRecycler.adapter = yearAdapter
            sameWineYearsRecycler.setHorizontalOffsets(
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.default_margin_quarter),
            )
            agencyRatingsRecycler.adapter = agencyRatingAdapter
            agencyRatingsRecycler.setHorizontalOffsets(
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.default_margin_quarter),
            )
            dishesRecycler.adapter = gastronomyAdapter
            dishesRecycler.setHorizontalOffsets(
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.standart_margin),
            )
            grapeSortsRecycler.adapter = sortsAdapter
            grapeSortsRecycler.setVerticalOffsets(0, getDimen(R.dimen.default_margin_quarter), 0)
            productAdapter.isSmallItems = true
            manufacturerProductsRecycler.adapter = productAdapter
            manufacturerProductsRecycler.setHorizontalOffsets(
                getDimen(R.dimen.default_margin),
                requireContext().dpToPx(7),
            )
            shoppersReviewsRecycler.adapter = reviewsAdapter
            shoppersReviewsRecycler.setVerticalOffsets(0, getDimen(R.dimen.default_margin), 0)
            tasteNotesRecycler.adapter = tasteKindsAdapter
            tasteNotesRecycler.attachSnapHelper()
            tasteNotesRecycler.setHorizontalOffsets(
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.default_margin_quarter),
            )
        }
    }

    /**
     * Both buttons are measured against the same four labels, so both calls reach the same
     * decision about isButtonsUIAdapted.
     */
    private fun setupAdaptiveUI() {
        binding.apply {
            setupAdaptiveButton(addFavoritesBtn)
            setupAdaptiveButton(toCompareButton)
        }
    }

    /**
     * Measures the two favorite and two compare labels in Inter regular at 16 dp. If the widest
     * exceeds half the screen width minus 92 dp, the button's icons are cleared and
     * isButtonsUIAdapted is set. For example, on a 1080 px screen at density 3 the room is 540 −
     * 276 = 264 px, so a 300 px label triggers it.
     */
    private fun setupAdaptiveButton(textView: TextView) {
        val paint = Paint()
        val textsList = arrayListOf(
            getString(R.string.in_favorites),
            getString(R.string.add_to_favorites),
            getString(R.string.in_compare),
            getString(R.string.add_to_compare),
        )
        paint.apply {
            resources.getFont(R.font.inter_regular).apply { typeface = this }
            textSize = requireContext().dpToPx(16).toFloat()
            val button = textView
            val maxButtonTextWidth = requireActivity()
                .getScreenWidth() / 2 - (requireContext().dpToPx(92))
            var maxTextWidth = 0
            textsList.forEach {
                val textWidth = measureText(it).toInt()
                if (maxTextWidth < textWidth) maxTextWidth = textWidth
            }

            if (maxTextWidth > maxButtonTextWidth) {
                button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                isButtonsUIAdapted = true
            }
        }
    }

    /**
     * Posted so the toolbar height and photo position are read after layout. The wave receives the
     * photo's center as a fraction of screen height, for example (168 + 72 + 600) / 2400 = 0.35.
     */
    private fun setupWaveView() {
        post {
            val toolbarHeight = binding.toolbar.root.height
            val statusBarHeight = requireContext().getStatusBarHeight()
            val topOffset = toolbarHeight + statusBarHeight
            val winePhotoCenterY = topOffset + binding.winePhotoContainer.getCenterY()
            val screenHeight = requireContext().getScreenHeight().toFloat()
            binding.waveView.setVerticalPositioning(winePhotoCenterY / screenHeight)
        }
    }

    override fun getToolbarBinding() = binding.toolbar

    /**
     * Two indicators are involved. While the swipe spinner is showing, progress only stops it when
     * loading ends. Otherwise the animated overlay follows progress, and during loading the wave
     * and purchase button are hidden until product binding shows them again.
     */
    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            progress ?: return@observe
            progress.apply {
                val stopRefreshing = binding.swipeRefresh.isRefreshing and progress.not()
                // Despite its name, isRefreshing holds true when the swipe spinner is not showing,
                // which selects the overlay path.
                val isRefreshing = binding.swipeRefresh.isRefreshing.not()
                if (stopRefreshing) binding.swipeRefresh.isRefreshing = false
                if (isRefreshing) {
                    binding.animatedProgress.showProgress(this)
                    if (this) {
                        binding.waveView.makeGone()
                        binding.purchaseButton.makeGone()
                    }
                }
            }
        }
    }

    /**
     * Any emission switches to the empty-state message, hides the wave and purchase button, and
     * makes the cart and compare buttons unclickable; showButtons makes them clickable again.
     */
    private fun observeError() {
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.apply {
                binding.swipeRefresh.isRefreshing = false
                waveView.makeGone()
                purchaseButton.makeGone()
                cartButton.isClickable = false
                compareButton.isClickable = false
            }
            binding.animatedProgress.showMessage(null, getString(R.string.product_empty_state), null)
        }
    }

    /**
     * Bonus points depend on the product, the order count and the levels. Whichever arrives last
     * recomputes them with the current values. A null user keeps the previous order count.
     */
    private fun observeUserCashbackLevel() {
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            if (user != null) completedOrders = user.orderCount ?: 0
            viewModel.productData.value?.let { product ->
                setBonusPoints(product)
            }
        }
        viewModel.cashbackLevels.observe(viewLifecycleOwner) { levels ->
            cashbackLevels = levels
            viewModel.productData.value?.let { product ->
                setBonusPoints(product)
            }
        }
    }

    /**
     * Each non-null product repaints the whole screen in this order. setExpertReview may switch
     * tabPosition to the description tab, and updateSelectedTab after it applies that choice.
     */
    private fun observeProductData() {
        viewModel.productData.observe(viewLifecycleOwner) { product ->
            product ?: return@observe
            showButtons(product)
            setCommonData(product)
            setManufacturerCardData(product.manufacturer)
            setRecyclersData(product)
            setExpertReview(product)
            setDegustationVideo(product)
            setAverageShoppersRatings(product)
            setTagsActionListeners(product)
            setBonusPoints(product)
            updateFavoriteBtn(product.isFavorite)
            updateSelectedTab()
            setupDiscountData()
        }
    }

    /**
     * The title and list are hidden for a null or empty list. The title takes the manufacturer
     * name from the first item only.
     */
    private fun observeManufacturerProductsData() {
        viewModel.manufacturerProductsData.observe(viewLifecycleOwner) { manufacturerProductsList ->
            val needDraw = manufacturerProductsList != null && manufacturerProductsList.isNotEmpty()
            binding.apply {
                manufacturerProductsTitle.visibleIf(needDraw)
                manufacturerProductsRecycler.visibleIf(needDraw)
            }
            if (manufacturerProductsList == null || needDraw.not()) return@observe
            // Wraps the plain list in PagingData so the shared paging adapter can show it, tied to
            // the fragment's lifecycle.
            productAdapter.submitData(lifecycle, PagingData.from(manufacturerProductsList))
            with(binding) {
                manufacturerProductsTitle.text = String.format(
                    getString(R.string.more_manufacturer_products),
                    manufacturerProductsList[0].manufacturer?.name
                )
            }
        }
    }

    /**
     * gotValidReviews is true only if at least one review has non-empty text, so three text-less
     * ratings hide the block. When it is false the adapter is not resubmitted, and earlier items
     * stay in it while hidden.
     */
    private fun observeSomeReviewsData() {
        viewModel.someReviewsData.observe(viewLifecycleOwner) { someReviewsData ->
            gotValidReviews = someReviewsData.isNotEmpty() && someReviewsData.any { review -> review.text.isNullOrEmpty().not() }
            binding.apply {
                shoppersReviewsTitle.visibleIf(gotValidReviews)
                allReviewsButton.visibleIf(gotValidReviews)
                shoppersReviewsRecycler.visibleIf(gotValidReviews)
            }
            if (gotValidReviews) {
                Timber.d("SomeReviewsData, %s", someReviewsData.toString())
                reviewsAdapter.submitData(lifecycle, PagingData.from(someReviewsData))
            }
        }
    }

    /**
     * The toolbar counter shows the sum of quantities over all cart lines, so lines of 2 and 3
     * give 5. The purchase button is updated only when the current productId is in the cart;
     * renderDeletedItem handles the reset to zero.
     */
    private fun observeCart() {
        viewModel.cartItems.observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            val totalCount = items.sumOf { it.quantity }
            binding.counter.apply {
                visibleIf(totalCount > 0)
                text = totalCount.toString()
            }
            items.firstOrNull { it.id == productId } ?: return@observe
            binding.purchaseButton.apply {
                quantity = items.firstOrNull { it.id == productId }!!.quantity
                initialize()
            }
        }
    }

    /**
     * Null emissions are ignored. The overflow event carries the compare-list limit used in the
     * toast.
     */
    private fun observeCompare() {
        viewModel.apply {
            isInCompareListLiveData.observe(viewLifecycleOwner) { inList -> inList ?: return@observe; updateCompareButton(inList) }
            compareListSizeLiveData.observe(viewLifecycleOwner) { size -> size ?: return@observe; updateCompareSize(size) }
            overflowCompareList.observe(viewLifecycleOwner) { onOverflowCompareList(it ?: return@observe) }
        }
    }

    /**
     * allUnitsSold is true when stockCount is positive. The purchase button shows only when
     * isAvailableForSale is true and stock is positive; a null isAvailableForSale leaves its
     * visibility unchanged. The spacer below the content takes the button height plus a margin
     * only while the button is visible.
     */
    private fun showButtons(data: Product) {
        binding.apply {
            cartButton.isClickable = true
            compareButton.isClickable = true
            val allUnitsSold = data.stockCount != null && data.stockCount!! > 0
            data.isAvailableForSale?.also {
                purchaseButton.visibleIf(it && allUnitsSold)
            }
            if (data.isAvailableForSale == true && allUnitsSold) {
                setPurchaseButtonBehavior()
            }
            val bottomControlsHeight = getDimen(R.dimen.button_height) + getDimen(R.dimen.default_margin)
            buttonsExtraSpace.layoutParams.height =
                (if (purchaseButton.visibility == View.VISIBLE) bottomControlsHeight else 0)
            data.stockCount?.also { purchaseButton.stockCount = it }
        }
    }

    /**
     * Gives the purchase button the auth state, productId and user currency, then attaches
     * listeners. Adding saves the item to the cart and opens the cart. Remove and quantity changes
     * go to the base hooks. An auth request opens phone entry and sets recallProduct.
     */
    private fun setPurchaseButtonBehavior() {
        binding.apply {
            purchaseButton.isAuthorized = sharedPrefs.isAuthorized()
            purchaseButton.productId = productId
            purchaseButton.userCurrency = sharedPrefs.getUserCurrencyCode()
            purchaseButton.initialize()
            purchaseButton.productAddedListener = OnCartProductAdded {
                viewModel.saveItemToCart(it)
                navigateTo(Screens.Cart())
            }
            purchaseButton.productRemovedListener = OnCartProductRemoveStarted { removeFromCartStarted(it) }
            purchaseButton.quantityChangedListener = OnCartProductQuantityChanged { newItemId, newQuantity ->
                productQuantityChanged(
                    newItemId,
                    newQuantity
                )
            }
            purchaseButton.authRequestListener = PurchaseButton.AuthRequestListener {
                navigateTo(Screens.EnterPhone("PRODUCT_INFO"))
                recallProduct = true
            }
            purchaseButton.currencyErrorListener = PurchaseButton.CurrencyErrorListener {
                toast(R.string.product_wrong_currency)
            }
            // After a login started from the purchase button, the next product bind adds the item
            // and opens the cart once. The flag is cleared even if the user is still unauthorized,
            // so it fires at most once. The post defers this until the current observer call
            // finishes.
            if (recallProduct) {
                recallProduct = false
                if (sharedPrefs.isAuthorized()) {
                    Handler(Looper.getMainLooper()).post {
                        viewModel.saveItemToCart(productId)
                        navigateTo(Screens.Cart())
                    }
                }
            }
        }
    }

    /**
     * Fills the header, prices, description and the info rows. Each row is hidden when its value
     * is missing, but its text is set regardless.
     */
    private fun setCommonData(data: Product) {
        binding.apply {
            drawPhoto(winePhoto, data.photo?.url, context = context)
            setAwards(data)
            // For example, a name "Reserva" with vintage 2018 shows "Reserva, 2018"; a null
            // vintage shows the name alone.
            wineName.text = if (data.vintage == null) data.name else "${data.name}, ${data.vintage}"
            shortDescription.text = data.formatShortDescription(requireContext())
            definePrice(data)
            // A plain JSON string is shown as is. Any other element is parsed as an object into
            // Description, and its ru field is shown. An element that is not an object, such as an
            // array, throws; the exception is caught and printed, and the previous text stays.
            when (val descriptionPropertyElement = data.description) {
                is JsonPrimitive -> {
                    detailedDescription.text = descriptionPropertyElement.asString
                }
                else -> {
                    try {
                        val gson = Gson()
                        gson.fromJson(descriptionPropertyElement?.asJsonObject, Description::class.java)
                            ?.also { description -> detailedDescription.text = description.ru }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            /* Regions | Wine Style | Aging potential */
            val regionAvailable = data.region != null
            regionIcon.visibleIf(regionAvailable)
            regionName.visibleIf(regionAvailable)
            regionName.text = data.region?.name

            val wineStyleAvailable = data.wineStyle != null
            wineStyleName.visibleIf(wineStyleAvailable)
            wineStyleIcon.visibleIf(wineStyleAvailable)
            wineStyleName.text = data.wineStyle?.name

            altitudeIcon.visibleIf(data.altitude != null)
            altitudeInfo.visibleIf(data.altitude != null)
            altitudeInfo.text = String.format(getString(R.string.altitude_mask), "${data.altitude}")

            potentialIcon.visibleIf(data.agingPotential != null)
            potentialInfo.visibleIf(data.agingPotential != null)
            // A null potential uses 0 only to satisfy the plural lookup, because the row is hidden
            // in that case.
            val potentialTime = data.agingPotential ?: 0
            potentialInfo.text = requireContext().resources.getQuantityString(
                R.plurals.plurals_potential_years, potentialTime, potentialTime
            )

            recommendedYearIcon.visibleIf(data.recommendedYear != null)
            recommendedYearInfo.visibleIf(data.recommendedYear != null)
            recommendedYearInfo.text =
                String.format(getString(R.string.recommended_consume_year_mask), "${data.recommendedYear}")

            // Both a null level and a zero level hide the alcohol row.
            data.alcoholLevel.also { level ->
                alcoholIcon.visibleIf(level != null && level != 0)
                alcoholInfo.visibleIf(level != null && level != 0)
                alcoholInfo.text =
                    String.format(getString(R.string.alcohol_mask), if (level == null) "" else level.formatAlcohol())
            }

            manufacturerNameTwo.text = data.manufacturer?.name

            /* Video */
            val videoPresent = data.videoUrl.isNullOrBlank().not()
            videoContainer.visibleIf(videoPresent)
            // The click checks videoPresent as captured at bind time, so it follows the product
            // bound last.
            playBtn.setOnClickListener {
                if (videoPresent)
                    navigateTo(Screens.WatchVideoBonusLesson(data.videoUrl!!))
            }
        }
    }

    /**
     * The card is hidden for a null manufacturer; otherwise fetchData fills it from the model.
     */
    private fun setManufacturerCardData(manufacturer: Manufacturer?) {
        binding.manufacturerCard.apply {
            root.visibleIf(manufacturer != null)
            manufacturer?.let { fetchData(it) }
        }
    }

    /**
     * The current cashback level comes from the levels and the number of completed orders. Without
     * levels it is null, which later makes the percent 0.
     */
    private fun setBonusPoints(data: Product) {
        currentLevel = cashbackLevels?.let { cashbackLevels ->
            CurrentCashbackLevelProvider(
                locale = null,
                levels = cashbackLevels,
                orderCount = completedOrders
            ).currentLevel
        }

        /* Points*/
        val pointsAvailable = data.bonusPoints != null && data.bonusPoints != 0
        // bonusPoints × bonusPercent / 10000, truncated to an Int. For example, 2000 points at 150
        // give 30, doubled below to 60. The chip's visibility is decided before doubling, and a
        // zero result hides it.
        var pointsCount = ((data.bonusPoints ?: 0).toDouble() * (currentLevel?.bonusPercent?.toDouble() ?: 0.0) / 10000).toInt()
        binding.pointsInfo.visibleIf(pointsAvailable and (pointsCount > 0))
        if (data.hasDoubleBonusPoints == true) {
            pointsCount *= 2
            binding.pointsInfo.background = getDrawable(R.drawable.bg_points_pink)
            binding.pointsInfo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(R.drawable.ic_coin_double_pink),
                null
            )
        } else {
            binding.pointsInfo.background = getDrawable(R.drawable.bg_points_purple)
            binding.pointsInfo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(R.drawable.ic_coin),
                null
            )
        }
        binding.pointsInfo.text =
            String.format(
                getString(R.string.plus_points_mask),
                if (pointsAvailable) "${pointsCount.formatPoints()}" else ""
            )
    }

    /**
     * When newPrice exists it becomes the shown price and the regular price appears struck
     * through; otherwise both use the regular price. The purchase button gets the shown price
     * inside the to-cart mask and the currency of that same price, or an empty string when it has
     * none.
     */
    private fun definePrice(data: Product) {
        val isCrossedPrice = data.newPrice != null
        val salesAvailable = data.isAvailableForSale ?: false
        val currentPrice = data.price.formatPrice(salesAvailable)
        val actualPrice = when (isCrossedPrice) {
            true -> data.newPrice.formatPrice(salesAvailable)
            else -> currentPrice
        }
        binding.apply {
            this.actualPrice.text = actualPrice
            crossedPrice.visibleIf(isCrossedPrice)
            if (isCrossedPrice) {
                crossedPrice.apply {
                    text = currentPrice
                    crossText()
                }
            }
            val priceInfo = String.format(getString(R.string.to_cart_mask), "$actualPrice")
            val currency = if (isCrossedPrice) data.newPrice?.currency else data.price?.currency
            purchaseButton.setPriceInfo(priceInfo)
            purchaseButton.productCurrency = currency ?: ""
        }
    }

    /**
     * The rating badge and award block are hidden when their value is null or zero; their texts
     * are written either way.
     */
    private fun setAwards(data: Product) {
        binding.apply {
            /* Qvino Rating */
            val ratingAvailable = data.qvinoRating != null && data.qvinoRating != 0
            rating.visibleIf(ratingAvailable)
            rating.text = "${data.qvinoRating}"

            /* Award Year */
            val awardAvailable = data.awardYear != null && data.awardYear != 0
            awardContainer.visibleIf(awardAvailable)
            awardYear.text = "${data.awardYear}"
        }
    }

    /**
     * Posted so lineCount reflects the laid-out text. It runs once until onPause clears
     * descriptionBehaviorSet. Text of six lines or fewer hides the toggle. Longer text collapses
     * to six line heights unless already expanded; for example 10 lines at 40 px toggle between
     * 240 and 400 px.
     */
    private fun setDescriptionBehavior() {
        with(binding.detailedDescription) {
            post {
                if (descriptionBehaviorSet) return@post
                val maximumVisibleLines = 6
                val heightBtn = binding.descriptionHeightBtn
                val needAnimateToggle = this.lineCount > maximumVisibleLines
                heightBtn.visibleIf(needAnimateToggle)
                if (needAnimateToggle.not()) return@post
                val singleLineHeight = this.lineHeight
                val allLinesHeight = this.lineCount * singleLineHeight
                val six = singleLineHeight * maximumVisibleLines
                if (!descriptionBehaviorSet && !showAllDescription) {
                    this.setHeight(six)
                }
                descriptionBehaviorSet = true
                heightBtn.text = getHeightButtonText()
                val allLinesCount = this.lineCount
                setDescriptionLines(allLinesCount, this)
                heightBtn.setOnClickListener {
                    showAllDescription = showAllDescription.not()
                    animateDescription(showAllDescription, six, allLinesHeight)
                    setDescriptionLines(allLinesCount, this)
                    heightBtn.text = getHeightButtonText()
                }
            }
        }
    }

    /**
     * Six lines while collapsed and every line while expanded. This must match maximumVisibleLines
     * in setDescriptionBehavior.
     */
    private fun setDescriptionLines(allLinesCount: Int, text: TextView) {
        val visibleLines = if (showAllDescription.not()) 6 else allLinesCount
        text.setLines(visibleLines)
    }

    private fun getHeightButtonText() =
        getString(if (showAllDescription) R.string.hide else R.string.keep_reading)

    /**
     * Animates the layout height over 300 ms with deceleration, for example 240 → 400 when
     * expanding and the reverse when collapsing.
     */
    private fun animateDescription(showAllDescription: Boolean, smallHeight: Int, bigHeight: Int) {
        val startValue = if (showAllDescription) smallHeight else bigHeight
        val endValue = if (showAllDescription) bigHeight else smallHeight
        val valueAnimator = ValueAnimator.ofInt(startValue, endValue)
        valueAnimator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            with(binding.detailedDescription) {
                val params = this.layoutParams
                params.height = value
                layoutParams = params
            }
        }
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = 300
        valueAnimator.start()
    }

    /**
     * Fills the vintage, agency, gastronomy, grape and taste lists. Each section is hidden when
     * its source is null or empty.
     */
    private fun setRecyclersData(data: Product) {

        /* Same Wine Years */
        if (productMainId == data.id && data.sameWines?.isNotEmpty() == true) {
            val list = arrayListOf<ComparisonProduct>().apply {
                viewModel.productData.value
                    ?.toComparisonProduct()
                    ?.also { add(it) }
                addAll(data.sameWines!!)
            }.sortedBy { it.vintage }
            yearAdapter.setProducts(list, data.id)
            binding.sameWineYearsRecycler.show()
        }
        /* Agencies Ratings */
        val needDrawRatings = data.agencyRatings?.any { it.rating != 0 }
        binding.agencyRatingsRecycler.visibleIf(needDrawRatings == true)
        val ratings = data.agencyRatings as? ArrayList<AgencyRating>
        val sortedAgencyRatings = AgencyRatingsSorter(ratings, sharedPrefs).prepareRatings()
        if (needDrawRatings == true) {
            agencyRatingAdapter.setRatingsData(sortedAgencyRatings)
        }
        /* Gastronomies */
        val needDrawDishes = data.gastronomies.isNullOrEmpty().not()
        binding.dishesGroup.visibleIf(needDrawDishes)
        if (needDrawDishes) {
            // The gastronomy and grape-sort casts expect ArrayList instances; another List type
            // throws ClassCastException.
            gastronomyAdapter.setData(data.gastronomies as ArrayList<String>)
        }
        /* Grape Sorts */
        val needDrawSorts = data.grapeSorts.isNullOrEmpty().not()
        binding.grapeTypeContainer.visibleIf(needDrawSorts)
        if (needDrawSorts) {
            sortsAdapter.setData(data.grapeSorts as ArrayList<GrapeSort>)
        }
        /* Taste Kinds */
        val taste = data.userRating?.tasteKindCounts
        val needDrawTaste = taste.isNullOrEmpty().not()
        binding.tasteNotesRecycler.visibleIf(needDrawTaste)
        binding.tasteNotesTitle.visibleIf(needDrawTaste)
        // Taste kinds are ordered by mention count, highest first.
        val tasteKinds = taste?.map { BaseTasteKind(it?.name, it?.count) }?.sortedByDescending { it.mentionsCount }
        tasteKindsAdapter.setData(tasteKinds)
    }

    /**
     * The review container needs an expert review, and the tab row needs either a review or a
     * video. With neither, tabPosition is forced to the description tab. The expert rating is
     * shown against 100 in the mask.
     */
    private fun setExpertReview(data: Product) {
        val expertReviewAvailable = data.expertReview != null
        val degustationVideoAvailable = data.hasDegustationVideo()
        binding.expertReviewContainer.visibleIf(expertReviewAvailable)
        binding.tabLayoutContainer.visibleIf(expertReviewAvailable or degustationVideoAvailable)
        if (expertReviewAvailable.not() and degustationVideoAvailable.not()) {
            tabPosition = 1
            updateSelectedTab()
        }
        data.expertReview?.also { expertReview ->
            binding.apply {
                drawPhoto(expertPhoto,
                    expertReview.user?.photo?.url,
                    0,
                    context,
                    R.drawable.expert_placeholder
                )
                expertRating.text = String.format(getString(R.string.rating_mask), expertReview.rating, 100)
                val reviewAvailable = expertReview.expertText != null
                this.expertReview.visibleIf(reviewAvailable)
                quotesIcon.visibleIf(reviewAvailable)
                this.expertReview.text = expertReview.expertText
                expertName.text = expertReview.user?.name
            }
        }
    }

    /**
     * The wave and video container follow hasDegustationVideo. The quiz chip shows only when the
     * quiz has points; otherwise its value is an empty string and the chip is hidden.
     */
    private fun setDegustationVideo(data: Product) {
        binding.apply {
            expertVideoContainer.visibleIf(data.hasDegustationVideo())
            waveView.visibleIf(data.hasDegustationVideo())
            setWaveViewScrollBehavior(data.hasDegustationVideo())
            data.video?.also { video ->
                val pointsAvailable = video.quiz?.hasPoints() ?: false
                val pointsCount = if (pointsAvailable) {
                    video.quiz?.bonusPoints!!.formatPoints()
                } else ""
                degustationQuizPointsInfo.also {
                    it.visibleIf(pointsAvailable)
                    it.text = formatString(
                        R.string.plus_points_mask,
                        pointsCount
                    )
                }
                expertNameTwo.text = video.expert?.name ?: ""
            }
        }
    }

    /**
     * With a video, the wave is visible only while winePhotoTopMarker is on screen in the scroll
     * view. Without one, the listener is removed so a previous product's callback cannot show the
     * wave again.
     */
    private fun setWaveViewScrollBehavior(hasDegustationVideo: Boolean) {
        if (hasDegustationVideo) {
            binding.scrollView.setContentVisibleListener(
                scrollableContent = binding.winePhotoTopMarker,
                onVisibilityChanged = { visible ->
                    binding.waveView.visibleIf(visible)
                }
            )
        } else binding.scrollView.removeContentVisibleListener()
    }

    /**
     * The taste rows show only with a rating object, a review count and a nonzero rating;
     * otherwise the grey zero state is drawn. setWineProperties runs in both cases, so hidden rows
     * still receive values.
     */
    private fun setAverageShoppersRatings(data: Product) {
        val ratings = data.userRating
        val shoppersCount = data.userReviewCount
        val ratingsAvailable = ratings != null && shoppersCount != null && ratings.rating != 0
        binding.apply {
            densityContainer.visibleIf(ratingsAvailable)
            tartnessContainer.visibleIf(ratingsAvailable)
            sweetnessContainer.visibleIf(ratingsAvailable)
            acidityContainer.visibleIf(ratingsAvailable)
            aftertasteContainer.visibleIf(ratingsAvailable)
        }
        if (ratingsAvailable) setAverageRating(ratings, shoppersCount) else processNoReviewsState(shoppersCount)
        setWineProperties(ratings)
    }

    /**
     * "No reviews" replaces the count only when it is null or zero. A nonzero count with a zero
     * rating keeps the previous count text.
     */
    private fun processNoReviewsState(shoppersCount: Int?) {
        binding.apply {
            shoppersRating.setTextColor(getColor(R.color.light_grey_three))
            shoppersRating.text = "0.0"
            shoppersRatingBar.rating = 0f
            if (shoppersCount == null || shoppersCount == 0) shopperRatingsCount.text = getString(R.string.no_reviews)
        }
    }

    /**
     * The stored rating is ten times the displayed one, so 43 shows 4.3 in the text and on the
     * bar.
     */
    private fun setAverageRating(usersReview: UserRating?, shoppersCount: Int?) {
        binding.shoppersRating.setTextColor(getColor(R.color.main_black))
        binding.shopperRatingsCount.text = String.format(getString(R.string.ratings_counts_mask), shoppersCount)
        usersReview ?: return
        usersReview.apply {
            val averageRating: Double = (rating ?: 0).toDouble() / 10
            binding.shoppersRating.text = averageRating.formatRating()
            binding.shoppersRatingBar.rating = averageRating.toFloat()
        }
    }

    /**
     * Each taste score fills its text and progress bar, with null read as 0. Aftertaste goes
     * through scaleProgress with 20 and 1.25. Each container opens the WineProperty screen for its
     * property.
     */
    private fun setWineProperties(usersReview: UserRating?) {
        usersReview ?: return
        val tasteScores = usersReview.tasteScores ?: return
        tasteScores.apply {
            val body = tasteScores.body ?: 0
            binding.apply {
                densityRating.text = "$body"
                densityProgressBar.progress = body
                densityContainer.setOnClickListener {
                    val density = WineProperty.getStructure(requireContext())
                    navigateTo(Screens.WineProperty(density))
                }
                val tannin = tasteScores.tannin ?: 0
                tartnessRating.text = "$tannin"
                tartnessProgressBar.progress = tannin
                tartnessContainer.setOnClickListener {
                    val tartness = WineProperty.getTartness(requireContext())
                    navigateTo(Screens.WineProperty(tartness))
                }
                val sweetness = tasteScores.sweetness ?: 0
                sweetnessRating.text = "$sweetness"
                sweetnessProgressBar.progress = sweetness
                sweetnessContainer.setOnClickListener {
                    val sweetness = WineProperty.getSweetness(requireContext())
                    navigateTo(Screens.WineProperty(sweetness))
                }
                val acidity = tasteScores.acidity ?: 0
                acidityRating.text = "$acidity"
                acidityProgressBar.progress = acidity
                acidityContainer.setOnClickListener {
                    val acidity = WineProperty.getAcidity(requireContext())
                    navigateTo(Screens.WineProperty(acidity))
                }
                val actualAftertasteDuration = usersReview.aftertasteDuration ?: 0
                aftertasteDuration.text =
                    String.format(getString(R.string.aftertaste_mask), actualAftertasteDuration.toString())
                aftertasteProgressBar.scaleProgress(actualAftertasteDuration, 20, 1.25)
                aftertasteContainer.setOnClickListener {
                    val aftertaste = WineProperty.getDuration(requireContext())
                    navigateTo(Screens.WineProperty(aftertaste))
                }
            }
        }
    }

    /**
     * Tag clicks open TaggedProducts, with the tag built from this product and the title taken
     * from the clicked view's text. The listeners capture this product, so they are re-set on
     * every bind.
     */
    private fun setTagsActionListeners(product: Product) {
        binding.apply {
            manufacturerCard.root.setOnClickListener {
                product.manufacturer?.also { manufacturer ->
                    navigateTo(Screens.Winery(manufacturer))
                }
            }
            // The "more wines from" title opens all of the manufacturer's wines.
            manufacturerProductsTitle.setOnClickListener {
                product.manufacturer?.also { navigateTo(Screens.ManufacturerInfo(it.id, it.name)) }
            }
            regionName.setOnClickListener { view ->
                view as TextView
                navigateTo(
                    Screens.TaggedProducts(
                        tag = RegionTag(product.region?.id ?: ""),
                        screenTitle = view.text.toString()
                    )
                )
            }
            // Sort id and title fall back to empty strings when the adapter passes null.
            sortsAdapter.itemClickListener = SortsAdapter.OnItemClickListener setItemClickListener@{ sortId, screenTitle ->
                navigateTo(
                    Screens.TaggedProducts(
                        tag = GrapeSortTag(sortId ?: ""),
                        screenTitle = screenTitle ?: ""
                    )
                )
            }
            wineStyleName.setOnClickListener { view ->
                view as TextView
                navigateTo(
                    Screens.TaggedProducts(
                        tag = WineStyleTag(product.wineStyle?.id ?: ""),
                        screenTitle = view.text.toString()
                    )
                )
            }
            // The numeric tags repeat one value on both sides of a dash, so an alcohol level of 13
            // sends "13-13".
            alcoholInfo.setOnClickListener { view ->
                view as TextView
                navigateTo(
                    Screens.TaggedProducts(
                        tag = AlcoholLevelTag("${product.alcoholLevel}-${product.alcoholLevel}"),
                        screenTitle = view.text.toString()
                    )
                )
            }
            altitudeInfo.setOnClickListener { view ->
                view as TextView
                navigateTo(
                    Screens.TaggedProducts(
                        tag = AltitudeTag("${product.altitude}-${product.altitude}"),
                        screenTitle = view.text.toString()
                    )
                )
            }
            potentialInfo.setOnClickListener { view ->
                view as TextView
                navigateTo(
                    Screens.TaggedProducts(
                        tag = PotentialTag("${product.agingPotential}-${product.agingPotential}"),
                        screenTitle = view.text.toString()
                    )
                )
            }
            recommendedYearInfo.setOnClickListener { view ->
                view as TextView
                navigateTo(
                    Screens.TaggedProducts(
                        tag = RecommendedYearTag("${product.recommendedYear}-${product.recommendedYear}"),
                        screenTitle = view.text.toString()
                    )
                )
            }
        }
    }

    /**
     * After a cart removal the purchase button is reset to a quantity of zero and re-initialized.
     */
    override fun renderDeletedItem() {
        binding.apply {
            purchaseButton.quantity = 0
            purchaseButton.initialize()
        }
    }

    /**
     * The limited-discount block shows only for a product with a discountEndDate, isLimited set to
     * true, and a non-null countdown from DateUtils; otherwise it is hidden. A null limitedCount
     * shows 0.
     */
    private fun setupDiscountData() {
        if (viewModel.productData.value?.discountEndDate != null && viewModel.productData.value?.isLimited == true) {
            val timeLeft =
                DateUtils.getTimeBeforeDiscountEnd(viewModel.productData.value!!.discountEndDate, requireContext())
            if (timeLeft == null) {
                binding.discountGroup.visibility = View.GONE
            } else {
                binding.discountGroup.visibility = View.VISIBLE
                binding.tillDiscountEndTime.text = timeLeft
                binding.remainingCount.text =
                    String.format(getString(R.string.product_count_mask), viewModel.productData.value!!.limitedCount ?: 0)
                binding.discountGroup.visibility = View.VISIBLE
            }
        } else {
            binding.discountGroup.visibility = View.GONE
        }
    }

    /**
     * When a PROCEED_PRODUCT_PURCHASE result arrives, the product is reloaded from the remote
     * source.
     */
    private fun setupResultListeners() {
        this@ProductInfoFragment.setupFragmentResultListener("PROCEED_PRODUCT_PURCHASE") { _, _ ->
            viewModel.loadProductRemote()
        }
    }

    /**
     * The keys written by newInstance match those read in onCreateView. A null manufacturerId
     * reads back as an empty string.
     */
    companion object {

        /**
         * The expert tab is selected first. The two delays are passed to delay for the wave
         * transition guard and the wave collapse.
         */
        private const val INITIAL_SELECTED_TAB_INDEX = 0
        private const val TRANSITION_START_DELAY = 500
        private const val WAVE_COLLAPSE_DELAY = 700

        fun newInstance(productId: String, manufacturerId: String?, productScanned: Boolean) =
            ProductInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("PRODUCT_ID", productId)
                    putString("MANUFACTURER_ID", manufacturerId)
                    putBoolean("PRODUCT_QR_SCANNED", productScanned)
                }
            }
    }
}
