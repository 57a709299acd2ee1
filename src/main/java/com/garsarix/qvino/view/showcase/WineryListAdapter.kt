/*
 * Lists videos as rows that show each video's youtubeVideoId, and reports every row tap through a
 * listener that takes no arguments. setWineryListData replaces the whole list and redraws it.
 * itemClickListener must be assigned before the first tap.
 */
package com.garsarix.qvino.view.showcase

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Video
import com.garsarix.qvino.databinding.ItemWinerySmallButtonSelectedBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class WineryListAdapter :
    RecyclerView.Adapter<WineryListAdapter.WineryListHolder>() {

    private var winerySelectItems = ArrayList<Video>()

    /**
     * Must be set before any row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: OnItemClickListener

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again; every row is then redrawn.
     */
    fun setWineryListData(data: List<Video>) {
        winerySelectItems.clear()
        winerySelectItems.addAll(data)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        /**
         * Carries no position or item, so the receiver cannot tell which row was tapped.
         */
        fun onItemClicked()
    }

    inner class WineryListHolder(view: View) :
        BaseViewHolder<com.garsarix.qvino.business_logic.data.models.Video>(view) {

        val binding: ItemWinerySmallButtonSelectedBinding = ItemWinerySmallButtonSelectedBinding.bind(view)

        /**
         * A single listener, set once when the holder is created, serves every item the holder
         * later shows.
         */
        init {
            view.setOnClickListener {
                itemClickListener.onItemClicked()
            }
        }

        override fun bind(data: com.garsarix.qvino.business_logic.data.models.Video) {
            super.bind(data)

            binding.wineryDescription.text = data.youtubeVideoId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineryListHolder {
        return WineryListHolder(
            BaseViewHolder.createView(
                parent,
                R.layout.item_winery_video
            )
        )
    }

    override fun onBindViewHolder(holder: WineryListHolder, position: Int) {
        holder.bind(winerySelectItems[position])
    }

    override fun getItemCount(): Int {
        return winerySelectItems.size
    }

    /**
     * Position 0 reports view type 1 and every other position reports 0; three items give 1, 0, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }

}
