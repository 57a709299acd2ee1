/*
 * Shows every Product.Gastronomy value as a tile that can be toggled, and keeps the chosen values
 * in selectedGastronomies. A tap toggles that tile's value in the list, redraws its background and
 * tells the listener. setGastronomies adds preselected values and rebinds all tiles. Partial binds
 * that carry any payload only refresh the selection background.
 */
package com.garsarix.qvino.view.catalog.gastronomy_page

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.databinding.ItemGastronomyBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.base.BaseViewHolder.Companion.createView

class GastronomyAdapter(val onGastronomySelectedListener: OnGastronomySelectedListener) :
    RecyclerView.Adapter<GastronomyAdapter.GastronomyViewHolder>() {

    val selectedGastronomies = ArrayList<Product.Gastronomy>()
    /**
     * Enum values in declaration order; adapter positions index this array directly, and its size
     * is the item count.
     */
    val dataList = Product.Gastronomy.values()

    inner class GastronomyViewHolder(view: View) : BaseViewHolder<Product.Gastronomy>(view) {
        private val binding = ItemGastronomyBinding.bind(view)

        init {
            binding.root.setOnClickListener {
                // If the holder has no data yet, nothing is toggled, but the background refresh
                // and the listener call still run.
                data?.also {
                    // The contains check makes a tap either remove the value or add it once, so
                    // taps alone never add a duplicate.
                    if (selectedGastronomies.contains(it)) selectedGastronomies.remove(it)
                    else selectedGastronomies.add(it)
                }
                renderSelection()
                onGastronomySelectedListener.onGastronomySelected()
            }
        }

        override fun bind(data: Product.Gastronomy) {
            super.bind(data)
            binding.image.setImageResource(data.image)
            binding.name.setText(data.title)

            renderSelection()
        }

        fun renderSelection() {
            binding.root.setBackgroundResource(
                if (selectedGastronomies.contains(data)) R.drawable.wine_type_selected_bg
                else R.drawable.wine_type_unselected_bg
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GastronomyViewHolder =
        GastronomyViewHolder(createView(parent, R.layout.item_gastronomy))

    override fun onBindViewHolder(holder: GastronomyViewHolder, position: Int) =
        holder.bind(dataList[position])

    override fun onBindViewHolder(
        holder: GastronomyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload of any content means only the selection changed, so the image and
        // title are not set again.
        if (payloads.isNotEmpty()) holder.renderSelection()
        else super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int = dataList.size

    fun setGastronomies(gastronomies: ArrayList<Product.Gastronomy>){
        // Adds to the current selection rather than replacing it.
        selectedGastronomies.addAll(gastronomies)
        notifyDataSetChanged()
    }

    interface OnGastronomySelectedListener{
        fun onGastronomySelected()
    }
}
