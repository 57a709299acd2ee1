/*
 * Shows the rating agencies as a vertical list the user reorders by dragging, and saves each new
 * order to shared preferences. On view creation the saved order is read from `sharedPrefs` and
 * handed to the adapter, and `ItemTouchHelper` with `AgencyDragCallback` is attached to the
 * recycler. The adapter reports every reorder through `onOrderChanged`, which writes the list
 * straight back. The binding lives only from `getRootView` until `onDestroyView`.
 */
package com.garsarix.qvino.view.settings.ratings_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.databinding.FragmentRatingsOrderBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils
import com.garsarix.qvino.view.base.BaseFragment

class RatingsOrderFragment : BaseFragment() {
    private var _binding: FragmentRatingsOrderBinding? = null
    /**
     * Throws if read before `getRootView` or after `onDestroyView`, because `_binding` is null
     * outside that span.
     */
    private val binding get() = _binding!!

    /**
     * Built with the fragment, not the view, so one adapter outlives view recreation and is
     * attached again to each new recycler.
     */
    private val agenciesAdapter = OrderedAgenciesAdapter(this::onOrderChanged)

    override fun getRootView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentRatingsOrderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setAgencies()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.settings_show_ratings))

        val recycler = binding.recycler
        recycler.adapter = agenciesAdapter
        recycler.attachItemDragHelper()
        RecyclerUtils.setVerticalOffsets(
            recycler,
            getDimen(R.dimen.default_margin_large),
            getDimen(R.dimen.small_margin),
            getDimen(R.dimen.default_margin_large)
        )
    }

    /**
     * Private extension inside the fragment so it can reach `agenciesAdapter`, which the drag
     * callback moves items in.
     */
    private fun RecyclerView.attachItemDragHelper() {
        val callback = AgencyDragCallback(agenciesAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(this)
    }

    private fun setAgencies() {
        //ordered list of agencies
        val agencies = sharedPrefs.getOrderedAgencies()
        // The saved agencies are copied into a new `ArrayList`, the type the adapter and
        // `onOrderChanged` work with.
        val orderedList = arrayListOf<AgencyRating.Agency>()
        orderedList.addAll(agencies)
        agenciesAdapter.setRatingsData(orderedList)
    }

    /**
     * Receives the whole list in its new order and persists it at once, so every completed reorder
     * is written immediately.
     */
    fun onOrderChanged(agencies: ArrayList<AgencyRating.Agency>) {
        val ordered = agencies
        sharedPrefs.setOrderedAgencies(ordered)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() = RatingsOrderFragment()
    }
}
