/*
 * Shows a product's photo and rating above a paged list of experts, where tapping an expert opens
 * that expert's screen by id. The product comes in through the arguments bundle built by
 * newInstance and is read in onCreateView. onViewCreated gets the view model, sets up the toolbar,
 * product info and recycler, wires the paging observers, and then asks the view model to start
 * loading. Paging data from the view model's LiveData is submitted to the adapter, and the
 * adapter's load states drive the swipe-refresh spinner and the animatedProgress view.
 */
package com.garsarix.qvino.view.product_rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentQvinoRatingBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

class QvinoRatingFragment : BaseFragment() {

    private var _binding: FragmentQvinoRatingBinding? = null
    /**
     * Non-null only between getRootView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: QvinoRatingViewModel

    private var product: Product? = null

    /**
     * Created with the fragment, so the same adapter instance outlives view re-creation and is
     * reattached to each new recycler.
     */
    val expertsAdapter: QvinoExpertsAdapter = QvinoExpertsAdapter(::onExpertClicked)

    override fun drawRootBackground() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the same key that newInstance writes; product stays null when there are no
        // arguments, and the UI then shows a blank rating.
        product = arguments?.getSerializable("QVINO_RATED_PRODUCT") as Product?
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeExpertsData, which reads viewModel.expertsData.
        viewModel = ViewModelProvider(this, viewModelFactory).get(QvinoRatingViewModel::class.java)

        setupUI()
        observeExpertsData()
        viewModel.startLoadingExperts()
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()
        drawToolbarBackground(R.color.light_grey)
        setToolbarTitle(getString(R.string.qvino_rating))
        setProductInfo()
        setRecycler()
    }

    private fun setProductInfo() {
        ImageUtils.drawPhoto(
            binding.winePhoto, product?.photo?.url,
            0, context
        )
        // Falls back to an empty string when either the product or its rating is null.
        binding.rating.text = product?.qvinoRating?.toString() ?: ""
    }

    private fun setRecycler() {
        binding.expertsRecycler.apply {
            adapter = expertsAdapter
            RecyclerUtils.setVerticalOffsets(
                this,
                getDimen(R.dimen.default_margin_large),
                getDimen(R.dimen.default_margin_quarter),
                0
            )
        }
    }

    private fun onExpertClicked(expert: User) {
        // Only the expert's id is passed on to the navigation screen.
        navigateTo(Screens.Expert(expert.id))
    }

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated without attaching to the container, because the base fragment attaches the
        // returned root.
        _binding = FragmentQvinoRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    private fun observeExpertsData() {

        val pagingAdapter = expertsAdapter

        binding.swipeRefresh.setOnRefreshListener {
            pagingAdapter.refresh()
        }

        // Runs after setRecycler, so this footer-wrapped adapter replaces the plain one set there.
        binding.expertsRecycler.adapter = pagingAdapter.withLoadStateFooter(
            PagingLoadStateAdapter(pagingAdapter)
        )

        launchOnLifecycleScope {
            viewModel.expertsData.observe(viewLifecycleOwner) {
                // submitData suspends until the next PagingData arrives, so each emission gets its
                // own coroutine.
                launchOnLifecycleScope { pagingAdapter.submitData(it) }
            }
        }

        launchOnLifecycleScope {

            // collectLatest cancels the handling of an older state when a newer one arrives, so
            // only the latest state updates the UI.
            pagingAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh !is LoadState.Loading
                    || loadState.source.refresh !is LoadState.Loading
                ) {
                    // Stops the spinner once either the combined refresh state or the source
                    // refresh state is no longer Loading.
                    binding.swipeRefresh.isRefreshing = false
                }

                // Empty result: the refresh finished, no more pages can be appended, and the
                // adapter holds 0 items, so the message shows.
                if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
                    && pagingAdapter.itemCount < 1) {
                    binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                } else if (loadState.source.refresh is LoadState.Error || loadState.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))
                    // On a failed refresh, items already shown stay visible; with 0 items, the
                    // empty message shows instead.
                    if (pagingAdapter.itemCount > 0) {
                        binding.animatedProgress.showProgress(false)
                    } else {
                        binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                    }
                } else if (loadState.source.refresh !is LoadState.Loading && pagingAdapter.itemCount > 0) {
                    binding.animatedProgress.showProgress(false)
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment itself lives on.
        _binding = null
    }

    companion object {
        fun newInstance(product: Product?): QvinoRatingFragment {
            val args = Bundle()
            val fragment = QvinoRatingFragment()
            // Product must be Serializable; a null product is stored as null and read back as
            // null.
            args.putSerializable("QVINO_RATED_PRODUCT", product)
            fragment.arguments = args
            return fragment
        }
    }

}
