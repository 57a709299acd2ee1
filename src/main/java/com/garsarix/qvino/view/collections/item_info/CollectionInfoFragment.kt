/*
 * Shows one product collection passed in through the fragment arguments: its photo, name, a
 * collapsible description, its products in a two-column grid, an expert card and a horizontal list
 * of other collections. onCreateView reads the collection, and onViewCreated sets up views,
 * listeners and LiveData observers, then gives the collection id to the view model and starts
 * loading. Observers push each loaded result into views and adapters. The description collapse is
 * measured after layout and guarded by a flag that onDestroyView resets, so a recreated view is
 * measured again.
 */
package com.garsarix.qvino.view.collections.item_info

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ExpertTag
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCollectionInfoBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.attachSnapHelper
import com.garsarix.qvino.view.base.BaseProductFragment
import com.garsarix.qvino.view.base.CartUpdatable
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import com.garsarix.qvino.view.custom.SearchProgressView
import com.garsarix.qvino.view.expert.CollectionsAdapter

class CollectionInfoFragment : BaseProductFragment() {
    private var _binding: FragmentCollectionInfoBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var collection: ProductCollection
    private lateinit var viewModel: CollectionInfoViewModel
    private val otherCollectionsAdapter = CollectionsAdapter(this::onCollectionClicked)
    /**
     * Set once the description has been measured and collapsed, so later posted measurements skip
     * the setup.
     */
    private var descriptionBehaviorSet = false
    /**
     * Not reset in onDestroyView, so a recreated view keeps the expanded or collapsed choice.
     */
    private var showAllDescription = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The cast throws if the argument is missing or is not a ProductCollection, so the
        // fragment must be created through newInstance.
        collection = requireArguments().getSerializable(ARG_COLLECTION) as ProductCollection
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCollectionInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getCartUpdatableViewModel(): CartUpdatable {
        // viewModel is assigned only here, so anything reading viewModel needs this call to have
        // run first.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CollectionInfoViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setActionListeners()
        setObservers()

        viewModel.collectionId = collection.id
        viewModel.startLoadingCollection()
    }

    private fun setupUI() {
        val backParams = (binding.back.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Pushes the back button down by the status bar height so the bar does not cover it.
            topMargin = DimensionUtils.getStatusBarHeight(requireContext())
        }

        binding.back.layoutParams = backParams

        setRecyclers()
        setDescriptionBehavior()
    }

    private fun setRecyclers() {
        binding.productsRecycler.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // Items of view type 2 take one column, all others span the whole row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Type 2 items take one of the two columns, so two fit per row; any other type
                    // fills the row.
                    return if (productAdapter.getItemViewType(position) == 2) 1 else 2
                }
            }
        }

        binding.productsRecycler.adapter = productAdapter
        binding.productsRecycler.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 15),
                DimensionUtils.dpToPx(requireContext(), 30),
                DimensionUtils.dpToPx(requireContext(), 20),
                false
            )
        )

        binding.collectionsRecycler.apply {
            adapter = otherCollectionsAdapter
            this.attachSnapHelper()
            RecyclerUtils.setHorizontalOffsets(this, getDimen(R.dimen.default_margin), getDimen(R.dimen.default_margin_quarter))
        }
    }

    private fun setDescriptionBehavior() {
        // Posted so it runs after layout; height and lineCount are only meaningful once the text
        // has been laid out.
        binding.detailedDescription.post {
            // setCollectionInfo calls this again on every data update; after the first full setup
            // those calls do nothing.
            if(descriptionBehaviorSet) return@post

            val linesLimit = 6

            val fullHeight = binding.detailedDescription.height
            val allLinesCount = binding.detailedDescription.lineCount
            // For example, a 40 px line height gives a collapsed height of 240 px.
            val limitedHeight = binding.detailedDescription.lineHeight * linesLimit

            // With six or fewer lines there is nothing to collapse: the button is hidden and the
            // flag stays false, so the next posted call measures again.
            val hideHeight = allLinesCount <= linesLimit
            ViewUtils.visibleIf(binding.descriptionHeightBtn, !hideHeight)

            if (hideHeight) return@post

            if (!descriptionBehaviorSet && !showAllDescription) {
                // TextView.height fixes both the minimum and maximum height in pixels. It is
                // skipped when the user already expanded the text before this view was recreated.
                binding.detailedDescription.height = limitedHeight
            }

            descriptionBehaviorSet = true
            binding.descriptionHeightBtn.text = getHeightButtonText()

            setDescriptionLines(allLinesCount, binding.detailedDescription)

            // The listener keeps the limitedHeight and fullHeight from this first measurement,
            // even if the text changes later.
            binding.descriptionHeightBtn.setOnClickListener {
                showAllDescription = !showAllDescription
                animateDescription(showAllDescription, limitedHeight, fullHeight)
                setDescriptionLines(allLinesCount, binding.detailedDescription)
                binding.descriptionHeightBtn.text = getHeightButtonText()
            }
        }
    }

    private fun setDescriptionLines(allLinesCount: Int, description: TextView) {
        // Six here must match linesLimit in setDescriptionBehavior, or the collapsed height and
        // line count disagree.
        val linesLimit = if(showAllDescription) allLinesCount else 6
        description.setLines(linesLimit)
    }

    private fun getHeightButtonText(): String {
        return getString(if (showAllDescription) R.string.hide else R.string.keep_reading)
    }

    private fun animateDescription(showAll: Boolean, limitedHeight: Int, allLinesHeight: Int) {
        val description = binding.detailedDescription

        // Expanding runs from the collapsed height to the full height, for example 240 to 600 px,
        // and collapsing runs the other way.
        val start = if (showAll) limitedHeight else allLinesHeight
        val end = if (showAll) allLinesHeight else limitedHeight

        val animator = ValueAnimator.ofInt(start, end)

        // Each frame writes the new height into the layout params, which triggers a relayout.
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = description.layoutParams
            layoutParams.height = value
            description.layoutParams = layoutParams
        }

        animator.interpolator = DecelerateInterpolator()
        animator.duration = 300
        animator.start()
    }

    private fun setActionListeners() {
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadCollectionRemote() }

        binding.back.setOnClickListener { back() }

        binding.collectionsTitle.setOnClickListener {
            val expertId = viewModel.expertId

            // Clicks on the title do nothing until the loaded data has supplied an expert id.
            if(expertId.isEmpty()) return@setOnClickListener

            val tag = ExpertTag(stringValue = expertId)
            navigateTo(Screens.ProductsCollections(tag, getString(R.string.expert_selections), expertId))
        }
    }

    private fun onCollectionClicked(data: ProductCollection) {
        navigateTo(Screens.CollectionInfo(data))
    }

    private fun setObservers() {
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null progress values are ignored rather than treated as finished.
            if (it != null) handleLoadingProgress(it, binding.swipeRefresh, binding.animatedProgress, null)
        }

        viewModel.collectionData.observe(viewLifecycleOwner) {
            setCollectionInfo(it)
            setExpertInfo(it)
        }

        viewModel.message.observe(viewLifecycleOwner) {
            if (it != null) toast(getString(it))
        }

        // The emitted value is not used; any emission shows the empty message and stops the
        // refresh spinner.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.animatedProgress.showMessage(message = getString(R.string.nothing_found))
            binding.swipeRefresh.isRefreshing = false
        }

        viewModel.otherCollectionsData.observe(viewLifecycleOwner) {
            setOtherCollectionsInfo(it)
        }
    }

    override fun handleLoadingProgress(
        isLoading: Boolean, swipeRefresh: SwipeRefreshLayout,
        animatedProgress: SearchProgressView?, hidingRoot: ViewGroup?
    ) {
        // Stops the pull-to-refresh spinner once loading ends.
        if (!isLoading and swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
        // The centered progress view is updated only while the swipe spinner is off, so the two
        // indicators never show together.
        if (!swipeRefresh.isRefreshing) animatedProgress?.showProgress(isLoading)
    }

    private fun setCollectionInfo(data: ProductCollection?) {
        if(data == null) return

        ImageUtils.drawPhoto(binding.collectionPhoto, data.photo?.url, 0, context, R.drawable.bg_black)
        binding.aboutCollectionTitle.text = data.name.orEmpty()
        binding.detailedDescription.text = data.description.orEmpty()
        // Runs again because the text just changed; the posted measurement does the work only if
        // setup has not completed yet.
        setDescriptionBehavior()

        // A null product list becomes empty, and null entries are dropped.
        val productsData = (data.products?.filterNotNull() ?: emptyList())

        ViewUtils.goneIf(binding.productsRecycler, productsData.isEmpty())

        // Wraps a fixed list in PagingData, so the adapter gets a single page and no more pages
        // are requested.
        productAdapter.submitData(lifecycle, PagingData.from(productsData))
    }

    private fun setExpertInfo(data: ProductCollection?) {
        // A collection with no expert hides both the expert card and the other-collections group.
        val offlineMode = data?.expert == null

        ViewUtils.goneIf(binding.expertCard.root, offlineMode)
        if(offlineMode) { ViewUtils.makeGone(binding.collectionsGroup); return }

        ImageUtils.drawPhoto(binding.expertCard.expertPhoto, data?.expert?.photo?.url, 0, context, R.drawable.expert_placeholder)
        binding.expertCard.expertName.text = data?.expert?.name.orEmpty()
        binding.expertCard.aboutExpert.text = data?.expert?.country?.name.orEmpty()
    }

    private fun setOtherCollectionsInfo(data: List<ProductCollection>?) {
        // Null input and null entries give an empty list, which hides the group.
        val collData = (data?.filterNotNull() ?: emptyList())

        ViewUtils.goneIf(binding.collectionsGroup, collData.isEmpty())

        otherCollectionsAdapter.submitData(lifecycle, PagingData.from(collData))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be garbage-collected; the flag is cleared so
        // the next view measures its description again.
        _binding = null
        descriptionBehaviorSet = false
    }

    companion object {
        private const val ARG_COLLECTION = "COLLECTION"

        /**
         * Puts the collection in the arguments so it survives fragment recreation and onCreateView
         * can read it back.
         */
        fun newInstance(collection: ProductCollection) = CollectionInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_COLLECTION, collection)
            }
        }
    }
}
