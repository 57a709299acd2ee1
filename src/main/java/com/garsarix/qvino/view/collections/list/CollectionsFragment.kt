/*
 * Shows a paged list of product collections for a search tag and an optional expert id, which
 * newInstance passes in through the fragment arguments. onViewCreated gets the view model, sets up
 * the toolbar and recycler, starts the observers, then copies the tag and expert id into the view
 * model before calling initViewModel. Each PagingData from collectionsData is submitted to an
 * adapter wrapped with a load-state footer, and the adapter's load states drive the swipe-refresh
 * spinner and the progress, empty or error view. Tapping a collection opens its info screen.
 */
package com.garsarix.qvino.view.collections.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.CollectionsSearchTag
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCollectionsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.expert.CollectionsAdapter
import kotlinx.coroutines.flow.collectLatest

class CollectionsFragment : BaseFragment() {

    companion object {
        private const val COLLECTIONS_SEARCH_TAG = "COLLECTIONS_SEARCH_TAG"
        private const val COLLECTIONS_TITLE = "COLLECTIONS_TITLE"
        private const val EXPERT_ID = "EXPERT_ID"

        /**
         * Stores the values in a Bundle so they survive re-creation; a null expertId stays null
         * here and becomes an empty string in onViewCreated.
         */
        fun newInstance(
            searchTag: CollectionsSearchTag,
            title: String,
            expertId: String?
        ): CollectionsFragment {
            val args = Bundle()
            args.putSerializable(COLLECTIONS_SEARCH_TAG, searchTag)
            args.putString(COLLECTIONS_TITLE, title)
            args.putString(EXPERT_ID, expertId)
            val fragment = CollectionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentCollectionsBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CollectionsViewModel
    /**
     * Created once per fragment, so it outlives each view; observers registered on it must be
     * removed in onDestroyView.
     */
    internal val collectionsAdapter = CollectionsAdapter(this::onCollectionClicked)
    /**
     * Built on first use and then reused for the life of the fragment, across view re-creation.
     */
    private val collectionsAdapterWithFooter by lazy {
        collectionsAdapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter(collectionsAdapter)
        )
    }
    private var scrollToTopObserver: RecyclerView.AdapterDataObserver? = null
    private var requestInitiated = false
    private lateinit var title: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here because setupUI needs the title in onViewCreated; a missing title becomes an
        // empty string.
        title = arguments?.getString(COLLECTIONS_TITLE) ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentCollectionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[CollectionsViewModel::class.java]

        binding.animatedProgress.showProgress(true)

        setupUI()
        setObservers()

        // Throws if the argument is missing, so the fragment must be created through newInstance.
        val tag = arguments?.getSerializable(COLLECTIONS_SEARCH_TAG) as CollectionsSearchTag
        viewModel.searchTag = tag

        val expertId = arguments?.getString(EXPERT_ID)
        viewModel.expertId = expertId ?: ""

        // Runs last, after searchTag and expertId are set.
        viewModel.initViewModel()
    }

    private fun setupUI() {
        val topPadding = binding.root

        drawStatusBarTopPadding(topPadding)

        showToolbarBack()
        setToolbarTitle(title)

        setRecycler()
    }

    private fun setRecycler() {
        // setRecycler runs on every view creation, so each view registers its own observer.
        collectionsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // Scrolls only for inserts at position 0 while requestInitiated is set, then
                // clears the flag so later inserts at the top do not move the list.
                if (positionStart == 0 && requestInitiated) {
                    binding.recycler.layoutManager?.scrollToPosition(0)
                    requestInitiated = false
                }
            }
        }.also { scrollToTopObserver = it })

        with(binding.recycler) {
            adapter = collectionsAdapter
            val edgeOffset = getDimen(R.dimen.default_margin)
            val insideOffset = getDimen(R.dimen.default_margin_half)
            val bottomOffset = getDimen(R.dimen.gap_50)
            // Spacing: default_margin at the list edges, half of it between items and gap_50 after
            // the last item.
            RecyclerUtils.setVerticalOffsets(this, bottomOffset, insideOffset, edgeOffset)
        }
    }

    private fun setObservers() {
        binding.swipeRefresh.setOnRefreshListener {
            collectionsAdapter.refresh()
        }

        // Replaces the plain adapter set in setRecycler, so appended pages also show a footer with
        // their load state.
        binding.recycler.adapter = collectionsAdapterWithFooter

        launchOnLifecycleScope {
            viewModel.collectionsData.observe(viewLifecycleOwner) {
                launchOnLifecycleScope {
                    collectionsAdapter.submitData(it)
                    // Runs after submitData returns; an empty list is reset to the top.
                    if (collectionsAdapter.itemCount == 0) binding.recycler.scrollToPosition(0)
                }
            }
        }

        launchOnLifecycleScope {
            collectionsAdapter.loadStateFlow.collectLatest {
                // The spinner stays only while both the combined and the source refresh are
                // Loading; any other state hides it.
                if (it.refresh is LoadState.Loading && it.source.refresh is LoadState.Loading) {
                    //do nothing
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
                when {
                    // Example: the refresh finished, no more pages and 0 items gives the "nothing
                    // found" message.
                    it.source.refresh is LoadState.NotLoading
                            && it.append.endOfPaginationReached
                            && collectionsAdapter.itemCount < 1 -> {
                        binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                    }
                    // On a failed refresh with, say, 20 items already shown, only the progress is
                    // hidden and the list stays; with 0 items the empty message is shown.
                    it.source.refresh is LoadState.Error
                            || it.refresh is LoadState.Error -> {
                        toast(getString(R.string.something_went_wrong))
                        if (collectionsAdapter.itemCount > 0) {
                            binding.animatedProgress.showProgress(false)
                        } else {
                            binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                        }
                    }
                    // Keeps the progress shown since onViewCreated while loading or while no items
                    // have arrived.
                    it.source.refresh is LoadState.Loading
                            || collectionsAdapter.itemCount == 0 -> {
                        //nothing
                    }
                    else -> {
                        binding.animatedProgress.showProgress(false)
                    }
                }
            }
        }
    }

    internal fun onCollectionClicked(data: ProductCollection) {
        nestedNavigateTo(Screens.CollectionInfo(data))
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onDestroyView() {
        // Detached first so the adapter, which outlives the view, holds no reference to this
        // RecyclerView.
        binding.recycler.adapter = null
        super.onDestroyView()
        // Removed here because the observer reads binding; left in place, observers from earlier
        // views would pile up.
        scrollToTopObserver?.let { collectionsAdapter.unregisterAdapterDataObserver(it) }
        scrollToTopObserver = null
        _binding = null
    }
}
