/*
 * Shows the ratings screen for one product, with a reviews tab (tab 0) and a taste-profile tab
 * (tab 1) that the tab listener switches between by toggling their swipe-refresh containers. The
 * product id comes from the fragment arguments and is handed to ReviewsViewModel before any
 * loading starts. Reviews arrive as paged data into ReviewsAdapter, and the adapter's load states
 * drive the reviews progress and empty views. Product data observed from the view model fills the
 * average rating, taste scores and taste notes. tabPosition and gotScores are shared between the
 * tab listener and the product observer, so either one can apply the no-taste-scores state.
 */
package com.garsarix.qvino.view.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearSnapHelper
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.UserRating
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentReviewsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.SearchProgressView
import com.garsarix.qvino.view.product_info.ReviewsAdapter
import com.garsarix.qvino.view.wine_property.WineProperty
import com.google.android.material.tabs.TabLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.collectLatest

class ReviewsRootFragment : BaseFragment() {

    private var _binding: FragmentReviewsBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ReviewsViewModel
    private lateinit var reviewsAdapter: ReviewsAdapter
    private lateinit var tasteKindsAdapter: TasteKindsAdapter
    private lateinit var productId: String
    /**
     * Set by the tab listener and read by the loading and product-data handlers, which act only
     * when their tab is the selected one.
     */
    private var tabPosition = INITIAL_SELECTED_TAB_INDEX
    /**
     * Starts true so nothing on the taste tab is hidden before the first product data arrives.
     */
    private var gotScores = true

    companion object {

        private const val INITIAL_SELECTED_TAB_INDEX = 0

        /**
         * Stores the id under the same key onCreateView reads, so a fragment built any other way
         * gets an empty product id.
         */
        fun newInstance(productId: String): ReviewsRootFragment {
            val fragment = ReviewsRootFragment()
            val args = Bundle().apply {
                putString("REVIEWED_PRODUCT_ID", productId)
            }
            return fragment.apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView, so the id is set by the time onViewCreated passes it to
        // the view model.
        productId = arguments?.getString("REVIEWED_PRODUCT_ID").orEmpty()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view model gets the product id before the subscribe and load calls. Listeners are
     * registered before setupUI selects the stored tab, so a selection change there goes through
     * onTabSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewsViewModel::class.java)
        viewModel.productId = productId
        setActionListeners()
        setupUI()
        observeProductData()
        observeLoadingProgress()
        observeReviewsData()
        viewModel.subscribeProductDbUpdates()
        viewModel.loadProductRemote()
        viewModel.startLoadingReviews()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.wine_rating))

        setRecyclers()
        setupAdaptiveUI()

        binding.aftertasteMaxValue.text = String.format(
            getString(R.string.aftertaste_mask),
            20
        )
        // The rate button is shown only to authorized users. Its click handler separately requires
        // the product to be already bought.
        ViewUtils.visibleIf(binding.rateButton, sharedPrefs.isAuthorized())
        binding.galleryTabIndicator.selectTab(
            binding.galleryTabIndicator.getTabAt(
                tabPosition
            )
        )
    }

    private fun setRecyclers() {
        reviewsAdapter = ReviewsAdapter()
        binding.shoppersReviewsRecycler.adapter = reviewsAdapter
        RecyclerUtils.setVerticalOffsets(
            binding.shoppersReviewsRecycler,
            getDimen(R.dimen.default_margin_double),
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_double)
        )

        tasteKindsAdapter = TasteKindsAdapter(reviewedByExpert = false)
        binding.tasteNotesRecycler.adapter = tasteKindsAdapter
        RecyclerUtils.setHorizontalOffsets(
            binding.tasteNotesRecycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter)
        )
        // attachToRecyclerView throws if the RecyclerView already has a different fling listener,
        // so the helper is attached only when none is set.
        val snapHelper = LinearSnapHelper()
        if (binding.tasteNotesRecycler.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.tasteNotesRecycler)
        }
    }

    /**
     * If the context is null the threshold falls back to 0, so only a screen width of 0 or less
     * would reduce the star count.
     */
    private fun setupAdaptiveUI() {
        // Narrow screens show a single rating star
        if (DimensionUtils.getScreenWidth(requireActivity()) <=
            (context?.let { DimensionUtils.dpToPx(it, MIN_SCREEN_WIDTH_IN_DP) } ?: 0)
        ) {
            binding.shoppersRatingBar.numStars = MIN_STARS_COUNT
        }
    }

    private fun setActionListeners() {
        binding.galleryTabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                tabPosition = tab.position
                // Exactly one of the two swipe containers is visible for tab 0 or tab 1. For any
                // other position both are hidden.
                ViewUtils.visibleIf(binding.reviewsSwipeRefresh, tabPosition == 0)
                ViewUtils.visibleIf(binding.tastesSwipeRefresh, tabPosition == 1)
                // Re-applies the no-scores layout each time the taste tab is opened, because
                // product data may have arrived while tab 0 was shown.
                if (tabPosition == 1) {
                    processNoTasteScoresState()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // Pull-to-refresh on the taste tab reloads the whole product. The reviews tab refreshes
        // the paging adapter instead, in observeReviewsData.
        binding.tastesSwipeRefresh.setOnRefreshListener {
            viewModel.loadProductRemote()
        }
        binding.rateButton.setOnClickListener {
            // productData is read at click time, so the check uses whatever product value was
            // delivered last.
            if (viewModel.productData.value?.alreadyBought == true) {
                navigateTo(Screens.Rating(viewModel.productData.value))
            } else {
                toast(R.string.error_you_cant_review)
            }
        }
        binding.densityContainer.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getStructure(requireContext())))
        }
        binding.tartnessContainer.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getTartness(requireContext())))
        }
        binding.sweetnessContainer.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getSweetness(requireContext())))
        }
        binding.acidityContainer.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getAcidity(requireContext())))
        }
        binding.aftertasteContainer.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getDuration(requireContext())))
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private fun observeProductData() {
        viewModel.productData.observe(viewLifecycleOwner) { product ->
            product?.run {
                setAverageShoppersRatings(this)
                setWineNotes(this)
            }
        }
    }

    private fun observeLoadingProgress() {
        // Only the taste tab (position 1) depends on product loading, so that position is passed
        // as the tab whose content may be hidden.
        viewModel.productLoadingProgress.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.run {
                handleLoadingData(
                    this,
                    binding.tastesSwipeRefresh,
                    binding.tastesAnimatedProgress,
                    binding.tastesScrollView,
                    1
                )
            }
        }
    }

    /**
     * When a pull-to-refresh is active, its spinner stands in for the animated progress and the
     * content stays visible. For example, isLoading=true with no refresh in progress while tab 1
     * is selected hides the scroll view and shows the progress. Once isLoading turns false, the
     * refresh spinner stops and the content is made visible again.
     */
    private fun handleLoadingData(
        isLoading: Boolean,
        swipeRefresh: SwipeRefreshLayout,
        animatedProgress: SearchProgressView,
        hidingRoot: ViewGroup,
        appropriateTabPosition: Int
    ) {
        val stopRefreshing = swipeRefresh.isRefreshing && !isLoading
        val showLoadingProgress = isLoading && !swipeRefresh.isRefreshing
        val appropriateTabSelected = appropriateTabPosition == tabPosition
        if (stopRefreshing) {
            swipeRefresh.isRefreshing = false
        }

        // The content is hidden only on the matching tab. The progress view is still toggled
        // whichever tab is selected.
        hidingRoot.visibility =
            if (showLoadingProgress && appropriateTabSelected) View.GONE else View.VISIBLE
        animatedProgress.showProgress(showLoadingProgress)
    }

    private fun observeReviewsData() {
        val adapter = reviewsAdapter
        binding.reviewsSwipeRefresh.setOnRefreshListener { adapter.refresh() }
        // Replaces the plain adapter set in setRecyclers with a concatenated one that adds a
        // load-state footer. Data is still submitted to reviewsAdapter itself.
        binding.shoppersReviewsRecycler.adapter = adapter
            .withLoadStateFooter(
                PagingLoadStateAdapter(adapter)
            )
        // submitData is a suspend function, so each emission of the reviews LiveData starts its
        // own coroutine to submit it.
        launchOnLifecycleScope {
            viewModel.reviews.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    adapter.submitData(it)
                }
            }
        }
        launchOnLifecycleScope {
            // collectLatest cancels handling of a stale state when a newer one arrives.
            adapter.loadStateFlow.collectLatest {
                // Stops the refresh spinner as soon as either the combined refresh state or the
                // source refresh state is no longer loading.
                if (it.refresh !is LoadState.Loading
                    || it.source.refresh !is LoadState.Loading
                ) {
                    binding.reviewsSwipeRefresh.isRefreshing = false
                }
                // A finished refresh with no more pages and no items shows the empty message. The
                // return skips the error handling below for that state.
                if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                    if (adapter.itemCount < 1) {
                        binding.reviewsAnimatedProgress.showMessage(
                            null,
                            getString(R.string.no_wine_reviews),
                            null
                        )
                        return@collectLatest
                    }
                }
                // On an error, a toast is shown; existing items stay on screen with the progress
                // hidden, and an empty list shows the no-reviews message.
                if (it.source.refresh is LoadState.Error || it.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))
                    if (adapter.itemCount > 0) {
                        binding.reviewsAnimatedProgress.showProgress(false)
                    } else {
                        binding.reviewsAnimatedProgress.showMessage(
                            null,
                            getString(R.string.no_wine_reviews),
                            null
                        )
                    }
                } else if (it.source.refresh !is LoadState.Loading && adapter.itemCount > 0) {
                    binding.reviewsAnimatedProgress.showProgress(false)
                }
            }
        }
    }

    /**
     * A null rating value still passes the rating != 0 check, and setAverageRating then shows it
     * as 0.0. A rating of 0 or a missing review count goes to the no-reviews state instead.
     */
    private fun setAverageShoppersRatings(data: Product) {
        val userRating = data.userRating
        val userReviewCount = data.userReviewCount

        val isRatingExists = userRating != null
                && userReviewCount != null
                && userRating.rating != 0
        val tasteTabSelected = tabPosition == 1
        val tasteScores = userRating?.tasteScores

        ViewUtils.visibleIf(binding.tastesSwipeRefresh, isRatingExists && tasteTabSelected)
        // Any taste score that is present but equals 0 makes gotScores false. For example, body=0
        // with the other three at 5 gives false. Null scores, or no score object at all, leave it
        // true.
        gotScores = tasteScores == null
                || listOf(
            tasteScores.body,
            tasteScores.sweetness,
            tasteScores.tannin,
            tasteScores.acidity
        ).all { score -> score == null || score != 0 }

        // Applied here as well as in the tab listener, so the state appears whether the data or
        // the tab selection comes last.
        processNoTasteScoresState()

        if (isRatingExists) setAverageRating(userRating, userReviewCount) else processNoReviewsState(
            userReviewCount
        )
        setWineProperties(userRating)
    }

    private fun processNoTasteScoresState() {
        // This only hides the taste views and shows the message. Nothing here makes them visible
        // again when gotScores later turns true.
        if (tabPosition == 1 && !gotScores) {
            binding.apply {
                densityContainer.visibility = View.INVISIBLE
                sweetnessContainer.visibility = View.INVISIBLE
                tartnessContainer.visibility = View.INVISIBLE
                acidityContainer.visibility = View.INVISIBLE
                aftertasteContainer.visibility = View.INVISIBLE
                tasteNotesTitle.visibility = View.INVISIBLE
                tasteNotesRecycler.visibility = View.INVISIBLE
                tastesAnimatedProgress.showMessage(
                    null,
                    getString(R.string.no_taste_scores),
                    null
                )
            }
        }
    }

    /**
     * Both the notes title and its recycler are hidden when the counts are null or empty, and the
     * adapter is then left with its previous data.
     */
    private fun setWineNotes(data: Product) {
        val tasteKindsCounts = data.userRating?.tasteKindCounts
        val deliverTastes = tasteKindsCounts != null && tasteKindsCounts.isNotEmpty()
        binding.apply {
            ViewUtils.visibleIf(tasteNotesRecycler, deliverTastes)
            ViewUtils.visibleIf(tasteNotesTitle, deliverTastes)
        }
        if (!deliverTastes) return
        tasteKindsAdapter.setData(
            tasteKindsCounts
                ?.map { tasteKindCount ->
                    BaseTasteKind(
                        nameValue = tasteKindCount?.name,
                        mentionsCount = tasteKindCount?.count
                    )
                }
                ?.sortedByDescending { it.mentionsCount }
        )
    }

    /**
     * The count label changes only when the count is null or 0. A zero rating with, for example, 3
     * reviews shows 0.0 and zero stars but leaves the count text as it was.
     */
    private fun processNoReviewsState(userReviewCount: Int?) {
        val transparent = getColor(R.color.light_grey_three)
        binding.shoppersRating.setTextColor(transparent)
        binding.shoppersRating.text = "0.0"
        binding.shoppersRatingBar.rating = 0f
        if (userReviewCount == null || userReviewCount == 0)
            binding.shopperRatingsCount.text = getString(R.string.no_reviews)
    }

    /**
     * The count text is set before the null check, so it is updated even when there is no rating
     * object.
     */
    private fun setAverageRating(usersReview: UserRating?, userReviewCount: Int?) {
        val mainBlack = getColor(R.color.main_black)
        binding.shoppersRating.setTextColor(mainBlack)
        binding.shopperRatingsCount.text = String.format(
            getString(R.string.ratings_counts_mask),
            userReviewCount
        )
        if (usersReview == null) return
        // The stored rating is ten times the displayed value. For example, 43 becomes 4.3 for both
        // the text passed to StringUtils.formatRating and the rating bar.
        val rating: Double = usersReview.rating?.toDouble() ?: 0.0
        binding.shoppersRating.text = StringUtils.formatRating(rating / 10)
        binding.shoppersRatingBar.rating = (rating / 10).toFloat()
    }

    private fun setWineProperties(usersReview: UserRating?) {
        if (usersReview == null) return
        val tasteScores = usersReview.tasteScores ?: return
        // Each taste score falls back to 0, so a missing score shows "0" and an empty progress
        // bar, not the previous value.
        tasteScores.body.apply {
            val structure = this ?: 0
            binding.densityRating.text = structure.toString()
            binding.densityProgressBar.progress = structure
        }
        tasteScores.tannin.apply {
            val tartness = this ?: 0
            binding.tartnessRating.text = tartness.toString()
            binding.tartnessProgressBar.progress = tartness
        }
        tasteScores.sweetness.apply {
            val sweetness = this ?: 0
            binding.sweetnessRating.text = sweetness.toString()
            binding.sweetnessProgressBar.progress = sweetness
        }
        tasteScores.acidity.apply {
            val acidity = this ?: 0
            binding.acidityRating.text = acidity.toString()
            binding.acidityProgressBar.progress = acidity
        }
        // The duration is formatted with the same aftertaste_mask used for the maximum label in
        // setupUI. Its bar is filled through ViewUtils.scaleProgress rather than by setting
        // progress directly.
        usersReview.aftertasteDuration.apply {
            val aftertaste = this ?: 0
            binding.aftertasteDuration.text = String.format(
                getString(R.string.aftertaste_mask),
                aftertaste.toString()
            )
            binding.aftertasteProgressBar.run {
                ViewUtils.scaleProgress(
                    this,
                    aftertaste,
                    20,
                    1.25
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy after the view is destroyed. Any later
        // use of binding throws.
        _binding = null
    }
}
