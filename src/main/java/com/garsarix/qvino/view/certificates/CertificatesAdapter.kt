/*
 * Shows a list of certificate levels as rows, each with a level icon, name, description and a
 * status area. The host sets items and itemClickListener. Replacing items redraws every row, and
 * onBindViewHolder passes each item to an inner holder that fills the views. The holder picks its
 * icon from its row position and completion, and picks its status badge and counter from the
 * item's progress string.
 */
package com.garsarix.qvino.view.certificates

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.CertificateLevel
import com.garsarix.qvino.business_logic.data.models.CertificateLevel.Progress
import com.garsarix.qvino.databinding.ItemCertificateBinding
import com.garsarix.qvino.view.base.BaseViewHolder

import java.util.Collections

class CertificatesAdapter : RecyclerView.Adapter<CertificatesAdapter.CertificateViewHolder>() {

    /**
     * Must be assigned before any row is clicked, because the click handler reads it unguarded and
     * an unassigned lateinit throws.
     */
    lateinit var itemClickListener: OnCertificatesClickedListener

    var items: List<CertificateLevel> = Collections.emptyList()
        set(value) {
            field = value
            // Every assignment redraws the whole list with no diffing, so even an equal list
            // rebinds all rows.
            notifyDataSetChanged()
        }

    fun interface OnCertificatesClickedListener {
        fun onCertificatesClicked(certificate: CertificateLevel?)
    }

    /**
     * Стандартные методы
     */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateViewHolder {
        return CertificateViewHolder(BaseViewHolder.createView(parent, R.layout.item_certificate))
    }

    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Здесь методы, которые нужны нам. Они не стандартные
     */

    fun getItem(position: Int): CertificateLevel? = items.getOrNull(position)


    /**
     * ViewHolder
     */

    inner class CertificateViewHolder(view: View) : BaseViewHolder<CertificateLevel>(view) {

        private val binding = ItemCertificateBinding.bind(view)

        init {
            // Set once per holder, so it reads data at click time instead of capturing an item
            // here.
            view.setOnClickListener { itemClickListener.onCertificatesClicked(data) }
        }

        override fun bind(data: CertificateLevel) {
            super.bind(data)

            val isCompleted = data.progress == Progress.COMPLETED.code
            binding.image.setImageDrawable(getDrawable(defineIconRes(isCompleted)))
            binding.title.setText(data.name)
            binding.description.setText(data.description ?: "")

            // This branch matches raw strings. "open" shows completedBlockCount / blockCount with
            // "0" for nulls, so 3 and 5 give 3 / 5. "completed" shows the achievement badge with
            // an empty counter. Any other value, including null, shows the arrow and also clears
            // the counter, so recycled rows keep no stale numbers.
            when (data.progress) {
                "open" -> {
                    binding.status.background = getDrawable(R.drawable.bg_solid_circle)
                    binding.currentValue.setText(data.completedBlockCount?.toString() ?: "0")
                    binding.goalValue.setText(data.blockCount?.toString() ?: "0")
                    binding.slash.setText("/")
                }
                "completed" -> {
                    binding.status.background = getDrawable(R.drawable.ic_achievement_completed)
                    binding.currentValue.setText("")
                    binding.goalValue.setText("")
                    binding.slash.setText("")
                }
                else -> {
                    binding.status.background = getDrawable(R.drawable.ic_arrow_black_big)
                    binding.currentValue.setText("")
                    binding.goalValue.setText("")
                    binding.slash.setText("")
                }
            }
        }

        // The icon follows row order, not item content. Positions 0, 1 and 2 map to newcomer,
        // specialist and expert, and every other position, including NO_POSITION, maps to master.
        // For example, a completed item at position 1 gets image_specialist_open.
        private fun defineIconRes(isCompleted: Boolean)= when(absoluteAdapterPosition) {
            0 -> if (isCompleted) R.drawable.image_newcomer_open else R.drawable.image_newcomer_closed
            1 -> if (isCompleted) R.drawable.image_specialist_open else R.drawable.image_specialist_closed
            2 -> if (isCompleted) R.drawable.image_expert_open else R.drawable.image_expert_closed
            else -> if (isCompleted) R.drawable.image_master_open else R.drawable.image_master_closed
        }
        
    }
}
