/*
 * Shows agency ratings in a RecyclerView. setRatingsData replaces the held list, each row is
 * inflated from item_agency_rating, and onBindViewHolder passes that row's AgencyRating to its
 * holder. The holder looks the agency up by code to set an icon and a formatted rating text. Every
 * row click goes to the one itemClickListener and carries neither the position nor the rating.
 */
package com.garsarix.qvino.view.product_info

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.databinding.ItemAgencyRatingBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class AgencyRatingsAdapter: RecyclerView.Adapter<AgencyRatingsAdapter.AgencyRatingsHolder>() {

    var ratings = ArrayList<AgencyRating>()
    /**
     * Must be assigned before any row is clicked, because reading an unset lateinit listener
     * throws on the first click.
     */
    lateinit var itemClickListener: OnItemClickListener

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list, then
     * redraws every row.
     */
    fun setRatingsData(data: ArrayList<AgencyRating>) {
        this.ratings.clear()
        this.ratings.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgencyRatingsHolder {
        return AgencyRatingsHolder(BaseViewHolder.createView(parent, R.layout.item_agency_rating))
    }

    override fun onBindViewHolder(holder: AgencyRatingsHolder, position: Int) {
        holder.bind(ratings[position])
    }

    override fun getItemCount(): Int {
        return ratings.size
    }

    inner class AgencyRatingsHolder(view: View): BaseViewHolder<AgencyRating>(view) {

        val binding = ItemAgencyRatingBinding.bind(view)

        init {
            view.setOnClickListener { itemClickListener.onItemClicked() }
        }

        override fun bind(data: AgencyRating) {
            super.bind(data)

            // A missing or unknown code clears the icon and text.
            val agency = data.code?.let { AgencyRating.getAgencyByCode(it) }
            if (agency == null) {
                binding.icon.setImageDrawable(null)
                binding.rating.text = ""
                return
            }

            binding.run {
                icon.setImageResource(agency.smallIcon)
                // Both numbers are passed to the format as strings, so a rating of 92 with a
                // maxRating of 100 fills the placeholders with "92" and "100".
                rating.text = getString(R.string.agency_rating).format(data.rating.toString(), agency.maxRating.toString())
            }
        }

    }

    fun interface OnItemClickListener {
        fun onItemClicked()
    }
}
