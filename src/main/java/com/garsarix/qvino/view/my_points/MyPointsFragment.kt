/*
 * Shows points transactions as a paged list with a load-more footer, pull-to-refresh and empty or
 * error messages. onViewCreated gets the view model, wires the recycler and observers, and then
 * calls startDataUploads. Each PagingData goes into PointsIncomeAdapter, whose load-state flow
 * drives the swipe-refresh spinner and animatedProgress.
 */
package com.garsarix.qvino.view.my_points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.FragmentMyPointsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setVerticalOffsets
import com.garsarix.qvino.utils.addBottomDivider
import com.garsarix.qvino.view.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

class MyPointsFragment : BaseFragment() {

    private var _binding: FragmentMyPointsBinding? = null
    /**
     * Non-null only between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private lateinit var viewModel: MyPointsViewModel

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentMyPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model and its cached pages are reused when the
        // view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyPointsViewModel::class.java)

        setActionListeners()
        setupUI()
        observeTransactionsData()

        viewModel.startDataUploads()
    }

    //region implementation

    private fun setActionListeners() {
        // A null screen from the adapter means the click opens nothing.
        pointsIncomeAdapter.onItemClickedListener = { screen ->
            screen?.let { navigateTo(it) }
        }
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)

        showToolbarBack()
        setToolbarTitle(getString(R.string.my_points_title))

        setRecycler()
    }

    private fun setRecycler() {
        binding.recycler.apply {

            adapter = pointsIncomeAdapter

            addBottomDivider(
                dividerDrawable = getDrawable(R.drawable.view_grey_divider),
                horizontalMargin = getDimen(R.dimen.default_margin)
            )

            setVerticalOffsets(
                topMarginInPx = getDimen(R.dimen.default_margin),
                bottomMarginInPx = getDimen(R.dimen.default_margin_half),
                middleMarginInPx = getDimen(R.dimen.default_margin)
            )
        }
    }

    //endregion

    //region data logic

    private val pointsIncomeAdapter = PointsIncomeAdapter()
    /**
     * Lazy so the combined adapter is built once; withLoadStateFooter feeds the footer the append
     * load state for further pages.
     */
    private val pointsIncomeAdapterWithFooter by lazy {
        pointsIncomeAdapter.withLoadStateFooter(PagingLoadStateAdapter(pointsIncomeAdapter))
    }

    private fun observeTransactionsData() {

        binding.swipeRefresh.setOnRefreshListener {
            // Invalidates the current paging source so the list reloads from the first page.
            pointsIncomeAdapter.refresh()
        }

        //for loader at the bottom
        binding.recycler.adapter = pointsIncomeAdapterWithFooter

        launchOnLifecycleScope {
            viewModel.transactionsData.observe(viewLifecycleOwner) {
                // submitData suspends while that PagingData generation is active, so each emission
                // is submitted in its own coroutine.
                launchOnLifecycleScope {
                    pointsIncomeAdapter.submitData(it)

                    //scroll to top
                    if (pointsIncomeAdapter.itemCount == 0) binding.recycler.scrollToPosition(0)
                }
            }
        }

        //progress state
        launchOnLifecycleScope {
            // collectLatest drops handling of an older load state once a newer one arrives.
            pointsIncomeAdapter.loadStateFlow.collectLatest { loadStates ->

                val isRefreshing =
                    loadStates.refresh is LoadState.Loading &&
                            loadStates.source.refresh is LoadState.Loading

                // The spinner is only turned off here, once either refresh leaves Loading; only
                // the swipe gesture turns it on.
                if (!isRefreshing) binding.swipeRefresh.isRefreshing = false

                //empty case
                if (loadStates.source.refresh is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached &&
                    pointsIncomeAdapter.itemCount < 1
                ) {

                    // Reached when the first load finished, no further pages exist and the adapter
                    // holds nothing.
                    binding.animatedProgress.showMessage(
                        null, getString(R.string.my_points_empty_state), null
                    )

                }

                //show error in the case
                else if (loadStates.source.refresh is LoadState.Error ||
                    loadStates.refresh is LoadState.Error
                ) {
                    //toast, and show "nothing found" if there is no data
                    toast(getString(R.string.something_went_wrong))

                    // After a failed refresh, items already shown stay visible; with none, the
                    // nothing-found message is shown instead.
                    if (pointsIncomeAdapter.itemCount > 0) binding.animatedProgress.showProgress(
                        false
                    )
                    else binding.animatedProgress.showMessage(null, getString(R.string.nothing_found), null)
                }

                //case of success
                else {
                    //hide progress once source is not loading and there is some data in the adapter
                    if (loadStates.source.refresh !is LoadState.Loading && pointsIncomeAdapter.itemCount > 0) {
                        // Progress stays up while the source still loads or the list is still
                        // empty.
                        binding.animatedProgress.showProgress(false)
                    }
                }
            }
        }
    }

    //endregion

    companion object {
        fun newInstance() = MyPointsFragment()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field, so it is detached before the view goes away.
        binding.recycler.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
