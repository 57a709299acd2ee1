/*
 * Shows a paged, searchable list of manufacturers. Text typed in the toolbar input becomes the
 * view model's search query. The view model's LiveData of PagingData is fed into the adapter, and
 * the adapter's load states drive the progress view, the empty-state messages and the
 * swipe-refresh spinner. Clicking an item records it as recent while a query is active, then opens
 * that manufacturer's winery screen.
 */
package com.garsarix.qvino.view.manufacturers.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentManufacturerSearchBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.manufacturers.ManufacturersAdapter
import kotlinx.coroutines.flow.collectLatest

class ManufacturerSearchFragment : BaseFragment() {

    companion object {
        /**
         * hasArticle may be null; a null value is stored under the key and read back as null in
         * setViewModel.
         */
        fun newInstance(hasArticle: Boolean? = null) = ManufacturerSearchFragment().apply {
            arguments = bundleOf(Pair("ONLY_WITH_ARTICLE", hasArticle))
        }
    }

    private var _binding: FragmentManufacturerSearchBinding? = null

    /**
     * Throws if used before getRootView or after onDestroyView, since _binding is only set between
     * them.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: ManufacturerSearchViewModel

    val manufacturersAdapter = ManufacturersAdapter()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentManufacturerSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setLayout runs before setViewModel, but its listeners only touch the lateinit viewModel
        // when they are triggered, after it has been assigned.
        setLayout()
        setViewModel()
        setObservers()
    }

    private fun setLayout() {
        binding.root.setPadding(
            0,
            DimensionUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )

        showToolbarBack()
        showToolbarSearch()

        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter),
            getDimen(R.dimen.default_margin)
        )

        manufacturersAdapter.itemClickListener = ManufacturersAdapter.OnManufacturerClickedListener { item ->
            if (viewModel.searchQueryString != "") {
                viewModel.addToRecent(item)
            }
            item?.let {
                navigateTo(Screens.Winery(item))
            }
        }

        // Refresh stays disabled while the input is empty; afterTextChanged enables it as soon as
        // text is present.
        binding.swipeRefresh.isEnabled = false

        binding.toolbar.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.toolbar.clear.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.swipeRefresh.isEnabled = s.toString().isNotEmpty()

                // Clears the list when switching between empty and non-empty queries, so results
                // from the other mode are not shown meanwhile. For example, typing "a" into an
                // empty field clears the list before the "a" results arrive. This must run before
                // setSearchQuery, because it compares against the previous query.
                if (viewModel.searchQueryString == "" || s.toString() == "") {
                    launchOnLifecycleScope {
                        manufacturersAdapter.submitData(PagingData.empty())
                    }
                }

                viewModel.setSearchQuery(s.toString())
                binding.searchProgressView.showProgress(true)
                binding.recycler.scrollToPosition(0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.toolbar.input.requestFocus()

        binding.toolbar.clear.setOnClickListener {
            binding.toolbar.input.setText("")
        }

        showSoftwareKeyboard()

        // Any touch on the list hides the keyboard. Returning false leaves the touch unconsumed,
        // so scrolling still works.
        binding.recycler.setOnTouchListener { _, _ ->
            hideSoftwareKeyboard()
            false
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    private fun setViewModel() {
        ViewModelProvider(this, viewModelFactory)[ManufacturerSearchViewModel::class.java]
            .also {
                viewModel = it

                // as? Boolean yields null when the argument is missing or not a Boolean.
                viewModel.hasArticle = arguments?.get("ONLY_WITH_ARTICLE") as? Boolean
            }
    }

    private fun setObservers() {
        binding.swipeRefresh.setOnRefreshListener {
            manufacturersAdapter.refresh()
        }

        // The footer adapter renders the adapter's append load state below the items.
        binding.recycler.adapter =
            manufacturersAdapter.withLoadStateFooter(PagingLoadStateAdapter(manufacturersAdapter))

        launchOnLifecycleScope {
            viewModel.getManufacturers().observe(viewLifecycleOwner) { manufacturers ->
                launchOnLifecycleScope {
                    // The count is taken before submitData, so it reflects the list as it was
                    // before this emission.
                    val oldItemCount = manufacturersAdapter.itemCount

                    manufacturersAdapter.submitData(manufacturers)

                    // Jumps to the top when the list was empty or the query is empty.
                    if (oldItemCount == 0) {
                        binding.recycler.scrollToPosition(0)
                    } else if (viewModel.searchQueryString == "") {
                        binding.recycler.scrollToPosition(0)
                    }
                }
            }
        }

        launchOnLifecycleScope {
            manufacturersAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    binding.swipeRefresh.isRefreshing = false
                }
                // Nothing was loaded: show the initial hint or the "nothing found" state
                if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && manufacturersAdapter.itemCount < 1) {
                    if (viewModel.searchQueryString == "") {
                        showInitialEmptyState()
                    } else {
                        showNoItemsEmptyState()
                    }
                } else if (loadStates.refresh is LoadState.Error) {
                    toast(getString(R.string.something_went_wrong))
                    if (manufacturersAdapter.itemCount > 0) {
                        binding.searchProgressView.showProgress(false)
                    } else {
                        showNoItemsEmptyState()
                    }
                } else if (loadStates.source.refresh !is LoadState.Loading && manufacturersAdapter.itemCount > 0) {
                    binding.searchProgressView.showProgress(false)
                }
            }
        }
    }

    private fun showInitialEmptyState() {
        val emptyDefault = getString(R.string.enter_manufacturer_name_for_search)
        binding.searchProgressView.showMessage(
            null,
            emptyDefault,
            null
        )
    }

    private fun showNoItemsEmptyState() {
        binding.searchProgressView.showMessage(
            getString(R.string.nothing_found),
            getString(R.string.try_other_request),
            null
        )
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Keeps the status-bar top padding set in setLayout and pads the bottom by the keyboard
        // height, so the list stays above the keyboard.
        binding.root.setPadding(0, binding.root.paddingTop, 0, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed.
        _binding = null
    }
}
