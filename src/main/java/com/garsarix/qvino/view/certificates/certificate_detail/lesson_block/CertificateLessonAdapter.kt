/*
 * Shows the lessons of a certificate block as tappable rows, each styled by whether the lesson is
 * available. Assigning items replaces the whole list and rebinds every row. onBindViewHolder hands
 * each lesson to its holder, which stores it through the base bind and restyles the row. Taps go
 * through the holder's own listener to itemClickListener, which the host sets and may leave null.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.lesson_block

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.garsarix.qvino.databinding.ItemLevelChallengeBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class CertificateLessonAdapter :
    RecyclerView.Adapter<CertificateLessonAdapter.LevelChallengeViewHolder>() {

    fun interface OnLevelChallengeClickedListener {
        fun onLevelChallengeClicked(certificateLesson: CertificateLesson?)
    }

    /**
     * Read at tap time, so a listener set after rows are bound still takes effect; while it is
     * null, taps do nothing.
     */
    var itemClickListener: OnLevelChallengeClickedListener? = null

    var items: List<CertificateLesson> = emptyList()
        set(value) {
            field = value
            // The new list is not compared with the old one, so every row is rebound on any
            // change.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LevelChallengeViewHolder {
        return LevelChallengeViewHolder(
            BaseViewHolder.createView(parent, R.layout.item_level_challenge)
        )
    }

    override fun onBindViewHolder(holder: LevelChallengeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): CertificateLesson? {
        // Unlike items[position] in onBindViewHolder, an index outside the list gives null instead
        // of throwing.
        return items.getOrNull(position)
    }

    inner class LevelChallengeViewHolder(view: View) :
        BaseViewHolder<CertificateLesson>(view) {
        private val binding = ItemLevelChallengeBinding.bind(view)

        /**
         * The click listener is set once per holder and reads data at tap time, so a recycled
         * holder reports the lesson it currently shows. Locked lessons and holders with no data
         * ignore taps.
         */
        init {
            view.setOnClickListener {
                if (data?.isAvailable() == true) {
                    itemClickListener?.onLevelChallengeClicked(data)
                }
            }
        }

        override fun bind(data: CertificateLesson) {
            // Must run before the styling: the click listener reads the data stored here, so
            // without it taps would report a previous lesson or none.
            super.bind(data)
            binding.apply {
                name.text = data.name
                name.setTextColor(
                    getColor(
                        if (data.isAvailable()) R.color.main_black else R.color.grey
                    )
                )
                backgroundImage.setImageDrawable(getDrawable(if (data.isAvailable()) R.drawable.bg_video5 else R.drawable.bg_grey_rect))
                imageView.setImageDrawable(
                    getDrawable(
                        if (data.isAvailable()) R.drawable.ic_play_active else R.drawable.ic_play_inactive
                    )
                )
                // Only the exact value "completed" shows the badge; any other value, or null,
                // hides it.
                if (data.progress == "completed") {
                    progress.visibility = View.VISIBLE
                    progress.background =
                        getDrawable(R.drawable.ic_achievement_completed)
                } else {
                    // Set explicitly because holders are recycled; without it a row reused from a
                    // completed lesson would keep its badge.
                    progress.visibility = View.GONE
                }
            }
        }
    }
}
