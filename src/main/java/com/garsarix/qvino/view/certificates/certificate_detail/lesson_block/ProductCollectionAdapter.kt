/*
 * Shows a list of product collections in a RecyclerView, where each row shows a shared header
 * text, the collection name and its photo. Assigning items or title replaces that state and
 * redraws every row through notifyDataSetChanged. The view holder reads title at bind time, so a
 * title change applies to all rows. Taps on a row's header or image pass the holder's currently
 * bound collection to the onItemClick callback the caller supplies.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.lesson_block

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.databinding.ItemProductCollectionPreviewBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class ProductCollectionAdapter(
    private val onItemClick: (ProductCollection) -> Unit
) : RecyclerView.Adapter<ProductCollectionAdapter.ProductCollectionViewHolder>() {

    var title: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var items: List<ProductCollection> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun reset() {
        items = listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCollectionViewHolder {
        return ProductCollectionViewHolder(
            BaseViewHolder.createView(
                parent,
                R.layout.item_product_collection_preview
            )
        )
    }

    override fun onBindViewHolder(holder: ProductCollectionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
    /**
     * Unlike onBindViewHolder, this returns null for an out-of-range position instead of throwing:
     * position 3 with two items gives null.
     */
    fun getItem(position: Int): ProductCollection? = items.getOrNull(position)

    inner class ProductCollectionViewHolder(view: View) :
        BaseViewHolder<ProductCollection>(view) {

        private val binding = ItemProductCollectionPreviewBinding.bind(view)

        init {
            binding.headerInfo.setOnClickListener {
                // The safe call skips the callback whenever the holder has no data.
                data?.let { onItemClick(it) }
            }
            binding.imageContainer.setOnClickListener {
                data?.let { onItemClick(it) }
            }
        }

        override fun bind(data: ProductCollection) {
            super.bind(data)

            // A null title leaves the header text unchanged, so a recycled holder keeps whatever
            // an earlier bind or the layout set.
            if (title != null) binding.headerInfo.text = title

            // A null name becomes an empty string, which clears the previous name on a recycled
            // holder.
            binding.title.text = data.name ?: ""
            ImageUtils.drawPhoto(binding.image, data.photo?.url, 0, context, R.drawable.bg_black)

        }
    }
}
