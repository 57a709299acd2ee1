/*
 * Shows a paged two-column grid of regions where the user picks a selection, starting from the set
 * passed to newInstance, and sends the final choice back to the parent fragment manager under the
 * "REGIONS" key. The flow is: newInstance packs the set into arguments, onCreateView unpacks it
 * into initialRegionsSet, and onViewCreated builds the UI, view model, listeners and observers in
 * that order. Each selection change in the adapter re-checks whether the select button should be
 * enabled. The binding is only usable between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.filters.regions_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.databinding.FragmentRegionsFilterBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.PagingLoadStateAdapter
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator
import kotlinx.coroutines.flow.collectLatest

class RegionsFilterFragment: BaseFragment(), RegionsAdapter.OnCountrySelectedListener {
    private lateinit var viewModel: RegionsViewModel
    private var _binding: FragmentRegionsFilterBinding? = null
    internal val binding: FragmentRegionsFilterBinding get() = _binding!!
    private lateinit var adapter: RegionsAdapter
    /**
     * Filled once from the arguments and never changed afterwards, so it stays the baseline that
     * renderButton compares the live selection against.
     */
    private val initialRegionsSet: HashSet<Region> = HashSet()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.also {
            val bundle = it
            // The cast is unchecked and expects the ArrayList that newInstance stores; with no
            // arguments the set simply stays empty.
            initialRegionsSet.addAll(bundle.getSerializable("REGIONS") as ArrayList<Region>)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentRegionsFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: setupUI creates the adapter and setViewModel creates viewModel, and
        // setObservers reads both.
        setupUI()
        setViewModel()
        setupUIListeners()
        setObservers()
    }

    private fun setupUI() {
        // Top padding equal to the status bar height keeps the content from drawing under it.
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()),0,0)
        setToolbarTitle(getString(R.string.country))
        showToolbarBack()
        binding.select.drawTransparentBg()
        binding.searchProgressView.showProgress(true)

        adapter = RegionsAdapter()
        adapter.onCountrySelectedListener = this

        val gridLayoutManager = GridLayoutManager(requireContext(),2,GridLayoutManager.VERTICAL,false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            // Items of view type 2 take one column, everything else spans the whole row
            override fun getSpanSize(position: Int): Int {
                val type = adapter.getItemViewType(position)
                if (type == 2) return 1

                // With a span count of 2, two consecutive type-2 items share one row, while any
                // other type, such as the load-state footer, fills a row alone.
                return 2
            }
        }
        binding.recycler.layoutManager = gridLayoutManager
        binding.recycler.addItemDecoration(GridSpaceItemDecorator(2,DimensionUtils.dpToPx(requireContext(),10), DimensionUtils.dpToPx(requireContext(),10), DimensionUtils.dpToPx(requireContext(),20)))
        // Seeding the adapter with the incoming selection before the first renderButton call means
        // the button starts disabled.
        adapter.setSelectedRegions(initialRegionsSet)
        renderButton()

    }

    private fun renderButton() {
        // Compares by id, not by object equality: initial ids {1,2} against selected {2,1} gives
        // true, so the button is disabled; selected {1} fails the size check, so it is enabled.
        val isAlreadySelected = initialRegionsSet.size == adapter.selectedRegions.size &&
                initialRegionsSet.map { it.id }.containsAll(adapter.selectedRegions
                    .map { it.id })
        binding.select.button.isEnabled = !isAlreadySelected
    }

    private fun setupUIListeners() {
        binding.select.button.setOnClickListener {
            val bundle = Bundle()
            val regionsArrayList = ArrayList<Region>()
            regionsArrayList.addAll(adapter.selectedRegions)
            // Uses the same key and ArrayList type as newInstance, so the receiver can read the
            // result the same way the arguments are read.
            bundle.putSerializable("REGIONS", regionsArrayList)
            parentFragmentManager.setFragmentResult("REGIONS", bundle)

            back()
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    fun setViewModel(){
        viewModel = ViewModelProvider(this, viewModelFactory)[RegionsViewModel::class.java]
        viewModel.initRequest()
    }


    private fun setObservers(){
        // Pull-to-refresh restarts paging from the first page; the spinner is cleared by the
        // load-state collector below.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        val footerAdapter = PagingLoadStateAdapter(adapter)

        // The footer adapter shows the append load state below the list items.
        binding.recycler.adapter = adapter.withLoadStateFooter(footerAdapter)

        launchOnLifecycleScope { viewModel.regions.observe(viewLifecycleOwner){
            launchOnLifecycleScope {
                // submitData suspends while that generation of data is active, so each emission
                // gets its own coroutine instead of blocking the observer.
                adapter.submitData(it)
            }
        } }

        launchOnLifecycleScope {
            adapter.loadStateFlow.collectLatest { loadStates->
                if (loadStates.refresh !is LoadState.Loading) {
                    // Refresh finished as NotLoading or Error, so both progress indicators are
                    // hidden.
                    binding.swipeRefresh.isRefreshing = false
                    binding.searchProgressView.showProgress(false)
                }

                // mediator is non-null only when paging uses a RemoteMediator; an error in
                // refresh, prepend or append shows the same toast.
                loadStates.mediator?.let { mediator ->
                    if (mediator.refresh is LoadState.Error) toast(getString(R.string.something_went_wrong))
                    if (mediator.prepend is LoadState.Error) toast(getString(R.string.something_went_wrong))
                    if (mediator.append is LoadState.Error) toast(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Called by the adapter when the selection changes.
     */
    override fun onCountrySelected() {
        renderButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; reading binding after this throws.
        _binding = null
    }

    companion object {
        /**
         * Copies the set into an ArrayList because onCreateView casts the stored value to
         * ArrayList.
         */
        fun newInstance(selectedRegions: HashSet<Region>): RegionsFilterFragment{
            val bundle = Bundle()
            val regionsArrayList = ArrayList<Region>()
            regionsArrayList.addAll(selectedRegions)
            bundle.putSerializable("REGIONS", regionsArrayList)

            return RegionsFilterFragment().also {
                it.arguments = bundle
            }
        }
    }
}
