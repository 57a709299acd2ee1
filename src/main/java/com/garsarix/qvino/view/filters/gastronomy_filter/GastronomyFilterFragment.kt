/*
 * Shows a two-column grid of gastronomy items to pick for a filter, starting from the list given
 * to newInstance, and returns the final choice through the parent fragment manager. The starting
 * list travels in the arguments bundle. onCreateView copies it into initialGastronomySet, and
 * setupUI hands it to the adapter. The adapter calls back on each change, and renderButton enables
 * Select only when the choice differs from the starting one.
 */
package com.garsarix.qvino.view.filters.gastronomy_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product.Gastronomy
import com.garsarix.qvino.databinding.FragmentGastronomyFilterBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.catalog.gastronomy_page.GastronomyAdapter
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator

class GastronomyFilterFragment : BaseFragment(), GastronomyAdapter.OnGastronomySelectedListener {

    /**
     * Set in getRootView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentGastronomyFilterBinding? = null
    private val binding get() = _binding!!
    /**
     * Created with the fragment rather than the view, so it outlives onDestroyView.
     */
    private val adapter = GastronomyAdapter(this)
    private val initialGastronomySet = arrayListOf<Gastronomy>()

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentGastronomyFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(selectedGastronomies: ArrayList<Gastronomy>): GastronomyFilterFragment {
            val args = Bundle()
            // A fresh ArrayList copy is stored under the key GASTRONOMIES, which onCreateView
            // reads back with the same key.
            args.putSerializable("GASTRONOMIES", arrayListOf<Gastronomy>().apply {
                addAll(selectedGastronomies)
            })
            val fragment = GastronomyFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView, so the list is filled by the time onViewCreated calls
        // setupUI.
        arguments?.let { args ->
            initialGastronomySet.addAll(args.getSerializable("GASTRONOMIES") as ArrayList<Gastronomy>)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupUIListeners()
    }

    private fun setupUIListeners() {
        binding.select.button.setOnClickListener {
            // The copy goes out as fragment result GASTRONOMIES, with the list under the same
            // bundle key; the receiver must listen on that key.
            parentFragmentManager.setFragmentResult("GASTRONOMIES", bundleOf("GASTRONOMIES" to arrayListOf<Gastronomy>().apply {
                addAll(adapter.selectedGastronomies)
            }))
            back()
        }
    }

    private fun setupUI() {
        binding.root.setPadding(0, DimensionUtils.getStatusBarHeight(requireContext()), 0, 0)
        setToolbarTitle(getString(R.string.gastronomy))
        showToolbarBack()
        binding.select.drawTransparentBg()


        val staggeredGridLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.recycler.layoutManager = staggeredGridLayoutManager
        binding.recycler.addItemDecoration(
            GridSpaceItemDecorator(
                maxSpans = 2,
                columnsMargin = DimensionUtils.dpToPx(requireContext(), 20),
                rawsMargin = DimensionUtils.dpToPx(requireContext(), 10),
                screenEdgeMargin = DimensionUtils.dpToPx(requireContext(), 20)
            )
        )
        adapter.setGastronomies(initialGastronomySet)
        binding.recycler.adapter = adapter

        renderButton()
    }

    override fun onGastronomySelected() {
        renderButton()
    }

    /**
     * With initial [A, B], a selection of [B, A] leaves Select disabled (same size, all
     * contained), while [A] enables it because the sizes differ; containsAll relies on Gastronomy
     * equality.
     */
    private fun renderButton() {
        if (initialGastronomySet.size != adapter.selectedGastronomies.size || !initialGastronomySet.containsAll(adapter.selectedGastronomies)) {
            binding.select.button.isEnabled = true
        } else {
            binding.select.button.isEnabled = false
        }
    }
}
