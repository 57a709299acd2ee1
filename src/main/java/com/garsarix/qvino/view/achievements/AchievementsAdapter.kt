/*
 * Shows a list of achievements, each row with an icon, a title and a progress counter. Assigning
 * items re-sorts the list and redraws every row. Each view holder fills its row from one
 * Achievement in bind and reports clicks to itemClickListener, which must be set before the first
 * click.
 */
package com.garsarix.qvino.view.achievements

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Achievement
import com.garsarix.qvino.databinding.ItemAchievementBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class AchievementsAdapter() :
    RecyclerView.Adapter<AchievementsAdapter.AchievementsViewHolder>() {

    /**
     * Both sorts are stable, so the final order is by coefficient, highest first, with equal
     * coefficients kept in sortOrder order. For example, coefficients 2, 1, 2 with sortOrder 3, 1,
     * 2 come out as (2, sortOrder 2), (2, sortOrder 3), (1, sortOrder 1).
     */
    var items: List<Achievement> = listOf()
        set(value) {
            field = value
                .sortedBy { it.sortOrder }
                .sortedByDescending { it.coefficient }
            notifyDataSetChanged()
        }

    /**
     * This is read on every row click, so a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: OnAchievementClickedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementsViewHolder {
        return AchievementsViewHolder(
            BaseViewHolder.createView(
                parent,
                R.layout.item_achievement
            )
        )
    }

    override fun onBindViewHolder(holder: AchievementsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): Achievement? {
        return items.getOrNull(position)
    }

    inner class AchievementsViewHolder(view: View) : BaseViewHolder<Achievement>(view) {
        private val binding = ItemAchievementBinding.bind(view)

        init {
            // The listener is registered once per holder, so it passes the data the holder was
            // last bound with.
            view.setOnClickListener { itemClickListener.onAchievementClicked(data) }
        }

        override fun bind(data: Achievement) {
            super.bind(data)

            val type = Achievement.AchievementType.getByValue(data.type)

            // The icon depends only on isCompleted, while the status and counter below depend on
            // the numbers.
            binding.imageAchievement.setImageResource(
                if (data.isCompleted == true) {
                    type.drawableActiveSmall
                } else {
                    type.drawablePassiveSmall
                }
            )

            binding.type.text = context.getString(type.title)

            // A null or non-positive currentValue gets the grey dot and anything above zero gets
            // the solid dot; the completed check can still replace either.
            if ((data.currentValue ?: 0) > 0) {
                binding.status.background = context.getDrawable(R.drawable.bg_solid_circle)
            } else {
                binding.status.background = context.getDrawable(R.drawable.bg_solid_circle_grey)
            }
            val current = data.currentValue
            val goal = data.goalValue
            // Both values must be present. Current 3 with goal 5 keeps the solid dot and shows
            // "3/5", while current 5 with goal 5 shows the completed icon and no counter. Both
            // branches set all three texts, so a recycled row keeps nothing from its previous
            // item.
            if (current != null && goal != null && current >= goal) {
                binding.status.background = context.getDrawable(R.drawable.ic_achievement_completed)
                binding.currentValue.text = ""
                binding.goalValue.text = ""
                binding.slash.text = ""
            } else {
                binding.currentValue.text = "${data.currentValue ?: 0}"
                binding.goalValue.text = "${data.goalValue ?: 0}"
                binding.slash.text = "/"
            }
        }

    }

    interface OnAchievementClickedListener {
        fun onAchievementClicked(achievement: Achievement?)
    }
}
