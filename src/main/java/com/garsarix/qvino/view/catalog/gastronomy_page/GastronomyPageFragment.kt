/*
 * Fragment that shows gastronomies in a two-column grid with a select button that is enabled only
 * while at least one is chosen. The adapter calls onGastronomySelected after each tap, and the
 * fragment then re-evaluates the button. Pressing the button hands the adapter's selection list to
 * the listener given at construction. The binding is created in getRootView, used in onViewCreated
 * and its setup, and cleared in onDestroyView.
 */
package com.garsarix.qvino.view.catalog.gastronomy_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.FragmentGastronomyBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator

class GastronomyPageFragment() : BaseFragment(), GastronomyAdapter.OnGastronomySelectedListener {

    /**
     * Stays null when the fragment is built with the no-argument constructor, and then a click on
     * the select button does nothing.
     */
    private var gastronomiesSelectedListener: GastronomiesSelectedListener? = null
    constructor(gastronomiesSelectedListener: GastronomiesSelectedListener) : this() {
        this.gastronomiesSelectedListener = gastronomiesSelectedListener
    }

    private var _binding: FragmentGastronomyBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Belongs to the fragment instance rather than the view, so selections survive a destroyed and
     * recreated view.
     */
    private val adapter = GastronomyAdapter(this)

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentGastronomyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupUIListeners()
    }

    private fun setupUIListeners() {
        binding.select.button.setOnClickListener {
            // Passes the adapter's own list instance, so later taps still change what the listener
            // received.
            gastronomiesSelectedListener?.onGastronomiesSelected(adapter.selectedGastronomies)
        }
    }

    private fun setupUI() {
        val layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.recycler.layoutManager = layoutManager

        // The first argument, 2, matches the grid's span count, and the dp values are converted to
        // pixels for this context.
        binding.recycler.addItemDecoration(
            GridSpaceItemDecorator(
                2,
                DimensionUtils.dpToPx(requireContext(), 20),
                DimensionUtils.dpToPx(requireContext(), 10),
                DimensionUtils.dpToPx(requireContext(), 20),
            )
        )
        binding.recycler.adapter = adapter

        binding.select.drawTransparentBg()
        // Sets the initial state: the button starts disabled unless the adapter already holds a
        // selection.
        renderButton()
    }

    override fun onGastronomySelected() {
        renderButton()
    }

    private fun renderButton() {
        binding.select.button.isEnabled = adapter.selectedGastronomies.isNotEmpty()
    }

    interface GastronomiesSelectedListener {
        fun onGastronomiesSelected(gastronomies: ArrayList<Product.Gastronomy>)
    }

    companion object {
        fun newInstance(gastronomiesSelectedListener: GastronomiesSelectedListener): GastronomyPageFragment {
            val args = Bundle()
            // The listener goes through the constructor; the arguments bundle stays empty.
            val fragment = GastronomyPageFragment(gastronomiesSelectedListener)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
