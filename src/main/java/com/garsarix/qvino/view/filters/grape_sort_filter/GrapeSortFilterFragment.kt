/*
 * Shows a searchable, paged list of grape sorts and returns the user's picks to the caller as a
 * fragment result. newInstance packs the preselected sorts and a mode flag into arguments, and
 * onCreateView unpacks them. onViewCreated then builds the UI, obtains the view model, wires
 * listeners and starts observers, in that order. The adapter holds the live selection, and each
 * onGrapeSortSelected callback re-checks it against the initial set to enable or disable the
 * confirm button. Search text goes to the view model, its paged data goes into the adapter, and
 * the adapter's load states drive the refresh spinner, progress view and empty or error message.
 */
package com.garsarix.qvino.view.filters.grape_sort_filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort
import com.garsarix.qvino.databinding.FragmentGrapeSortFilterBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest

class GrapeSortFilterFragment : BaseFragment(), GrapeSortsAdapter.OnGrapeSortSelectedListener {

    companion object {
        fun newInstance(selectedGrapeSorts: ArrayList<GrapeSort>,
                        filteringManufacturers: Boolean): GrapeSortFilterFragment {
            val args = Bundle().apply {
                // The sorts are copied into a new ArrayList, so the bundle stores its own list
                // rather than the caller's list object.
                val list = ArrayList<GrapeSort>().apply { addAll(selectedGrapeSorts) }
                putSerializable("GRAPE_SORTS", list)
                putBoolean("FILTERING_MANUFACTURERS", filteringManufacturers)
            }

            return GrapeSortFilterFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: FragmentGrapeSortFilterBinding? = null
    /**
     * Throws if read before getRootView inflates the layout or after onDestroyView clears it.
     */
    private val binding: FragmentGrapeSortFilterBinding get() = _binding!!

    private lateinit var viewModel: GrapeSortsViewModel

    private lateinit var adapter: GrapeSortsAdapter

    /**
     * The baseline selection; renderButton compares the adapter's selection against it.
     */
    private val initialGrapeSortSet = ArrayList<GrapeSort>()

    private var filteringManufacturers = false

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.also {
            // Clearing first keeps the list from gaining duplicate entries when the view is
            // created again for the same fragment instance.
            initialGrapeSortSet.clear()
            initialGrapeSortSet.addAll(it.getSerializable("GRAPE_SORTS") as ArrayList<GrapeSort>)
            filteringManufacturers = it.getBoolean("FILTERING_MANUFACTURERS")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {

        _binding = FragmentGrapeSortFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUI must run first because it creates the adapter that setObservers attaches and
        // observes; the view model must exist before a search or observer can use it.
        setupUI()
        setViewModel()
        setupUIListeners()
        setObservers()
    }

    private fun setupUI() {
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)

        setToolbarTitle(getString(R.string.grape_sort))
        showToolbarBack()

        binding.select.drawTransparentBg()
        binding.searchProgressView.showProgress(true)

        adapter = GrapeSortsAdapter()
        adapter.onGrapeSortSelectedListener = this

        RecyclerUtils.setVerticalOffsets(
            binding.recycler,
            getDimen(R.dimen.default_margin),
            getDimen(R.dimen.default_margin_quarter),
            getDimen(R.dimen.default_margin)
        )

        adapter.setSelectedGrapeSorts(initialGrapeSortSet)
        renderButton()
    }

    private fun renderButton() {
        // Compares by id and ignores order. With initial ids [1,2] and selected [2,1], the sizes
        // match and all are contained, so the button stays disabled. With a selection of [1], the
        // sizes differ and the button is enabled.
        val selectedAreInitialOnes = initialGrapeSortSet.size == adapter.selectedGrapeSorts.size &&
                initialGrapeSortSet.map { it.id }.containsAll(adapter.selectedGrapeSorts.map { it.id })

        binding.select.button.isEnabled = !selectedAreInitialOnes
    }

    private fun setupUIListeners() {
        binding.select.button.setOnClickListener {
            hideSoftwareKeyboard()

            val bundle = Bundle().apply {
                // Sends a snapshot of the current selection, so later changes to the adapter do
                // not affect the result.
                val list = ArrayList<GrapeSort>().apply { addAll(adapter.selectedGrapeSorts) }
                putSerializable("GRAPE_SORTS", list)
            }

            // Only the result key depends on the mode; the bundle always uses the key
            // "GRAPE_SORTS".
            val key = if(filteringManufacturers) "MANUFACTURERS_GRAPE_FILTERS"
            else "GRAPE_SORTS"
            parentFragmentManager.setFragmentResult(key, bundle)

            back()
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit, including clearing the text, starts a new search, shows the progress
            // view and jumps to the top of the list.
            override fun afterTextChanged(query: Editable?) {
                binding.clearSearch.visibility =
                    if (query.toString().isNotEmpty()) View.VISIBLE
                    else View.GONE

                viewModel.search(query.toString())

                binding.searchProgressView.showProgress(true)
                binding.recycler.scrollToPosition(0)
            }
        })

        binding.clearSearch.setOnClickListener { binding.searchInput.setText("") }
        binding.recycler.setOnTouchListener { _, _ ->
            hideSoftwareKeyboard()
            // Returning false lets the RecyclerView still handle the touch, so scrolling works
            // after the keyboard is hidden.
            false
        }
    }

    fun setViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(GrapeSortsViewModel::class.java)
    }

    private fun setObservers() {
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        binding.recycler.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter(adapter))

        launchOnLifecycleScope {

            viewModel.grapeSorts.observe(viewLifecycleOwner, {

                launchOnLifecycleScope {
                    // The item count is read before the new data is submitted; the list is
                    // scrolled to the top only when it was empty before.
                    val prevItemCount = adapter.itemCount

                    // submitData is a suspending call, so it runs in its own coroutine.
                    adapter.submitData(viewLifecycleOwner.lifecycle, it)

                    if (prevItemCount == 0)
                        binding.recycler.scrollToPosition(0)
                }
            })
        }

        launchOnLifecycleScope {
            adapter.loadStateFlow.collectLatest { loadStates ->

                /** we show the progress of refreshing the data only in case when the entire list is being updated */

                if (!(loadStates.refresh is LoadState.Loading &&
                            loadStates.source.refresh is LoadState.Loading)) {
                    // The spinner is turned off in every state except a full refresh, where both
                    // the combined and the source refresh are Loading.
                    binding.swipeRefresh.isRefreshing = false
                }

                // An empty result needs three things: the source has finished refreshing, no more
                // pages can be appended, and the adapter has no items. A finished refresh with
                // more pages still pending does not count as empty.
                val nothingFound = loadStates.source.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached &&
                        adapter.itemCount < 1

                val error = loadStates.source.refresh is LoadState.Error ||
                        loadStates.refresh is LoadState.Error

                if (nothingFound) {
                    binding.searchProgressView.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request_or_select_wine),
                        R.drawable.ic_product_empry_state
                    )
                } else if (error) {
                    toast(getString(R.string.something_went_wrong))

                    // After an error, rows that are already loaded stay visible; if there are
                    // none, the empty-state message is shown instead.
                    if (adapter.itemCount > 0) binding.searchProgressView.showProgress(false)
                    else binding.searchProgressView.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request_or_select_wine),
                        R.drawable.ic_product_empry_state
                    )
                } else {
                    // Progress stays visible while the source is still refreshing or no items have
                    // arrived yet.
                    if (!(loadStates.source.refresh is LoadState.Loading) && adapter.itemCount > 0) {
                        binding.searchProgressView.showProgress(false)
                    }
                }
            }
        }
    }

    override fun onGrapeSortSelected() {
        renderButton()
    }

    override fun onKeyboardHeightChanged(height: Int) {
        // Only the bottom padding follows the keyboard; the top keeps the status-bar padding set
        // in setupUI.
        binding.root.setPadding(0, binding.root.paddingTop, 0, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view is not kept alive; any later access through
        // binding throws.
        _binding = null
    }
}
