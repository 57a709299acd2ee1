/*
 * Shows one product's expert review: product header, expert card, written review with a
 * collapsible description, five taste-property bars and a horizontal strip of taste notes. The
 * product id travels from newInstance arguments through onCreateView into the view model, and
 * observers registered in onViewCreated render every productData emission through the set*
 * methods. Pull-to-refresh reloads the review, and the scroll listener switches the shared bgColor
 * between pink and white for root and toolbar. The description flags survive view recreation on
 * the fragment instance, so an expanded description stays expanded.
 */
package com.garsarix.qvino.view.expert_review

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentExpertReviewBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.formatShortDescription
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.reviews.TasteKindsAdapter
import com.garsarix.qvino.view.wine_property.WineProperty

class ExpertReviewFragment : BaseFragment() {

    private var _binding: FragmentExpertReviewBinding? = null
    /**
     * Throws if read before getRootView inflates the layout or after onDestroyView clears it, so
     * only use it while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ExpertReviewViewModel
    private lateinit var productId: String

    @ColorRes
    private var bgColor = R.color.pink

    private var descriptionBehaviorSet = false
    private var showAllDescription = false
    private lateinit var tasteKindsAdapter: TasteKindsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here so the lateinit id is set before onViewCreated hands it to the view model; a
        // missing argument gives an empty id instead of throwing.
        productId = arguments?.getString(REVIEWED_PRODUCT_ID).orEmpty()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(ExpertReviewViewModel::class.java)

        setActionListeners()
        setupUI()
        observeLoadingProgress()
        observeProductData()

        // Observers are already registered above, so the first progress and product values emitted
        // by initViewModel get rendered.
        viewModel.productId = productId
        viewModel.initViewModel()
    }

    private fun setupUI() = with(binding) {
        // Reset so a recreated view measures its new description again, while showAllDescription
        // keeps the user's last choice.
        descriptionBehaviorSet = false

        drawStatusBarTopPadding(root)

        showToolbarBack()
        setToolbarTitle(getString(R.string.expert_review_toolbar_title))

        drawToolbarBackground(bgColor)

        setRecycler()

        aftertasteMaxValue.text =
            String.format(getString(R.string.aftertaste_mask), TASTE_PROPERTY_TOTAL_VALUE)
    }

    private fun setRecycler() = with(binding) {
        tasteKindsAdapter = TasteKindsAdapter(reviewedByExpert = true)
        tasteNotesRecycler.adapter = tasteKindsAdapter
        RecyclerUtils.setHorizontalOffsets(
            tasteNotesRecycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter)
        )

        val snapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if the recycler already has a fling listener, so the snap
        // helper is only attached once.
        if (tasteNotesRecycler.onFlingListener == null) {
            snapHelper.attachToRecyclerView(tasteNotesRecycler)
        }
    }

    private fun setActionListeners() = with(binding) {
        swipeRefresh.setOnRefreshListener {
            viewModel.loadExpertReview()
        }

        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            bgColor = if (ViewUtils.isContentVisible(scrollView, markerScroll)) {
                R.color.pink
            } else {
                R.color.white
            }

            root.setBackgroundResource(bgColor)
            drawToolbarBackground(bgColor)
        }

        expertCard.root.setOnClickListener {
            // Does nothing until product data with an expert user id has loaded.
            viewModel.productData.value?.expertReview?.user?.id?.let {
                navigateTo(Screens.Expert(it))
            }
        }
        densityClickableHeader.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getStructure(requireContext())))
        }
        tartnessClickableHeader.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getTartness(requireContext())))
        }
        sweetnessClickableHeader.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getSweetness(requireContext())))
        }
        acidityClickableHeader.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getAcidity(requireContext())))
        }
        aftertasteClickableHeader.setOnClickListener {
            navigateTo(Screens.WineProperty(WineProperty.getDuration(requireContext())))
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentExpertReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {
        // Uses the latest scroll-derived colour, so a redraw keeps pink or white as the user left
        // it.
        view?.setBackgroundColor(getColor(bgColor))
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null values are skipped; the same null check is applied to product data below.
            it ?: return@observe
            handleLoadingProgress(it, binding.swipeRefresh, binding.animatedProgress, binding.scrollableRoot)
        }
    }

    private fun observeProductData() {
        viewModel.productData.observe(viewLifecycleOwner) {
            it ?: return@observe
            setProductInfo(it)
            setExpertInfo(it)
            setWineProperties(it)
            setTasteKindsData(it)
        }
    }

    private fun setProductInfo(data: Product) = with(binding) {
        // Each product emission redraws every section, so all of these setters run again after a
        // refresh.
        ImageUtils.drawPhoto(winePhoto, data.photo?.url, context = context)
        productName.text = data.name
        shortDescription.text = data.formatShortDescription(requireContext())
    }

    private fun setExpertInfo(data: Product): Unit = with(binding) {
        // Without an expert review the whole expert section is left as it is, including the
        // description toggle.
        val expertReview = data.expertReview ?: return

        ImageUtils.drawPhoto(
            expertCard.expertPhoto,
            expertReview.user?.photo?.url,
            0,
            context,
            R.drawable.expert_placeholder
        )
        // Formats the expert rating against a maximum of 100 through the string mask.
        expertRating.text = String.format(
            getString(R.string.rating_mask),
            expertReview.rating,
            PERCENT_MAX_VALUE
        )
        expertCard.expertName.text = expertReview.user?.name
        expertCard.aboutExpert.text = expertReview.user?.country?.name.orEmpty()

        // Title and text are hidden together when there is no expert text, but an empty string
        // still shows them.
        ViewUtils.visibleIf(aboutWineTitle, expertReview.expertText != null)
        ViewUtils.visibleIf(detailedDescription, expertReview.expertText != null)
        detailedDescription.text = expertReview.expertText

        val aftertaste = expertReview.expertAftertasteDescription
        ViewUtils.visibleIf(infoAftertaste, aftertaste.isNullOrEmpty().not())
        infoAftertaste.text = expertReview.expertAftertasteDescription

        setDescriptionBehavior()
    }

    private fun setDescriptionBehavior() = with(binding) {
        // Posted because lineCount and height are only known after the text view has been laid
        // out.
        detailedDescription.post {
            // Later emissions return here, so heights and the click listener from the first
            // measurement are kept for the life of this view.
            if (descriptionBehaviorSet) return@post

            val fitsCollapsed = detailedDescription.lineCount <= COLLAPSED_LINES_COUNT
            ViewUtils.visibleIf(descriptionHeightBtn, fitsCollapsed.not())
            if (fitsCollapsed) return@post

            // Captured before the height is reduced below, so it is the full-text height the
            // expand animation ends at.
            val heightFullTextDescription = detailedDescription.height
            // For example, a line height of 40 px gives 240 px for six lines.
            val heightSixLineDescription = detailedDescription.lineHeight * COLLAPSED_LINES_COUNT

            if (descriptionBehaviorSet.not() && showAllDescription.not()) {
                // Collapsed only if the user had not expanded it in an earlier view; otherwise it
                // stays at full height.
                detailedDescription.height = heightSixLineDescription
            }

            descriptionBehaviorSet = true
            descriptionHeightBtn.text = getHeightButtonText()

            val allTextLinesCount = detailedDescription.lineCount

            setDescriptionLines(allTextLinesCount, detailedDescription)

            descriptionHeightBtn.setOnClickListener {
                // Toggles, then animates between the two stored heights and updates the line count
                // and button label to match.
                showAllDescription = !showAllDescription

                animateDescription(showAllDescription, heightSixLineDescription, heightFullTextDescription)
                setDescriptionLines(allTextLinesCount, detailedDescription)

                descriptionHeightBtn.text = getHeightButtonText()
            }
        }
    }

    private fun setDescriptionLines(allTextLinesCount: Int, description: TextView) {
        // Collapsed shows six lines, expanded shows every line counted at first layout.
        val shownLinesCount = when {
            showAllDescription -> allTextLinesCount
            else -> COLLAPSED_LINES_COUNT
        }
        description.setLines(shownLinesCount)
    }

    private fun getHeightButtonText(): String {
        val resId = when {
            showAllDescription -> R.string.hide
            else -> R.string.keep_reading
        }
        return getString(resId)
    }

    /**
     * @param showAll indicates that we need to show all description and we must animate from single-vended description to full height.
     */
    private fun animateDescription(showAll: Boolean, heightSixLineDescription: Int, heightFullTextDescription: Int) = with(binding) {
        // With 240 px collapsed and 600 px full, expanding runs 240 to 600 and collapsing runs 600
        // to 240.
        val valueAnimator = ValueAnimator.ofInt(
            when {
                showAll -> heightSixLineDescription
                else -> heightFullTextDescription
            },
            when {
                showAll -> heightFullTextDescription
                else -> heightSixLineDescription
            }
        )

        valueAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Int
            val layoutParams = detailedDescription.layoutParams
            layoutParams.height = value
            // The params are reassigned so the view requests a new layout at each animated height.
            detailedDescription.layoutParams = layoutParams
        }

        valueAnimator.interpolator = DecelerateInterpolator()
        // Each toggle starts a fresh 300 ms animator; nothing cancels one already running.
        valueAnimator.duration = PRODUCT_EXPAND_ANIMATION_DURATION
        valueAnimator.start()
    }

    private fun setWineProperties(data: Product): Unit = with(binding) {
        val expertReview = data.expertReview ?: return
        // Without taste scores no bars are updated, so they keep whatever the layout or an earlier
        // emission set.
        val tasteScores = expertReview.tasteScores ?: return

        // A missing score shows as 0 on both the label and the bar.
        val density = tasteScores.body ?: ZERO_VALUE
        densityRating.text = density.toString()
        densityProgressBar.progress = density

        val tartness = tasteScores.tannin ?: ZERO_VALUE
        tartnessRating.text = tartness.toString()
        tartnessProgressBar.progress = tartness

        val sweetness = tasteScores.sweetness ?: ZERO_VALUE
        sweetnessRating.text = sweetness.toString()
        sweetnessProgressBar.progress = sweetness

        val acidity = tasteScores.acidity ?: ZERO_VALUE
        acidityRating.text = acidity.toString()
        acidityProgressBar.progress = acidity

        val aftertasteDuration = expertReview.aftertasteDuration ?: ZERO_VALUE
        aftertasteDuration.let {
            binding.aftertasteDuration.text =
                String.format(getString(R.string.aftertaste_mask), it.toString())
        }
        aftertasteDuration.let {
            // The aftertaste bar is scaled against the same maximum of 20 shown in its label, with
            // 1.5 passed as given.
            ViewUtils.scaleProgress(
                binding.aftertasteProgressBar,
                it,
                TASTE_PROPERTY_TOTAL_VALUE,
                1.5
            )
        }
    }

    private fun setTasteKindsData(data: Product) = with(binding) {
        val tasteKinds = data.expertReview?.tasteKinds
        // Absent kinds are dropped, so a review with only first and third gives two items in that
        // order.
        val items = listOf(
            tasteKinds?.first,
            tasteKinds?.second,
            tasteKinds?.third
        ).filterNotNull()

        // Recycler and title are hidden when no taste kind is present.
        ViewUtils.visibleIf(
            view = tasteNotesRecycler,
            condition = tasteKinds != null && items.isNotEmpty()
        )
        ViewUtils.visibleIf(
            view = tasteNotesTitle,
            condition = tasteKinds != null && items.isNotEmpty()
        )

        // The adapter gets the list even when it is hidden, so an empty emission clears earlier
        // items.
        tasteKindsAdapter.setData(items.map { BaseTasteKind(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold views after they are destroyed.
        _binding = null
    }

    companion object {
        private const val REVIEWED_PRODUCT_ID = "REVIEWED_PRODUCT_ID"
        /**
         * Upper bound for the aftertaste value, shared by the label text and the progress scaling.
         */
        private const val TASTE_PROPERTY_TOTAL_VALUE = 20
        private const val PERCENT_MAX_VALUE = 100
        private const val COLLAPSED_LINES_COUNT = 6
        private const val PRODUCT_EXPAND_ANIMATION_DURATION = 300L
        private const val ZERO_VALUE = 0

        /**
         * Use this to create the screen so the product id reaches onCreateView under the expected
         * key.
         */
        fun newInstance(productId: String): ExpertReviewFragment {
            val bundle = Bundle()
            val fragment = ExpertReviewFragment()

            bundle.putString(REVIEWED_PRODUCT_ID, productId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
