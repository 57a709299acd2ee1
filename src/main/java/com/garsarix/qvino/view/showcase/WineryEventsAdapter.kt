/*
 * Lists events in a RecyclerView. setEvents replaces the whole list and redraws every row. Each
 * holder fills the logo, title, description, date, location and price from its event, hiding the
 * title, description, date and location rows when their values are absent. A click on the row or
 * on its read-more button calls onItemClick with that event.
 */
package com.garsarix.qvino.view.showcase

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Event
import com.garsarix.qvino.databinding.ItemWineryEventBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.LocationUtils
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.base.BaseViewHolder.Companion.createView

class WineryEventsAdapter(val onItemClick: (Event) -> Unit) : RecyclerView.Adapter<WineryEventsAdapter.WineryEventsHolder>() {

    /**
     * Owned copy of the events: setEvents copies the caller's elements in, so later changes to the
     * caller's list do not show here.
     */
    private var events: ArrayList<Event> = arrayListOf()

    fun setEvents(data: List<Event>) {
        events.clear()
        events.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineryEventsHolder =
        WineryEventsHolder(parent.createView(R.layout.item_winery_event))

    override fun onBindViewHolder(holder: WineryEventsHolder, position: Int) {
        val item = events[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = events.size

    inner class WineryEventsHolder(view: View) : BaseViewHolder<Event>(view) {
        val binding = ItemWineryEventBinding.bind(view)

        init {
            view.setOnClickListener {
                // A click is ignored while the holder has no data.
                if (data != null) {
                    onItemClick.invoke(data!!)
                    notifyDataSetChanged()
                }
            }
        }

        override fun bind(item: Event) {
            super.bind(item)
            with(binding) {
                item.logo?.let { ImageUtils.drawPhoto(image, it.url, context = context) }
                // Each let block ends in an assignment and returns Unit, so the run branch that
                // hides the view runs only when the value is null.
                item.title?.name?.let {
                    title.text = it
                    title.isVisible = true
                } ?: run {
                    title.isVisible = false
                }
                item.description?.name?.let {
                    description.text = it
                    description.isVisible = true
                } ?: run {
                    description.isVisible = false
                }
                item.createDate?.let {
                    // Uses the same date formatting as the detail screen.
                    startTime.text = LocationUtils.formatEventDate(it)
                    startTimeLayout.isVisible = true
                } ?: run {
                    startTimeLayout.isVisible = false
                }
                item.coordinates?.let {
                    // The address is derived from the coordinates each time a row is bound.
                    location.text =
                        LocationUtils.obtainAddress(it, context)
                    locationLayout.isVisible = true
                } ?: run {
                    locationLayout.isVisible = false
                }
                // The price text is written only when formatPrice returns a value.
                item.formatPrice()?.also { price.text = it }
                // Unlike the row click, read-more calls onItemClick directly and does not redraw
                // the list.
                readMore.setOnClickListener { onItemClick(item) }
            }
        }
    }
}
