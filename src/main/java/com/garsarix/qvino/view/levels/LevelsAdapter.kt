/*
 * Shows a list of cashback levels as cards. Each card is styled as the current level, a reached
 * level or a not-yet-reached level. Setting items or completedOrders recomputes currentLevel
 * through CurrentCashbackLevelProvider and redraws the whole list; setting maxCashbackBonusPercent
 * only redraws. The inner view holder reads these adapter fields directly while binding, so each
 * card reflects the adapter state at bind time. Clicks go to itemClickListener, which must be
 * assigned before any card is tapped.
 */
package com.garsarix.qvino.view.levels

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CashbackLevel
import com.garsarix.qvino.business_logic.data.models.LangMap
import com.garsarix.qvino.business_logic.user_current_cashback.CurrentCashbackLevelProvider
import com.garsarix.qvino.databinding.ItemCashbackLevelBinding
import com.garsarix.qvino.utils.StringUtils
import com.garsarix.qvino.view.base.BaseViewHolder

class LevelsAdapter : RecyclerView.Adapter<LevelsAdapter.LoyaltyProgramViewHolder>() {
    var items = emptyList<CashbackLevel>()
        set(value) {
            // The field is assigned first so that the provider call below sees the new list
            // through items.
            field = value
            currentLevel = CurrentCashbackLevelProvider(null, items, completedOrders).currentLevel
            notifyDataSetChanged()
        }

    var completedOrders: Int = 0
        set(value) {
            field = value
            // This is recomputed here as well as in the items setter, so the current level is
            // right whichever value arrives last.
            currentLevel = CurrentCashbackLevelProvider(null, items, completedOrders).currentLevel
            notifyDataSetChanged()
        }

    var maxCashbackBonusPercent = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Matched against each bound level with ==. When null, no card matches and every card goes
     * through drawAnotherLevel.
     */
    var currentLevel: CashbackLevel? = null

    fun getItem(position: Int) = items.getOrNull(position)

    //listeners
    lateinit var itemClickListener: OnLoyaltyProgramClickedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyProgramViewHolder {
        return LoyaltyProgramViewHolder(BaseViewHolder.createView(parent, R.layout.item_cashback_level))
    }

    override fun onBindViewHolder(holder: LoyaltyProgramViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class LoyaltyProgramViewHolder(view: View) : BaseViewHolder<CashbackLevel>(view) {
        private val binding = ItemCashbackLevelBinding.bind(view)

        init {
            // data!! relies on bind having run for this holder, and itemClickListener must already
            // be initialized, or the click throws.
            view.setOnClickListener { itemClickListener.onLoyaltyProgramClicked(data!!) }
        }

        override fun bind(data: CashbackLevel) {
            super.bind(data)
            binding.name.text = data.name?.getValue(LangMap.getLocale(context))
            // Multiplies maxCashbackBonusPercent by bonusPercent and divides by 1000000 before
            // rounding and formatting; for example, 20 and 250000 give 20 * 250000 / 1000000 =
            // 5.0. A missing bonusPercent counts as 0, and a null rounding result falls back to
            // 0.0.
            binding.percent.text = "${
                StringUtils.formatDouble(
                    StringUtils.roundOffDecimal(
                        maxCashbackBonusPercent.toDouble()
                                * (data.bonusPercent ?: 0) / 1000000
                    ) ?: 0.0, "###.##", 1.0, 0
                )
            }%"

            // Every draw path sets alpha, the status badge and the visibility of percent and
            // progress, so a recycled holder carries nothing over from its previous level.
            if (data == currentLevel) {
                drawCurrentLevel(data)
            } else {
                drawAnotherLevel(data)
            }
        }

        private fun drawCurrentLevel(data: CashbackLevel) {
            binding.container.setCardBackgroundColor(getColor(R.color.light_purple))
            // The current level has no status badge; a recycled holder may still hold one.
            binding.status.background = null
            binding.percent.visibility = View.VISIBLE
            binding.root.alpha = 1f
            binding.progress.visibility = View.VISIBLE
            // The target is the next level's requiredOrderCount. On the last level, or when the
            // next count is null, it falls back to this level's own count, then to 0. For example,
            // completedOrders 3 with a next level needing 5 picks the plural for 5 and formats it
            // with 3 and 5.
            val index = items.indexOf(data)
            val next = items.getOrNull(index + 1)
            val count = next?.requiredOrderCount ?: data.requiredOrderCount ?: 0
            if (isNotLast()) binding.progress.text = context.resources.getQuantityString(
                R.plurals.plurals_of_orders_many, count, completedOrders, count
            )
            else binding.progress.text = String.format(getString(R.string.cashback_list_orders_more), count)
        }

        private fun drawAnotherLevel(data: CashbackLevel) {
            // A null requiredOrderCount is treated as needing 0 orders.
            if (completedOrders >= (data.requiredOrderCount ?: 0)) drawCompletedLevel(data)
            else drawClosedLevel(data)
        }

        private fun drawCompletedLevel(data: CashbackLevel) {
            binding.root.alpha = 1f
            binding.container.setBackgroundResource(R.drawable.card_view_border)
            binding.status.background = getDrawable(R.drawable.ic_achievement_completed)
            val count = data.requiredOrderCount ?: 0
            // Reached levels other than the last hide both percent and progress; only the last one
            // keeps its percent and the orders-more text.
            if (isNotLast()) {
                binding.percent.visibility = View.GONE
                binding.progress.visibility = View.GONE
            } else {
                binding.progress.visibility = View.VISIBLE
                binding.progress.text = String.format(getString(R.string.cashback_list_orders_more), count)
                binding.percent.visibility = View.VISIBLE
            }
        }

        private fun drawClosedLevel(data: CashbackLevel) {
            val count = data.requiredOrderCount ?: 0
            binding.root.alpha = 0.5f
            binding.container.setBackgroundResource(R.drawable.card_view_border)
            binding.status.background = getDrawable(R.drawable.bg_solid_circle_grey)
            binding.percent.visibility = View.VISIBLE
            binding.progress.visibility = View.VISIBLE
            if (isNotLast()) binding.progress.text = context.resources.getQuantityString(
                R.plurals.plurals_of_orders, count, count
            )
            else binding.progress.text = String.format(getString(R.string.cashback_list_orders_more), count)
        }

        /**
         * Compares the last item with the holder's bound data by equality. items.last() throws on
         * an empty list, but bind only runs for existing positions.
         */
        private fun isNotLast() = items.last() != data
    }

    fun interface OnLoyaltyProgramClickedListener {
        fun onLoyaltyProgramClicked(cashbackLevel: CashbackLevel)
    }
}
