/*
 * Binds a list of bonus lessons to rows that show each lesson's name, and reports taps through a
 * single-method listener. Assigning items replaces the whole list and redraws every row. Each
 * holder passes the lesson it last stored through super.bind to itemClickListener when its row is
 * clicked.
 */
package com.garsarix.qvino.view.certificates.certificate_detail.bonus_block

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.garsarix.qvino.databinding.ItemLevelChallengeBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class BonusLessonAdapter : RecyclerView.Adapter<BonusLessonAdapter.BonusLessonViewHolder>() {
    var items : List<CertificateBonusLesson> = listOf()
        set(value) {
            field = value
            // Full refresh with no diffing: any assignment, even of an equal list, redraws all
            // rows.
            notifyDataSetChanged()
        }
    var itemClickListener : OnBonusLessonClickedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusLessonViewHolder {
        return BonusLessonViewHolder(BaseViewHolder.createView(parent, R.layout.item_level_challenge))
    }

    override fun onBindViewHolder(holder: BonusLessonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Returns null instead of throwing when the position is out of range.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    inner class BonusLessonViewHolder(view : View) : BaseViewHolder<CertificateBonusLesson>(view) {
        private val binding = ItemLevelChallengeBinding.bind(view)
        init {
            // Set once per holder; data is read at click time, so the tap follows whatever lesson
            // was bound last, and the code assumes the holder has been bound before it is clicked.
            view.setOnClickListener {
                itemClickListener?.onBonusLessonClicked(data!!)
            }
        }

        override fun bind(data: CertificateBonusLesson) {
            // Stores the lesson in the base holder, where the click handler reads it.
            super.bind(data)
            binding.name.text = data.name
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda, as the fragment does.
     */
    fun interface OnBonusLessonClickedListener {
        fun onBonusLessonClicked(certificateBonusLesson: CertificateBonusLesson)
    }
}
