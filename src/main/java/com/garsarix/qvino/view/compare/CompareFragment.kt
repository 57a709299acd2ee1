/*
 * Shows two side-by-side pagers over the same list of compared products, so the user can pick one
 * product on each side and read their ratings, origin, properties and taste data in matching left
 * and right columns. The view model's product LiveData drives the screen: onProductsLoaded pushes
 * the list into both adapters, and each page selection or data refresh flows through
 * updateLeftProduct or updateRightProduct into that side's view packs. Each side keeps its own
 * page index, taste notes and view pack, while the taste-notes grid merges the notes of both sides
 * into one list. A tab switches between the common and taste sections, and vertical scrolling
 * toggles a compact panel with the two selected products. onViewCreated must finish setup before
 * it attaches observers, so that adapters and view packs exist when the first data arrives.
 */
package com.garsarix.qvino.view.compare

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.TasteKindsCount
import com.garsarix.qvino.business_logic.data.models.UserRating
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCompareBinding
import com.garsarix.qvino.databinding.ItemProductSmallBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.setPageMargin
import com.garsarix.qvino.utils.turnOffOverScrollMode
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.compare.view_packs.CommonViewPack
import com.garsarix.qvino.view.compare.view_packs.TasteViewPack
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import com.garsarix.qvino.view.wine_property.WineProperty
import com.google.android.material.tabs.TabLayout

/**
 * getRootView inflates the binding, onViewCreated wires the screen, and onDestroyView drops
 * references tied to the view, while plain fields such as page indexes and the tab position stay
 * in place for the next view.
 */
class CompareFragment : BaseFragment() {

    /**
     * Backing field for the view binding; it is non-null only between getRootView and
     * onDestroyView.
     */
    private var _binding: FragmentCompareBinding? = null
    /**
     * Throws if read outside that window, so posted runnables and callbacks depend on running
     * while the view still exists.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment and attached to each new recycler in setTastesRecycler.
     */
    private val tastesAdapter: DoubledTastesAdapter = DoubledTastesAdapter()
    private lateinit var viewModel: CompareViewModel
    /**
     * Index of the selected tab, 0 for common data and 1 for taste data; it stays set when the
     * view is recreated and is selected again during setup.
     */
    private var tabPosition = INITIAL_TAB_INDEX

    private var adapterRight: CompareAdapter? = null
    private var adapterLeft: CompareAdapter? = null
    /**
     * Last page selected on each pager; setViewPagers and updatePagersWithData read these to keep
     * each side on its product when the view or the list changes.
     */
    private var currentRightPage = 0
    private var currentLeftPage = 0
    /**
     * Becomes true after the right pager has been moved off the left pager's page, so that move
     * happens only once per fragment instance.
     */
    private var isPagersPositionInit = false
    /**
     * Built in setDeleteAllDialog for each new view and shown by the delete-all button.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Each pack groups one side's views, so the same binding methods can fill either side;
     * initViewPacks creates them before any product is shown.
     */
    private lateinit var leftTasteViewPack: TasteViewPack
    private lateinit var leftCommonViewPack: CommonViewPack
    private lateinit var rightCommonViewPack: CommonViewPack
    private lateinit var rightTasteViewPack: TasteViewPack

    private var leftDensityProgress: Pair<Drawable?, Int?>? = null
    private var leftTartnessProgress: Pair<Drawable?, Int?>? = null
    private var leftSweetnessProgress: Pair<Drawable?, Int?>? = null
    private var leftAcidityProgress: Pair<Drawable?, Int?>? = null
    private var leftAftertasteProgress: Pair<Drawable?, Int?>? = null
    private var rightDensityProgress: Pair<Drawable?, Int?>? = null
    private var rightTartnessProgress: Pair<Drawable?, Int?>? = null
    private var rightSweetnessProgress: Pair<Drawable?, Int?>? = null
    private var rightAcidityProgress: Pair<Drawable?, Int?>? = null
    private var rightAftertasteProgress: Pair<Drawable?, Int?>? = null
    /**
     * Latest taste-note counts for each side, kept so setTasteNotes can merge both sides whenever
     * either side changes.
     */
    private var leftTasteNotes: List<TasteKindsCount?>? = null
    private var rightTasteNotes: List<TasteKindsCount?>? = null


    companion object {
        const val INITIAL_TAB_INDEX = 0

        fun newInstance() = CompareFragment()
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.light_grey))
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCompareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the view model must exist before observers attach, and setupUI must build
        // the adapters and lateinit view packs before setObservers, because LiveData can deliver a
        // held value at once and updateLeftProduct uses those packs.
        initViewModel()
        setupUI()
        setObservers()
        setActionListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The binding and the pager adapters belong to this view only. The page callbacks reach
        // the adapters through ?.let, so they do nothing once the adapters are cleared.
        _binding = null
        adapterLeft = null
        adapterRight = null
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, so the compare list and loading state outlive
        // view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[CompareViewModel::class.java]
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.compare))
        // View packs and adapters are created here, before any observer or page callback can read
        // them.
        initViewPacks()
        setViewPagers()
        setDeleteAllDialog()
        initSmallPanels()
        setTastesRecycler()
    }

    private fun initSmallPanels() {
        // The left side uses purple and the right side pink, matching the outline drawables given
        // to the adapters in setViewPagers.
        binding.smallPanelLeft.imageBg.setBackgroundResource(R.drawable.bg_circle_purple)
        binding.smallPanelRight.imageBg.setBackgroundResource(R.drawable.bg_circle_pink)
    }

    private fun initViewPacks() {
        // The left and right packs receive the matching views in the same positional order, so the
        // argument order here must match CommonViewPack's constructor for both sides.
        leftCommonViewPack = CommonViewPack(
            binding.shoppersRatingLeft,
            binding.shoppersRatingBarLeft,
            binding.shopperRatingsCountLeft,
            binding.expertRatingBgLeft,
            binding.expertRatingLeft,
            binding.rossoRatingLeft,
            binding.rossoTotalRatingLeft,
            binding.sucklingRatingLeft,
            binding.sucklingTotalRatingLeft,
            binding.spectatorRatingLeft,
            binding.spectatorTotalRatingLeft,
            binding.parkerRatingLeft,
            binding.parkerTotalRatingLeft,
            binding.manufacturerLeft,
            binding.regionLeft,
            binding.sortLeft,
            binding.styleLeft,
            binding.altitudeLeft,
            binding.dishesLeft,
            binding.consumeYearLeft,
            binding.potentialLeft,
            binding.alcoholLeft,
            binding.volumeLeft,
            binding.expertDashLeft
        )

        rightCommonViewPack = CommonViewPack(
            binding.shoppersRatingRight,
            binding.shoppersRatingBarRight,
            binding.shopperRatingsCountRight,
            binding.expertRatingBgRight,
            binding.expertRatingRight,
            binding.rossoRatingRight,
            binding.rossoTotalRatingRight,
            binding.sucklingRatingRight,
            binding.sucklingTotalRatingRight,
            binding.spectatorRatingRight,
            binding.spectatorTotalRatingRight,
            binding.parkerRatingRight,
            binding.parkerTotalRatingRight,
            binding.manufacturerRight,
            binding.regionRight,
            binding.sortRight,
            binding.styleRight,
            binding.altitudeRight,
            binding.dishesRight,
            binding.consumeYearRight,
            binding.potentialRight,
            binding.alcoholRight,
            binding.volumeRight,
            binding.expertDashRight
        )

        leftTasteViewPack = TasteViewPack(
            densityRating = binding.densityRatingLeft,
            tartnessRating = binding.tartnessRatingLeft,
            sweetnessRating = binding.sweetnessRatingLeft,
            acidityRating = binding.acidityRatingLeft,
            aftertasteDuration = binding.aftertasteDurationLeft
        )

        rightTasteViewPack = TasteViewPack(
            densityRating = binding.densityRatingRight,
            tartnessRating = binding.tartnessRatingRight,
            sweetnessRating = binding.sweetnessRatingRight,
            acidityRating = binding.acidityRatingRight,
            aftertasteDuration = binding.aftertasteDurationRight
        )
    }

    private fun setViewPagers() {
        binding.viewPagerLeft.turnOffOverScrollMode()
        binding.viewPagerRight.turnOffOverScrollMode()

        binding.viewPagerLeft.setPageMargin(R.dimen.default_margin)
        binding.viewPagerRight.setPageMargin(R.dimen.default_margin)

        // Both adapters share the same remove and click handlers and later the same item list;
        // only the outline drawable differs per side.
        adapterLeft = CompareAdapter(R.drawable.bg_outlined_purple_radius_large, ::onRemoveItemClick, ::onProductClick).apply {
            binding.viewPagerLeft.adapter = this
        }

        adapterRight = CompareAdapter(R.drawable.bg_outlined_pink_radius_large, ::onRemoveItemClick, ::onProductClick).apply {
            binding.viewPagerRight.adapter = this
        }

        // Each indicator follows the page count and position of its own pager.
        binding.indicatorLeft.attachToViewPager2(binding.viewPagerLeft)
        binding.indicatorRight.attachToViewPager2(binding.viewPagerRight)

        // Posted so the positions apply once the pagers have their adapters laid out. On a fresh
        // fragment both are 0; after view recreation the last selected pages come back without
        // animation.
        binding.root.post {
            binding.viewPagerLeft.setCurrentItem(currentLeftPage, false)
            binding.viewPagerRight.setCurrentItem(currentRightPage, false)
        }
    }

    private fun setDeleteAllDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.clear_compare_message))
        builder.setCancelable(true)
        // Confirming asks the view model to clear the whole compare list. The dialog is
        // cancelable, so cancel or back only closes it.
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            viewModel.clearCompareList()
            dialog.cancel()
        }

        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        alertDialog = builder.create()
    }

    private fun setTastesRecycler() {
        binding.tasteNotesRecycler.adapter = tastesAdapter

        // Spacing is given in dp and converted to pixels for the current display density.
        binding.tasteNotesRecycler.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 10),
                DimensionUtils.dpToPx(requireContext(), 10),
                0,
                false
            )
        )
    }

    private fun setObservers() {
        with(viewModel) {
            productsLiveData.observe(viewLifecycleOwner, ::onProductsLoaded)
            // Null progress values are skipped; a real flag drives both the swipe-refresh spinner
            // and the animated progress view.
            progress.observe(viewLifecycleOwner) { flag ->
                flag ?: return@observe
                handleLoadingProgress(flag, binding.swipeRefresh, binding.animatedProgress, null)
            }
        }
    }

    private fun setActionListeners() {
        binding.deleteAllButton.setOnClickListener {
            alertDialog.show()
        }

        // The page callbacks update the panels for their side and record its position.
        binding.viewPagerLeft.registerOnPageChangeCallback(leftListScrollListener)
        binding.viewPagerRight.registerOnPageChangeCallback(rightListScrollListener)

        // Each scroll change checks again whether the compact product panel should show.
        binding.verticalScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            onVerticalScrollChanged()
        }

        binding.galleryTabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabClicked(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabClicked(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Posted until the tabs are laid out. Selecting the already selected tab 0 still reaches
        // onTabClicked through onTabReselected, so container visibility is set on every new view.
        binding.root.post {
            binding.galleryTabIndicator.selectTab(binding.galleryTabIndicator.getTabAt(tabPosition))
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Pull to refresh asks the view model to load the selected products again.
            viewModel.loadSelectedProductsRemote()
        }

        // Each taste row opens the description screen for its property; density maps to the
        // structure property and aftertaste to duration.
        binding.densityClickableRoot.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getStructure(requireContext())))
        }

        binding.tartnessClickableRoot.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getTartness(requireContext())))
        }

        binding.sweetnessClickableRoot.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getSweetness(requireContext())))
        }

        binding.acidityClickableRoot.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getAcidity(requireContext())))
        }

        binding.aftertasteClickableRoot.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getDuration(requireContext())))
        }
    }

    private fun onTabClicked(tab: TabLayout.Tab?) {
        // Tab 0 shows the common container and tab 1 the taste container; any other position hides
        // both.
        if (tab == null) return
        tabPosition = tab.position
        ViewUtils.visibleIf(binding.commonContainer, tabPosition == 0)
        ViewUtils.visibleIf(binding.tasteContainer, tabPosition == 1)
    }

    private fun onVerticalScrollChanged() {
        // location[1] receives the on-screen top of the white background.
        val location = IntArray(2)
        binding.whiteBg.getLocationOnScreen(location)

        val smallPanelHeight = getDimen(R.dimen.compare_small_panel_height)
        // The panel shows once that top comes within one panel height of the toolbar's bottom.
        // With a toolbar bottom of 200, a panel height of 120 and a top of 300, 300 - 200 - 120 =
        // -20, so it shows; at a top of 400 the result is 80, so it hides.
        val isShow = location[1] - binding.toolbar.root.bottom - smallPanelHeight <= 0

        // The white background, the toolbar background, the panel and the root background all
        // switch on the same isShow flag.
        binding.whiteBg.setBackgroundResource(if (isShow) R.drawable.bg_white_solid else R.drawable.bg_bottom_sheet)
        binding.toolbarBackground.setBackgroundResource(if (isShow) R.color.white else R.color.light_grey)
        ViewUtils.visibleIf(binding.smallContainer, isShow)
        binding.root.setBackgroundColor(getColor(if (isShow) R.color.white else R.color.light_grey))
    }

    /**
     * Held in properties so that the same instances are registered in setActionListeners.
     */
    private val leftListScrollListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            // getOrNull gives null when the position is past the list; that clears the small panel
            // and leaves the detailed views as they were.
            adapterLeft?.let { updateLeftProduct(it.items.getOrNull(position)) }
            currentLeftPage = position
        }
    }

    private val rightListScrollListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            adapterRight?.let { updateRightProduct(it.items.getOrNull(position)) }
            currentRightPage = position

            // On the first selection that leaves the right pager on the same page as the left one,
            // the right pager jumps one page ahead so the two sides start on different products.
            // With both on 0, the right pager moves to 1.
            if (position == currentLeftPage && !isPagersPositionInit) {
                binding.viewPagerRight.setCurrentItem(currentLeftPage + 1, false)
                isPagersPositionInit = true
            }
        }
    }

    fun onProductClick(product: Product) {
        // Opens product details with the product id and the manufacturer id, which may be null.
        navigateTo(Screens.ProductInfo(product.id, product.manufacturer?.id))
    }

    fun onRemoveItemClick(product: Product) {
        // The product is removed by id through the view model.
        viewModel.removeItem(product.id)
    }

    fun onProductsLoaded(products: List<Product>) {
        // The ids are stored in the view model before initLoadingSelectedProducts is called, so
        // that call sees the current list.
        viewModel.ids = products.map { it.id } as ArrayList<String>
        viewModel.initLoadingSelectedProducts()
        updatePagersWithData(products)
        setupDeleteAllButton(products.size)
        ViewUtils.visibleIf(binding.emptyState, products.isEmpty())
        ViewUtils.goneIf(binding.hideableRoot, products.isEmpty())
        // onVerticalScrollChanged may have shown the compact panel, so it is hidden explicitly
        // when the list becomes empty.
        if (products.isEmpty()) {
            binding.smallContainer.isVisible = false
        }
    }

    private fun updatePagersWithData(products: List<Product>) {
        with(products) {
            // leftIndex holds the right pager's position and rightIndex holds the left pager's;
            // below, each value goes back to the pager it came from.
            var leftIndex: Int = currentRightPage
            var rightIndex: Int = currentLeftPage
            adapterRight?.items = this
            adapterLeft?.items = this

            // When a removal shrinks the list, a position at or past the end steps back by one.
            // For example, with 3 items and the right pager on page 2, removing one gives size 2
            // and index 1.
            if (leftIndex >= size) {
                leftIndex--
            }
            if (rightIndex >= size) {
                rightIndex--
            }

            // Uses the default smooth scroll, unlike the restore in setViewPagers.
            binding.viewPagerRight.setCurrentItem(leftIndex)
            binding.viewPagerLeft.setCurrentItem(rightIndex)
            binding.indicatorLeft.invalidate()
            binding.indicatorRight.invalidate()
            // Side views are refreshed directly because setCurrentItem may not fire onPageSelected
            // when the position does not change.
            adapterLeft?.getItem(rightIndex)?.let(::updateLeftProduct)
            adapterRight?.getItem(leftIndex)?.let(::updateRightProduct)
        }
    }

    private fun setupDeleteAllButton(itemsQuantity: Int) {
        binding.counter.text = itemsQuantity.toString()
        // The delete-all block shows only when at least one product is being compared.
        ViewUtils.visibleIf(binding.deleteAllBlock, itemsQuantity > 0)
    }

    private fun updateLeftProduct(product: Product?) {
        // The small panel updates first so that a null product clears it; the detailed views need
        // a product and are skipped without one.
        updateSmallPanel(binding.smallPanelLeft, product)
        product ?: return
        initLeftTasteScores(product)
        initLeftTasteNotes(product)
        fetchProductViews(product, leftCommonViewPack, leftTasteViewPack)
    }

    private fun updateRightProduct(product: Product?) {
        updateSmallPanel(binding.smallPanelRight, product)
        product ?: return
        initRightTasteScores(product)
        initRightTasteNotes(product)
        fetchProductViews(product, rightCommonViewPack, rightTasteViewPack)
    }

    private fun updateSmallPanel(binding: ItemProductSmallBinding, product: Product?) {
        with(binding) {
            if (product != null) {
                // A vintage is appended to the name after a single space; without a vintage the
                // name shows alone.
                name.text = if (product.vintage == null) {
                    product.name
                } else {
                    String.format("%s %s", product.name, product.vintage)
                }
                ImageUtils.drawPhoto(photo, product.photo?.url, 0, context)
            } else {
                // With no product, both the name and the photo are cleared so that no earlier item
                // stays visible.
                name.text = ""
                photo.setImageDrawable(null)
            }
        }
    }

    private fun initLeftTasteScores(product: Product) {
        val scores = product.expertReview?.tasteScores

        // Taste scores are multiplied by 10 for the progress bars, so a score of 7 fills 70; a
        // null score leaves its bar at the previous value.
        scores?.body?.let { binding.densityProgressBarLeft.progress = it * 10 }
        scores?.tannin?.let { binding.tartnessProgressBarLeft.progress = it * 10 }
        scores?.sweetness?.let { binding.sweetnessProgressBarLeft.progress = it * 10 }
        scores?.acidity?.let { binding.acidityProgressBarLeft.progress = it * 10 }
        // Multiplying before dividing keeps integer precision: a duration of 10 gives 50 and 7
        // gives 35.
        product.userRating?.aftertasteDuration?.let {
            binding.aftertasteProgressBarLeft.progress = it * 100 / 20
        }

        leftDensityProgress = Pair(getDrawable(R.drawable.gradient_blue), scores?.body)
        leftTartnessProgress = Pair(getDrawable(R.drawable.gradient_red), scores?.tannin)
        leftSweetnessProgress = Pair(getDrawable(R.drawable.gradient_yellow), scores?.sweetness)
        leftAcidityProgress = Pair(getDrawable(R.drawable.gradient_green), scores?.acidity)
        leftAftertasteProgress = Pair(
            getDrawable(R.drawable.gradient_purple),
            product.userRating?.aftertasteDuration
        )
    }

    private fun initRightTasteScores(product: Product) {
        val scores = product.expertReview?.tasteScores
        val backgrounds = getDrawable(R.drawable.bg_pink_radius_normal)

        // The right side uses the same scaling as the left: scores times 10, and aftertaste times
        // 100 / 20.
        scores?.body?.let { binding.densityProgressBarRight.progress = it * 10 }
        scores?.tannin?.let { binding.tartnessProgressBarRight.progress = it * 10 }
        scores?.sweetness?.let { binding.sweetnessProgressBarRight.progress = it * 10 }
        scores?.acidity?.let { binding.acidityProgressBarRight.progress = it * 10 }
        product.userRating?.aftertasteDuration?.let { value ->
            binding.aftertasteProgressBarRight.progress = value * 100 / 20
        }

        rightDensityProgress = Pair(backgrounds, scores?.body)
        rightTartnessProgress = Pair(backgrounds, scores?.tannin)
        rightSweetnessProgress = Pair(backgrounds, scores?.sweetness)
        rightAcidityProgress = Pair(backgrounds, scores?.acidity)
        rightAftertasteProgress = Pair(backgrounds, product.userRating?.aftertasteDuration)
    }

    private fun initLeftTasteNotes(product: Product) {
        // Only stored here; setTasteNotes reads both sides when fetchProductViews posts it.
        leftTasteNotes = product.userRating?.tasteKindCounts
    }

    private fun initRightTasteNotes(product: Product) {
        rightTasteNotes = product.userRating?.tasteKindCounts
    }

    private fun fetchProductViews(
        product: Product,
        commonViewPack: CommonViewPack,
        tasteViewPack: TasteViewPack
    ) {
        // Both blocks are posted, so they run later on the main thread after the current callback
        // returns; each lambda binds the product that was captured at post time.
        binding.viewPagerLeft.post {
            setAverageShoppersRatings(product, commonViewPack)
            setExpertReview(product, commonViewPack)
            setAgenciesRatings(product, commonViewPack)
            setOriginData(product, commonViewPack)
            setPropertiesData(product, commonViewPack)
        }
        binding.root.post {
            // setTasteNotes takes no product and merges the stored left and right notes, so the
            // grid reflects both sides after either one changes.
            setTasteScores(product, tasteViewPack)
            setTasteNotes()
        }
    }

    private fun setAverageShoppersRatings(data: Product, viewPack: CommonViewPack) = with(data) {
        // A missing rating, a missing review count or a rating of 0 all count as no reviews.
        if (userRating == null || userReviewCount == null || userRating?.rating == 0) {
            processNoReviewsState(userReviewCount, viewPack)
        } else {
            setAverageRating(userRating, userReviewCount, viewPack)
        }
    }

    private fun setAverageRating(
        usersReview: UserRating?,
        userReviewCount: Int?,
        viewPack: CommonViewPack
    ) {
        // The count label is filled before the null check, so it shows even when usersReview is
        // null.
        viewPack.shoppersRatingsCount.text = String.format(
            getString(R.string.ratings_counts_mask),
            userReviewCount
        )

        usersReview ?: return

        // Stored ratings are divided by 10 before formatting, so 87 becomes 8.7; a null rating
        // becomes 0.0.
        viewPack.shoppersRating.text =
            StringUtils.formatRating((usersReview.rating?.toDouble() ?: 0.0) / 10.0)
    }

    private fun processNoReviewsState(userReviewCount: Int?, viewPack: CommonViewPack) {
        // The rating text is cleared and a grey 0.0 hint shows in its place.
        viewPack.shoppersRating.setHintTextColor(getColor(R.color.light_grey_three))
        viewPack.shoppersRating.text = ""
        viewPack.shoppersRating.hint = "0.0"

        // The count label is set to 0 only when the count is null or zero.
        if (userReviewCount == null || userReviewCount == 0) {
            viewPack.shoppersRatingsCount.text =
                String.format(getString(R.string.ratings_counts_mask), "0")
        }
    }

    private fun setExpertReview(data: Product, viewPack: CommonViewPack) = with(data) {
        val ratingIsEmpty = expertReview == null
        // isInvisible hides the rating and its background but keeps their space in the layout; the
        // dash shows only when there is no expert review.
        viewPack.expertRating.isInvisible = ratingIsEmpty
        viewPack.expertRatingBg.isInvisible = ratingIsEmpty
        ViewUtils.visibleIf(viewPack.expertDash, ratingIsEmpty)
        ViewUtils.showDashIf(viewPack.expertDash, true)
        data.expertReview?.let {
            // The mask receives the expert rating and a total of 100.
            viewPack.expertRating.text =
                String.format(getString(R.string.rating_mask), it.rating, 100)
        }
    }

    private fun setAgenciesRatings(
        data: Product,
        viewPack: CommonViewPack,
    ) = with(data) {
        // The safe cast gives null for any list that is not an ArrayList, and then every agency
        // rating falls back to 0.
        val agencyCollection = agencyRatings as? ArrayList<AgencyRating>

        // Each agency is found by its code; a missing agency or a null rating becomes 0, which
        // processAgencyRating shows as a dash.
        val rosso = agencyCollection?.firstOrNull { it.code == "rosso" }?.rating ?: 0
        processAgencyRating(rosso, viewPack.rossoRating, viewPack.rossoTotalRating)

        val suckling = agencyCollection?.firstOrNull { it.code == "james" }?.rating ?: 0
        processAgencyRating(suckling, viewPack.sucklingRating, viewPack.sucklingTotalRating)

        val spectator = agencyCollection?.firstOrNull { it.code == "spectator" }?.rating ?: 0
        processAgencyRating(spectator, viewPack.spectatorRating, viewPack.spectatorTotalRating)

        val parker = agencyCollection?.firstOrNull { it.code == "robert" }?.rating ?: 0
        processAgencyRating(parker, viewPack.parkerRating, viewPack.parkerTotalRating)
    }

    private fun processAgencyRating(rating: Int, ratingView: TextView, totalRatingView: TextView) {
        // A positive rating shows as text together with its total view; 0 leaves the text empty,
        // shows the dash and removes the total view from the layout.
        ratingView.text = if (rating > 0) rating.toString() else ""
        ViewUtils.showDashIf(ratingView, rating == 0)
        ViewUtils.goneIf(totalRatingView, rating == 0)
    }

    private fun setOriginData(data: Product, viewPack: CommonViewPack) {
        // Each missing field becomes an empty string, which processTextData turns into a dash.
        val manufacturerData = data.manufacturer?.name ?: ""
        processTextData(manufacturerData, viewPack.manufacturer)

        val regionData = data.region?.name ?: ""
        processTextData(regionData, viewPack.region)

        // Only the first grape sort is shown.
        val grapeSortsData = data.grapeSorts?.getOrNull(0)?.name ?: ""
        processTextData(grapeSortsData, viewPack.sort)

        val wineStyleData = data.wineStyle?.name ?: ""
        processTextData(wineStyleData, viewPack.style)

        val altitudeData = data.altitude?.toString() ?: ""
        processTextData(altitudeData, viewPack.altitude)
    }

    private fun setPropertiesData(data: Product, viewPack: CommonViewPack) {
        // Each gastronomy value is mapped through getByValue and joined with the default
        // comma-and-space separator; a null result adds an empty entry.
        val dishesData = data.gastronomies
            ?.map { Product.Gastronomy.getByValue(it) }
            ?.joinToString { gastronomy -> gastronomy?.let { getString(it.title) } ?: "" }
            ?: ""
        processTextData(dishesData, viewPack.dishes)

        val consumeYearData = data.recommendedYear?.toString() ?: ""
        processTextData(consumeYearData, viewPack.consumeYear)

        val potentialData = data.agingPotential?.toString() ?: ""
        processTextData(potentialData, viewPack.potential)

        // An alcohol level or volume of 0 is treated as missing and shown as a dash.
        val alcoholData = data.alcoholLevel?.takeIf { it != 0 }?.let { StringUtils.formatAlcohol(it.toDouble()) } ?: ""
        processTextData(alcoholData, viewPack.alcohol)

        val volumeData = data.volume?.takeIf { it != 0 }?.let { StringUtils.formatVolume(it.toDouble()) } ?: ""
        processTextData(volumeData, viewPack.volume)
    }

    private fun processTextData(value: String, textView: TextView) {
        textView.text = value
        // The dash appears only for an empty value.
        ViewUtils.showDashIf(textView, value.isEmpty())
    }

    private fun setTasteScores(data: Product, viewPack: TasteViewPack) = with(data) {
        val scores = expertReview?.tasteScores

        // Missing scores show as 0 here, while the progress bars keep their last value.
        viewPack.densityRating.text = "${scores?.body ?: 0}"
        viewPack.tartnessRating.text = "${scores?.tannin ?: 0}"
        viewPack.sweetnessRating.text = "${scores?.sweetness ?: 0}"
        viewPack.acidityRating.text = "${scores?.acidity ?: 0}"
        // The aftertaste duration goes into the mask as text, with 0 when it is missing.
        viewPack.aftertasteDuration.text = String.format(
            getString(R.string.aftertaste_mask),
            (userRating?.aftertasteDuration ?: 0).toString()
        )
    }

    private fun setTasteNotes() {
        // Nothing is rebuilt until the left side has notes, so notes from the right side alone
        // wait for a left product.
        val leftTasteNotesTBranch = leftTasteNotes ?: return
        // Left notes come first, each starting with 0 right mentions; a null entry gives an empty
        // name and a count of 0.
        val tasteNotes =
            ArrayList(leftTasteNotesTBranch.map { DoubledTaste(it?.name.orEmpty(), it?.count ?: 0, 0) })
        // Right counts are matched to left entries by name. For left [A 3] and right [A 1, B 2],
        // the list becomes A 3/1, then B 0/2.
        tasteNotes.forEach { taste ->
            taste.rightMentions = rightTasteNotes?.firstOrNull { it?.name == taste.name }?.count ?: 0
        }
        // Notes present only on the right side are appended with zero left mentions
        rightTasteNotes?.let { mentions ->
            mentions.forEach { mention ->
                if (tasteNotes.none { it.name == mention?.name }) {
                    tasteNotes.add(DoubledTaste(mention?.name.orEmpty(), 0, mention?.count ?: 0))
                }
            }
        }
        // Every known note kind missing from both sides is appended with 0 and 0, so the grid
        // lists each kind.
        BaseTasteKind.Note.values().forEach { note ->
            if (tasteNotes.none { it.name == note.value }) {
                tasteNotes.add(DoubledTaste(note.value, 0, 0))
            }
        }
        tastesAdapter.setData(tasteNotes)

        // The title, the grid and the comment share one rule: they show when the merged list has
        // any entry.
        ViewUtils.visibleIf(binding.tasteNotesTitle, tasteNotes.isNotEmpty())
        ViewUtils.visibleIf(binding.tasteNotesRecycler, tasteNotes.isNotEmpty())
        ViewUtils.visibleIf(binding.comment, tasteNotes.isNotEmpty())
    }

}
