/*
 * Shows comparison products as a row of vintage years and highlights the selected one. setProducts
 * records the selected id and wraps the data in two empty-id padding entries. Tapping a real entry
 * tells the listener first, then moves the selection and redraws every row. selectedProduct is
 * written by both setProducts and the click handler, and bind reads it for each row.
 */
package com.garsarix.qvino.view.product_info

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.ComparisonProduct
import com.garsarix.qvino.databinding.ItemYearBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import java.util.ArrayList

class YearAdapter : RecyclerView.Adapter<YearAdapter.YearHolder>() {

    var products: ArrayList<ComparisonProduct> = ArrayList()
    lateinit var itemClickListener: OnItemClickListener
    /**
     * bind compares this id with each real entry's id to pick the highlighted background.
     */
    var selectedProduct: String = ""

    fun setProducts(data: List<ComparisonProduct>, selectedProductId: String) {
        selectedProduct = selectedProductId
        products.clear()
        // Entries with an empty id pad both ends of the list
        products.add(ComparisonProduct(""))
        // With three products the list holds five entries: the real ones sit at positions 1 to 3,
        // and positions 0 and 4 are padding.
        products.addAll(data)
        products.add(ComparisonProduct(""))
        // Both the list and the selection may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearHolder {
        return YearHolder(BaseViewHolder.createView(parent, R.layout.item_year))
    }

    override fun onBindViewHolder(holder: YearHolder, position: Int) {
        val itemData = products[position]
        holder.bind(itemData)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class YearHolder(view: View) : BaseViewHolder<ComparisonProduct>(view) {
        val binding = ItemYearBinding.bind(view)

        override fun bind(data: ComparisonProduct) {
            super.bind(data)

            if (data.id.isNotEmpty()) {
                // The listener is set on every bind and captures this entry, so a recycled holder
                // always reports the product it currently shows.
                view.setOnClickListener {
                    itemClickListener.onItemClicked(data)
                    selectedProduct = data.id
                    notifyDataSetChanged()
                }

                binding.background.setBackgroundResource(
                    if (data.id == selectedProduct) R.drawable.bg_purple_radius_small
                    else R.drawable.bg_outlined_radius_small
                )
                binding.year.text = data.vintage.toString()
            } else {
                // Padding rows clear the listener, background and text, because a recycled holder
                // would otherwise keep a real year's click action and look.
                view.setOnClickListener(null)
                binding.background.setBackgroundResource(0)
                binding.year.text = ""
            }
        }
    }

    fun interface OnItemClickListener {
        fun onItemClicked(data: ComparisonProduct)
    }
}
