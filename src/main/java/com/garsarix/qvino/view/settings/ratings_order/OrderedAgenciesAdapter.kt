/*
 * RecyclerView adapter that shows agencies in a user-chosen order, with an icon and a name on each
 * row. A drag handler calls onItemMove, which walks the item to its target through adjacent swaps,
 * hands the whole list to onOrderChanged and then notifies the move.
 */
package com.garsarix.qvino.view.settings.ratings_order

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.databinding.ItemOrderedAgencyBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import java.util.Collections

class OrderedAgenciesAdapter(val onOrderChanged: (ArrayList<AgencyRating.Agency>) -> Unit) : RecyclerView.Adapter<OrderedAgenciesAdapter.OrderedAgenciesHolder>(), ItemMovable {

    /**
     * onOrderChanged receives this same list object, not a copy.
     */
    var ratings: ArrayList<AgencyRating.Agency> = arrayListOf()

    fun setRatingsData(data: ArrayList<AgencyRating.Agency>) {
        ratings.clear()
        ratings.addAll(data)
        notifyDataSetChanged()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Example: moving 1 to 3 on [A, B, C, D] swaps (1,2) and then (2,3), giving [A, C, D, B];
        // the items in between shift back by one.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(ratings, i, i + 1)
            }
        } else {
            // Moving upward walks down from fromPosition, so moving 3 to 1 on [A, B, C, D] gives
            // [A, D, B, C].
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(ratings, i, i - 1)
            }
        }
        onOrderChanged(ratings)
        // The list has already been reordered when the adapter is notified, so the move is
        // reported for the new order.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderedAgenciesHolder {
        return OrderedAgenciesHolder(BaseViewHolder.createView(parent, R.layout.item_ordered_agency))
    }

    override fun onBindViewHolder(holder: OrderedAgenciesHolder, position: Int) {
        holder.bind(ratings[position])
    }

    override fun getItemCount(): Int {
        return ratings.size
    }

    inner class OrderedAgenciesHolder(view: View) : BaseViewHolder<AgencyRating.Agency>(view) {

        val binding = ItemOrderedAgencyBinding.bind(view)

        override fun bind(data: AgencyRating.Agency) {
            super.bind(data)
            view.isEnabled = false
            data.run {
                binding.agencyIcon.setImageResource(smallIcon)
                binding.agencyName.text = getString(agencyNameRes)
            }
        }
    }
}
