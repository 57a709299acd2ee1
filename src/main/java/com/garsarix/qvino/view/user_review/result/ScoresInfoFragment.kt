/*
 * Shows the shopper's taste scores for a product and lets them be compared, through three tabs,
 * with the average shopper rating and the expert review. onViewCreated builds the
 * ScoresInfoViewModel, draws the static UI and subscribes to product data and loading progress. It
 * then sets the product id and starts loading. The current ReviewType decides what the progress
 * bars, taste-note list and number labels show; a tab change swaps it, and redrawUI runs its three
 * draw steps. The shopper's own values come from the review argument, the other two from the
 * loaded Product.
 */
package com.garsarix.qvino.view.user_review.result

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentScoresInfoBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setHorizontalOffsets
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.reviews.TasteKindsAdapter
import com.garsarix.qvino.view.wine_property.WineProperty
import com.google.android.material.tabs.TabLayout

/**
 * Number of tabs in the layout before any removal. The product observer compares against it so the
 * expert tab is removed at most once.
 */
const val TABS_COUNT = 3

class ScoresInfoFragment : BaseFragment(), SlideUpAnimation {
    /**
     * Index of the expert tab, the last of the TABS_COUNT tabs.
     */
    private val lastTabPosition = 2
    private var _binding: FragmentScoresInfoBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: ScoresInfoViewModel

    private var shopperReview: Review? = null
    /**
     * Each pair is a gradient drawable plus the shopper's value for one taste axis. They are set
     * in initRatingProgress and drawn by every ReviewType, so they must be set before the first
     * redrawUI.
     */
    lateinit var shopperDensityProgress: Pair<Drawable?, Int?>
    lateinit var shopperTartnessProgress: Pair<Drawable?, Int?>
    lateinit var shopperSweetnessProgress: Pair<Drawable?, Int?>
    lateinit var shopperAcidityProgress: Pair<Drawable?, Int?>
    lateinit var shopperAftertasteProgress: Pair<Drawable?, Int?>
    private var productId: String? = null

    /**
     * Set only by the productData observer. AverageShoppersRating and ExpertReview read it, so
     * they must not draw before the first product arrives.
     */
    private lateinit var product: Product

    /**
     * Starts as the shopper's own view, matching tab 0.
     */
    var reviewType: ReviewType = ShopperReview()
    /**
     * Second bar colour, used to overlay average or expert values on the shopper's bars.
     */
    var pinkDrawable: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The review is cast without a null check, so it must be present. The product id may be
        // absent and becomes an empty string in onViewCreated.
        shopperReview = arguments?.getSerializable("SHOPPER_REVIEW") as Review
        productId = arguments?.getString("SCORES_PRODUCT_ID")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ScoresInfoViewModel::class.java]
        setupUI()
        setActionListeners()
        observeProductData()
        observeLoadingProgress()
        // The id must be set before loadProductReviews, which the swipe refresh listener also
        // calls later without setting it again.
        viewModel.productId = productId.orEmpty()
        viewModel.loadProductReviews()
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarClose()
        setToolbarTitle(getString(R.string.your_result))
        initRatingProgress()
        setRecycler()
        // The maximum label uses the same aftertaste format as the values, filled with 20.
        binding.aftertasteMaxValue.text = String.format(getString(R.string.aftertaste_mask), 20)
    }

    private fun initRatingProgress() {
        shopperDensityProgress =
            getDrawable(R.drawable.gradient_blue) to shopperReview?.tasteScores?.body
        shopperTartnessProgress =
            getDrawable(R.drawable.gradient_red) to shopperReview?.tasteScores?.tannin
        shopperSweetnessProgress =
            getDrawable(R.drawable.gradient_yellow) to shopperReview?.tasteScores?.sweetness
        shopperAcidityProgress =
            getDrawable(R.drawable.gradient_green) to shopperReview?.tasteScores?.acidity
        shopperAftertasteProgress =
            getDrawable(R.drawable.gradient_purple) to shopperReview?.aftertasteDuration

        pinkDrawable = getDrawable(R.drawable.bg_pink_radius_normal)
    }

    private fun setRecycler() {
        binding.tasteNotesRecycler.setHorizontalOffsets(
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter)
        )

        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException if the recycler already has a fling
        // listener, so the snap helper is attached only when none is set.
        if (binding.tasteNotesRecycler.onFlingListener == null) {
            snapHelper.attachToRecyclerView(binding.tasteNotesRecycler)
        }
    }

    private fun setActionListeners() {
        binding.galleryTabIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Tab 0 is the shopper, 1 the average rating, and any other index (here only 2)
                // the expert review. Each selection builds a new strategy with its own adapter.
                reviewType = when (tab.position) {
                    0 -> ShopperReview()
                    1 -> AverageShoppersRating()
                    else -> ExpertReview()
                }
                redrawUI()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Pull to refresh reloads with the productId already held by the view model.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadProductReviews()
        }
        // Each container opens the explanation screen for its axis without replacing this screen.
        binding.densityContainer.setOnClickListener {
            val structure = WineProperty.getStructure(requireContext())
            navigateToWithoutReplace(Screens.WineProperty(structure))
        }
        binding.tartnessContainer.setOnClickListener {
            val tartness = WineProperty.getTartness(requireContext())
            navigateToWithoutReplace(Screens.WineProperty(tartness))
        }
        binding.sweetnessContainer.setOnClickListener {
            val sweetness = WineProperty.getSweetness(requireContext())
            navigateToWithoutReplace(Screens.WineProperty(sweetness))
        }
        binding.acidityContainer.setOnClickListener {
            val acidity = WineProperty.getAcidity(requireContext())
            navigateToWithoutReplace(Screens.WineProperty(acidity))
        }
        binding.aftertasteContainer.setOnClickListener {
            val duration = WineProperty.getDuration(requireContext())
            navigateToWithoutReplace(Screens.WineProperty(duration))
        }
    }

    private fun redrawUI() {
        // Bars, then the notes list, then the numbers; each step reads the current reviewType.
        reviewType.drawProgressBars()
        reviewType.drawTasteNotesList()
        reviewType.setDigitValues()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentScoresInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    private fun observeProductData() {
        viewModel.productData.observe(viewLifecycleOwner) { product ->
            product ?: return@observe
            // Drop the expert tab when the product has no expert review
            if (product.expertReview == null && binding.galleryTabIndicator.tabCount == TABS_COUNT) {
                // The tabCount check stops repeated emissions, such as after a refresh, from
                // removing a second tab.
                binding.galleryTabIndicator.removeTabAt(lastTabPosition)
            }

            // Stored before redrawUI so the average and expert strategies have a product to read.
            this.product = product
            redrawUI()
        }
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) { isInProgress ->
            isInProgress ?: return@observe
            // The refresh spinner, animated progress and scroll view are all driven by the base
            // class from this flag.
            handleLoadingProgress(isInProgress, binding.swipeRefresh, binding.animatedProgress, binding.scrollView)
        }
    }

    override fun showToolbarClose(finishChain: Boolean) {
        val toolbarBinding = getToolbarBinding()
        toolbarBinding.close.isVisible = true
        toolbarBinding.close.setOnClickListener {
            backTo(Screens.ProductInfo())
        }
    }

    override fun back() {
        backTo(Screens.ProductInfo())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Draws only the shopper's own values: single gradient bars and the taste kinds from the
     * review argument.
     */
    inner class ShopperReview : ReviewType() {

        /**
         * Each strategy instance owns its adapter, and drawTasteNotesList attaches it to the
         * shared recycler.
         */
        private val tasteKindsAdapter = TasteKindsAdapter(reviewedByExpert = true)

        override fun getTasteKindsAdapter() = tasteKindsAdapter

        override fun drawProgressBars() {
            binding.densityProgressBar.drawProgress(shopperDensityProgress)
            binding.tartnessProgressBar.drawProgress(shopperTartnessProgress)
            binding.sweetnessProgressBar.drawProgress(shopperSweetnessProgress)
            binding.acidityProgressBar.drawProgress(shopperAcidityProgress)
            binding.aftertasteProgressBar.drawProgress(shopperAftertasteProgress)
        }

        override fun drawTasteNotesList() {
            binding.tasteNotesRecycler.adapter = tasteKindsAdapter

            val tasteKinds = shopperReview?.tasteKinds
            // Holds up to three taste kinds, and nulls are dropped. First and third set with
            // second null gives a two-item list; none set hides the list and its title.
            val tasteKindsList = mutableListOf(tasteKinds?.first, tasteKinds?.second, tasteKinds?.third)
            tasteKindsList.removeIf { it == null }
            val isNotesEmpty = tasteKindsList.isEmpty()
            binding.tasteNotesRecycler.visibleIf(!isNotesEmpty)
            binding.notesTitle.visibleIf(!isNotesEmpty)
            tasteKindsAdapter.setData(tasteKindsList.map { BaseTasteKind(it) })
        }

        override fun setDigitValues() {
            // A missing score prints as the text null, since toString is called on a nullable
            // value.
            binding.densityRating.text = shopperReview?.tasteScores?.body.toString()
            binding.tartnessRating.text = shopperReview?.tasteScores?.tannin.toString()
            binding.sweetnessRating.text = shopperReview?.tasteScores?.sweetness.toString()
            binding.acidityRating.text = shopperReview?.tasteScores?.acidity.toString()
            binding.aftertasteDuration.text =
                String.format(getString(R.string.aftertaste_mask), shopperReview?.aftertasteDuration.toString())
        }
    }

    /**
     * Compares the shopper's gradient bars with the product's average shopper rating drawn in
     * pink.
     */
    inner class AverageShoppersRating : ReviewType() {

        private val tasteKindsAdapter = TasteKindsAdapter(reviewedByExpert = false)

        override fun getTasteKindsAdapter() = tasteKindsAdapter

        override fun drawProgressBars() {
            val shopperRating = product.userRating
            val density = pinkDrawable to shopperRating?.tasteScores?.body
            val tartness = pinkDrawable to shopperRating?.tasteScores?.tannin
            val sweetness = pinkDrawable to shopperRating?.tasteScores?.sweetness
            val acidity = pinkDrawable to shopperRating?.tasteScores?.acidity
            val aftertaste = pinkDrawable to product.userRating?.aftertasteDuration
            // drawProgress receives the shopper pair first and the comparison pair second.
            binding.densityProgressBar.drawProgress(shopperDensityProgress, density)
            binding.tartnessProgressBar.drawProgress(shopperTartnessProgress, tartness)
            binding.sweetnessProgressBar.drawProgress(shopperSweetnessProgress, sweetness)
            binding.acidityProgressBar.drawProgress(shopperAcidityProgress, acidity)
            binding.aftertasteProgressBar.drawProgress(shopperAftertasteProgress, aftertaste)
        }

        override fun drawTasteNotesList() {
            binding.tasteNotesRecycler.adapter = tasteKindsAdapter

            // tasteKindCounts can be null or empty; either hides the list and title, and null is
            // passed on to setData unchanged.
            val tasteKinds = product.userRating?.tasteKindCounts
            var isNotesEmpty = true
            if (tasteKinds?.isNotEmpty() == true) isNotesEmpty = false
            binding.tasteNotesRecycler.visibleIf(!isNotesEmpty)
            binding.notesTitle.visibleIf(!isNotesEmpty)
            // Notes are ordered by how often they were mentioned, so counts 3, 7 and 1 show as 7,
            // 3, 1.
            tasteKindsAdapter.setData(tasteKinds?.map { BaseTasteKind(nameValue = it?.name, mentionsCount = it?.count) }
                ?.sortedByDescending { it.mentionsCount })
        }

        override fun setDigitValues() {
            val shopperRating = product.userRating
            binding.densityRating.text = shopperRating?.tasteScores?.body.toString()
            binding.tartnessRating.text = shopperRating?.tasteScores?.tannin.toString()
            binding.sweetnessRating.text = shopperRating?.tasteScores?.sweetness.toString()
            binding.acidityRating.text = shopperRating?.tasteScores?.acidity.toString()
            binding.aftertasteDuration.text =
                String.format(getString(R.string.aftertaste_mask), product.userRating?.aftertasteDuration.toString())
        }
    }

    /**
     * Compares the shopper's bars with the product's expert review; its tab is removed when the
     * product has no expert review.
     */
    inner class ExpertReview : ReviewType() {

        private val tasteKindsAdapter = TasteKindsAdapter(reviewedByExpert = true)

        override fun getTasteKindsAdapter() = tasteKindsAdapter

        override fun drawProgressBars() {
            val expertReview = product.expertReview
            val density = pinkDrawable to expertReview?.tasteScores?.body
            val tartness = pinkDrawable to expertReview?.tasteScores?.tannin
            val sweetness = pinkDrawable to expertReview?.tasteScores?.sweetness
            val acidity = pinkDrawable to expertReview?.tasteScores?.acidity
            val aftertaste = pinkDrawable to product.expertReview?.aftertasteDuration
            binding.densityProgressBar.drawProgress(shopperDensityProgress, density)
            binding.tartnessProgressBar.drawProgress(shopperTartnessProgress, tartness)
            binding.sweetnessProgressBar.drawProgress(shopperSweetnessProgress, sweetness)
            binding.acidityProgressBar.drawProgress(shopperAcidityProgress, acidity)
            binding.aftertasteProgressBar.drawProgress(shopperAftertasteProgress, aftertaste)
        }

        override fun drawTasteNotesList() {
            binding.tasteNotesRecycler.adapter = tasteKindsAdapter

            val expertReview = product.expertReview
            val tasteKindsList = expertReview?.tasteKinds
            val tasteKinds = mutableListOf(tasteKindsList?.first, tasteKindsList?.second, tasteKindsList?.third)
            // Null slots are dropped. With no expert taste kinds at all the list ends up empty and
            // the section is hidden.
            tasteKinds.removeIf { it == null }

            var isNotesEmpty = true
            if (tasteKindsList != null && tasteKinds.isNotEmpty()) isNotesEmpty = false
            binding.tasteNotesRecycler.visibleIf(!isNotesEmpty)
            binding.notesTitle.visibleIf(!isNotesEmpty)
            tasteKindsAdapter.setData(tasteKinds.map { BaseTasteKind(it) })
        }

        override fun setDigitValues() {
            // Without an expert review every score label shows null.
            val expertReview = product.expertReview
            binding.densityRating.text = expertReview?.tasteScores?.body.toString()
            binding.tartnessRating.text = expertReview?.tasteScores?.tannin.toString()
            binding.sweetnessRating.text = expertReview?.tasteScores?.sweetness.toString()
            binding.acidityRating.text = expertReview?.tasteScores?.acidity.toString()
            binding.aftertasteDuration.text =
                String.format(getString(R.string.aftertaste_mask), product.expertReview?.aftertasteDuration.toString())
        }
    }

    /**
     * Strategy for one tab; redrawUI calls its draw methods in order. As an inner class each
     * instance reaches the fragment's binding, so it may only draw while the view exists.
     */
    abstract inner class ReviewType {

        abstract fun getTasteKindsAdapter(): TasteKindsAdapter
        abstract fun drawProgressBars()
        abstract fun drawTasteNotesList()
        abstract fun setDigitValues()
    }

    companion object {
        /**
         * Stores the review and product id under the keys that onCreateView reads.
         */
        fun newInstance(review: Review, productId: String): ScoresInfoFragment {
            return ScoresInfoFragment().also {
                val bundle = Bundle().apply {
                    putSerializable("SHOPPER_REVIEW", review)
                    putString("SCORES_PRODUCT_ID", productId)
                }
                it.arguments = bundle
            }
        }
    }
}
