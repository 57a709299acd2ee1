/*
 * Renders an article's content blocks in a RecyclerView, one row per block, each row showing
 * either a text view or an image view. setData replaces the whole list and refreshes every row.
 * Each holder compares the block's type string with the image and text type names, shows the
 * matching view, and fills it: text from the block body, or an image loaded with Glide from the
 * block's image url, with a placeholder shown while loading and on error.
 */
package com.garsarix.qvino.view.manufacturers.article

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Block
import com.garsarix.qvino.databinding.ItemArticleBlockBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class ArticleBlocksAdapter : RecyclerView.Adapter<ArticleBlocksAdapter.ArticleBlocksHolder>() {

    private val blocks = ArrayList<Block>()

    fun setData(data: List<Block>?) {
        // A null list leaves the current blocks on screen rather than clearing them.
        if (data == null) return
        blocks.clear()
        blocks.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleBlocksHolder {
        return ArticleBlocksHolder(BaseViewHolder.createView(parent, R.layout.item_article_block))
    }

    override fun onBindViewHolder(holder: ArticleBlocksHolder, position: Int) {
        holder.bind(blocks[position])
    }

    override fun getItemCount(): Int = blocks.size

    inner class ArticleBlocksHolder(view: View) : BaseViewHolder<Block>(view) {

        val binding = ItemArticleBlockBinding.bind(view)

        override fun bind(data: Block) {
            super.bind(data)
            // A missing type becomes an empty string, so it matches neither type name and the row
            // shows neither view.
            val type = data.type ?: ""

            val isImage = type == Block.BlockTypes.IMAGE.typeName
            val isText = type == Block.BlockTypes.TEXT.typeName

            // Both views get their visibility on every bind, because holders are reused across
            // blocks of different types.
            ViewUtils.visibleIf(binding.text, isText)
            ViewUtils.visibleIf(binding.image, isImage)

            if (isText) binding.text.text = data.body ?: ""

            if (isImage) {
                Glide.with(binding.image)
                    .load(data.image?.url)
                    .error(R.drawable.bg_article_image_placeholder)
                    .placeholder(R.drawable.bg_article_image_placeholder)
                    .into(binding.image)
            }
        }
    }
}
