/*
 * Lists gastronomy values as dish rows. setData copies the strings into the adapter's own list and
 * redraws every row. Each holder maps its string through Product.Gastronomy.getByValue to get a
 * title and an image.
 */
package com.garsarix.qvino.view.product_info

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemDishBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class ProductGastronomyAdapter : RecyclerView.Adapter<ProductGastronomyAdapter.ProductGastronomyHolder>() {

    var gastronomies = ArrayList<String>()

    /**
     * Clears and refills the list rather than merging, so calling it with an empty list shows no
     * rows.
     */
    fun setData(data: ArrayList<String>) {
        this.gastronomies.clear()
        this.gastronomies.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGastronomyHolder {
        return ProductGastronomyHolder(BaseViewHolder.createView(parent, R.layout.item_dish))
    }

    override fun onBindViewHolder(holder: ProductGastronomyHolder, position: Int) {
        holder.bind(gastronomies[position])
    }

    override fun getItemCount(): Int {
        return gastronomies.size
    }

    inner class ProductGastronomyHolder(view: View) : BaseViewHolder<String>(view) {

        val binding = ItemDishBinding.bind(view)

        override fun bind(data: String) {
            super.bind(data)

            val gastronomy = Product.Gastronomy.getByValue(data)

            // A string that matches no gastronomy sets empty text and image resource 0, which
            // clears the picture, so a reused row shows nothing from the dish it showed before.
            binding.run {
                name.text = gastronomy?.let { getString(it.title) } ?: ""
                image.setImageResource(gastronomy?.image ?: 0)
            }
        }

    }
}
