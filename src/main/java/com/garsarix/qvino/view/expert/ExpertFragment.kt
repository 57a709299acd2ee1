/*
 * Shows one expert's profile: photo, name, country, a biography that can be collapsed, and two
 * horizontal lists of the expert's collections and reviews. onCreateView reads the expert id from
 * the arguments. onViewCreated builds the views, click handlers and LiveData observers before it
 * passes that id to ExpertViewModel and calls initViewModel, so observers are attached before any
 * loading starts. Expert, review and collection data reach the views only through those observers.
 * The biography's collapsed state lives in two flags that the measuring code, the toggle button
 * and onDestroyView all share.
 */
package com.garsarix.qvino.view.expert

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ExpertTag
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentExpertBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.attachSnapHelper
import com.garsarix.qvino.view.base.BaseFragment
import androidx.paging.PagingData

class ExpertFragment : BaseFragment() {

    /**
     * Holds the "EXPERT_ID" argument, or an empty string when it is absent; it is given to the
     * ViewModel and to every navigation target.
     */
    private lateinit var expertId: String

    // ViewModel:
    private lateinit var viewModel: ExpertViewModel

    // Binding:
    private var _binding: FragmentExpertBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; any use outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters belong to the fragment, not the view, so a recreated view reattaches the same
     * instances.
     */
    private val collectionsAdapter = CollectionsAdapter(::onCollectionClicked)
    private val expertReviewsAdapter = ExpertReviewsAdapter(::onReviewClicked)
    /**
     * Set once the biography has been measured and its toggle wired, so later calls do nothing;
     * onDestroyView clears it for the next view.
     */
    private var descriptionBehaviorSet = false
    /**
     * Expanded state of the biography. onDestroyView does not clear it, so a recreated view that
     * starts expanded is not clamped to six lines.
     */
    private var showAllDescription = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView, because BaseFragment builds the view through
        // getRootView; requireArguments throws if no bundle was set, which newInstance provides.
        expertId = requireArguments().getString("EXPERT_ID") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentExpertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[ExpertViewModel::class.java]

        setupUI()
        setActionListeners()
        setObservers()

        // The id is assigned only after setObservers, so the first loaded values find observers
        // already attached.
        viewModel.expertId = expertId
        viewModel.initViewModel()
    }

    private fun setupUI() {
        binding.back.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = DimensionUtils.getStatusBarHeight(requireContext())
            }
        }
        setRecyclers()
        setDescriptionBehavior()
    }

    private fun setRecyclers() {
        binding.collectionsRecycler.apply {
            adapter = collectionsAdapter
            attachSnapHelper()
            RecyclerUtils.setHorizontalOffsets(
                this,
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.default_margin_quarter)
            )
        }
        binding.reviewsRecycler.apply {
            adapter = expertReviewsAdapter
            attachSnapHelper()
            RecyclerUtils.setHorizontalOffsets(
                this,
                getDimen(R.dimen.default_margin),
                getDimen(R.dimen.default_margin_quarter)
            )
        }
    }

    private fun setDescriptionBehavior() {
        binding.apply {
            // Posting waits for layout, so lineCount and height reflect the measured text. With no
            // text yet the count stays at six or below, the flag stays false, and the call from
            // setExpertInfo gets another chance.
            detailedDescription.post {
                if (descriptionBehaviorSet) return@post
                // For example, a nine-line biography gives false here, so the toggle button is
                // shown.
                val fitsCollapsed = detailedDescription.lineCount <= 6
                ViewUtils.visibleIf(descriptionHeightBtn, !fitsCollapsed)
                if (!fitsCollapsed) {
                    // The full height is captured before the view is clamped. With a lineHeight of
                    // 40 px, limitedHeight is 240 and allLinesHeight could be 360 for nine lines.
                    val allLinesHeight = detailedDescription.height
                    val limitedHeight = detailedDescription.lineHeight * 6
                    if (!descriptionBehaviorSet && !showAllDescription) {
                        detailedDescription.height = limitedHeight
                    }
                    descriptionBehaviorSet = true
                    descriptionHeightBtn.text = getHeightButtonText()
                    // The total line count is kept so that setDescriptionLines can restore every
                    // line when the text is expanded.
                    val allLinesCount = detailedDescription.lineCount
                    setDescriptionLines(allLinesCount, detailedDescription)
                    // Each tap flips the state, animates between the two captured heights, then
                    // updates the line limit and the button label to match.
                    descriptionHeightBtn.setOnClickListener {
                        showAllDescription = !showAllDescription
                        animateDescription(showAllDescription, limitedHeight, allLinesHeight)
                        setDescriptionLines(allLinesCount, detailedDescription)
                        descriptionHeightBtn.text = getHeightButtonText()
                    }
                }
            }
        }
    }

    private fun setDescriptionLines(allLinesCount: Int, description: TextView) {
        // setLines fixes both the minimum and maximum line count, so the text occupies exactly six
        // lines or all of them.
        description.setLines(if (!showAllDescription) 6 else allLinesCount)
    }

    private fun getHeightButtonText(): String {
        return if (showAllDescription) getString(R.string.hide) else getString(R.string.keep_reading)
    }

    private fun animateDescription(
        showAll: Boolean,
        limitedHeight: Int,
        allLinesHeight: Int
    ) {
        binding.detailedDescription.apply {
            // Expanding animates from limitedHeight to allLinesHeight, for example 240 to 360 px;
            // collapsing reverses it.
            val animator = ValueAnimator.ofInt(
                if (showAll) limitedHeight else allLinesHeight,
                if (showAll) allLinesHeight else limitedHeight
            )
            animator.addUpdateListener {
                // Each frame writes the height back through layoutParams so that the view is laid
                // out again at that height.
                val `val` = it.animatedValue as Int
                val params = layoutParams
                params.height = `val`
                layoutParams = params
            }
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 300
            animator.start()
        }
    }

    private fun setActionListeners() {
        // A pull to refresh reloads the expert, the reviews preview and the collections as three
        // separate requests.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadExpertRemote()
            viewModel.loadSomeReviewsRemote()
            viewModel.loadCollectionsRemote()
        }
        binding.reviewsTitle.setOnClickListener { navigateTo(Screens.ExpertAllReviews(expertId)) }
        binding.back.setOnClickListener { back() }
        binding.collectionsTitle.setOnClickListener {
            navigateTo(
                Screens.ProductsCollections(
                    ExpertTag(stringValue = expertId),
                    getString(R.string.expert_selections),
                    expertId
                )
            )
        }
    }

    private fun onReviewClicked(review: Review) {
        // Reviews with no product id are ignored. The destination is keyed by the product's id,
        // not the review's.
        review.product?.id?.let { navigateTo(Screens.ExpertReview(it)) }
    }

    private fun onCollectionClicked(data: ProductCollection) {
        navigateTo(Screens.CollectionInfo(data))
    }

    private fun setObservers() {
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null progress values are skipped, and the rest drive both the swipe indicator and
            // the animated progress view.
            it?.let {
                handleLoadingProgress(
                    it,
                    binding.swipeRefresh,
                    binding.animatedProgress,
                    null
                )
            }
        }
        viewModel.expertData.observe(viewLifecycleOwner) { expert ->
            expert?.let { setExpertInfo(it) }
        }
        viewModel.reviewsData.observe(viewLifecycleOwner) { reviews ->
            val cleanReviews = reviews.filterNotNull()
            ViewUtils.goneIf(binding.reviewsGroup, cleanReviews.isEmpty())
            expertReviewsAdapter.submitData(lifecycle, PagingData.from(cleanReviews))
        }
        viewModel.collectionsData.observe(viewLifecycleOwner) { data ->
            val cleanData = data.filterNotNull()
            ViewUtils.goneIf(binding.collectionsGroup, cleanData.isEmpty())
            collectionsAdapter.submitData(lifecycle, PagingData.from(cleanData))
        }
    }

    private fun setExpertInfo(data: User) {
        binding.apply {
            ImageUtils.drawPhoto(
                expertPhoto,
                data.photo?.url,
                0,
                context,
                R.drawable.ic_big_expert_placeholder
            )
            name.text = data.name ?: ""
            country.text = data.country?.name ?: ""
            // One blank check hides both the biography text and its title, so neither appears
            // without the other.
            val bioEmpty = data.bio.isNullOrBlank()
            detailedDescription.apply {
                text = data.bio ?: ""
                ViewUtils.goneIf(this, bioEmpty)
            }
            ViewUtils.goneIf(biographyTitle, bioEmpty)
            // Runs again so that the newly set text is measured. It changes nothing once
            // descriptionBehaviorSet is true, so only the first biography with more than six lines
            // gets a toggle.
            setDescriptionBehavior()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Lets the next view measure its biography afresh, because each view starts out
        // unmeasured.
        descriptionBehaviorSet = false
    }

    companion object {
        fun newInstance(expertId: String): ExpertFragment {
            val bundle = Bundle()
            // Uses the same key that onCreateView reads back.
            bundle.putString("EXPERT_ID", expertId)
            val expertFragment = ExpertFragment()
            expertFragment.arguments = bundle
            return expertFragment
        }
    }
}
