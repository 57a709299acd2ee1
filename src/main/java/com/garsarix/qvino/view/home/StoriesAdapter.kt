/*
 * Shows stories in a RecyclerView, each row with a preview image and a title, and reports the
 * tapped story through onItemClick. setData swaps the whole list and redraws every row.
 */
package com.garsarix.qvino.view.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.databinding.ItemStoryBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class StoriesAdapter(val onItemClick: (Story) -> Unit) :
    RecyclerView.Adapter<StoriesAdapter.StoriesHolder>() {

    /**
     * Adapter-owned list; setData copies into it, so later edits to the caller's list stay hidden
     * until the next setData.
     */
    private var stories: ArrayList<Story> = arrayListOf()

    fun setData(data: ArrayList<Story>) {
        stories.clear()
        stories.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoriesHolder =
        StoriesHolder(BaseViewHolder.createView(parent, R.layout.item_story))

    override fun onBindViewHolder(holder: StoriesHolder, position: Int) =
        holder.bind(stories[position])


    override fun getItemCount(): Int = stories.size

    inner class StoriesHolder(view: View) : BaseViewHolder<Story>(view) {

        val binding: ItemStoryBinding = ItemStoryBinding.bind(view)

        override fun bind(data: Story) {
            super.bind(data)
            ImageUtils.drawPhoto(binding.image, data.getPreviewUrl(), context = context)
            // A null title becomes empty text, so a recycled row does not keep the previous
            // story's title.
            binding.title.text = data.title ?: ""
        }

        /**
         * The listener is set once per holder and reads data at click time, so it follows
         * whichever story was bound last; clicks while data is null do nothing.
         */
        init {
            view.setOnClickListener {
                data?.let(onItemClick)
            }
        }
    }

}
