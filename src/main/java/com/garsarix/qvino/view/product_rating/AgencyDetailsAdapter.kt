/*
 * Fills a recycler with one row per AgencyRating. setRatingsData swaps in a new list and redraws
 * every row. Each holder looks up the agency's fixed details by the rating's code and fills the
 * icon, name, description and score text from them.
 */
package com.garsarix.qvino.view.product_rating

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.AgencyRating
import com.garsarix.qvino.databinding.ItemAgencyDetailsBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class AgencyDetailsAdapter : RecyclerView.Adapter<AgencyDetailsAdapter.AgencyDetailsHolder>() {
    var ratings: ArrayList<AgencyRating> = ArrayList()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter. notifyDataSetChanged then rebinds every visible row.
     */
    fun setRatingsData(data: ArrayList<AgencyRating>) {
        ratings.clear()
        ratings.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgencyDetailsHolder {
        return AgencyDetailsHolder(BaseViewHolder.createView(parent, R.layout.item_agency_details))
    }

    override fun onBindViewHolder(holder: AgencyDetailsHolder, position: Int) {
        holder.bind(ratings[position])
    }

    override fun getItemCount(): Int {
        return ratings.size
    }

    inner class AgencyDetailsHolder(view: View) : BaseViewHolder<AgencyRating>(view) {
        val binding = ItemAgencyDetailsBinding.bind(view)

        override fun bind(data: AgencyRating) {
            super.bind(data)

            // A null code is looked up as an empty string. When no agency matches, binding stops
            // and the row's views are not updated.
            val agency = AgencyRating.getAgencyByCode(data.code ?: "") ?: return

            with(binding) {
                // A missing rating is shown as 0. For example, rating 4 with an agency maxRating
                // of 5 is formatted as the pair (4, 5).
                rating.setRating(data.rating ?: 0, agency.maxRating)
                icon.setImageResource(agency.bigIcon)
                name.text = getString(agency.agencyNameRes)
                description.text = getString(agency.descriptionRes)
            }
        }

        private fun TextView.setRating(rating: Int, maxRating: Int) {
            // String.format uses the default locale, and rating_mask must accept two integer
            // arguments in the order rating, maxRating.
            text = String.format(getString(R.string.rating_mask), rating, maxRating)
        }
    }
}
