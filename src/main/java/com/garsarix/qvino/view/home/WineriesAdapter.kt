/*
 * Lists manufacturers with their logo, name and country, and forwards a tapped one to onItemClick.
 * setData replaces the whole list and redraws every row; each holder binds its manufacturer's
 * fields and keeps one click listener for its lifetime.
 */
package com.garsarix.qvino.view.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.databinding.ItemWineryBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class WineriesAdapter(val onItemClick: (Manufacturer) -> Unit) :
        RecyclerView.Adapter<WineriesAdapter.WineriesHolder>() {

    private var manufacturers: ArrayList<Manufacturer> = arrayListOf()

    /**
     * Copies the given list into the adapter's own list, so passing an empty list clears every
     * row.
     */
    fun setData(data: List<Manufacturer>) {
        manufacturers.clear()
        manufacturers.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineriesHolder =
            WineriesHolder(BaseViewHolder.createView(parent, R.layout.item_winery))

    override fun onBindViewHolder(holder: WineriesHolder, position: Int) =
            holder.bind(manufacturers[position])

    override fun getItemCount(): Int = manufacturers.size

    inner class WineriesHolder(view: View) : BaseViewHolder<Manufacturer>(view) {

        val binding = ItemWineryBinding.bind(view)

        override fun bind(data: Manufacturer) {
            super.bind(data)
            // Passes the logo url, which is null when there is no logo, together with the
            // manufacturer placeholder drawable.
            ImageUtils.drawPhoto(
                    binding.image,
                    data.logo?.url,
                    placeholderRes = R.drawable.ic_manufacturer_placeholder,
                    context = context
            )
            // A null name or country becomes empty text, so recycled rows do not show the previous
            // manufacturer's values.
            binding.name.text = data.name ?: ""
            binding.country.text = data.country?.name ?: ""
        }

        init {
            // Reads data at click time, so the callback gets the manufacturer bound last; nothing
            // happens while data is null.
            view.setOnClickListener { data?.let(onItemClick) }
        }
    }


}
