/*
 * Shows taste notes side by side with their left and right mention counts. setData copies the
 * given list into the adapter's own list and redraws every row. Each row's label is found by
 * looking the note name up in BaseTasteKind.
 */
package com.garsarix.qvino.view.compare

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.databinding.ItemTasteNoteCompareBinding
import com.garsarix.qvino.view.base.BaseViewHolder
import com.garsarix.qvino.view.base.BaseViewHolder.Companion.createView

class DoubledTastesAdapter : RecyclerView.Adapter<DoubledTastesAdapter.DoubledTastesHolder>() {

    /**
     * The adapter owns this copy, so later changes to the caller's list do not affect it until
     * setData is called again.
     */
    private val tastes: ArrayList<DoubledTaste> = arrayListOf()

    /**
     * Passing null or an empty list clears all rows.
     */
    fun setData(data: List<DoubledTaste>?) {
        with(tastes) {
            clear()
            data?.also {
                addAll(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoubledTastesHolder {
        return DoubledTastesHolder(parent.createView(R.layout.item_taste_note_compare))
    }

    override fun onBindViewHolder(holder: DoubledTastesHolder, position: Int) =
        holder.bind(tastes[position])

    override fun getItemCount(): Int = tastes.size

    inner class DoubledTastesHolder(view: View) : BaseViewHolder<DoubledTaste>(view) {

        val binding = ItemTasteNoteCompareBinding.bind(view)

        override fun bind(data: DoubledTaste) {
            super.bind(data)

            // The stored name is a key. It is turned into display text through the matching note's
            // string resource.
            binding.noteName.text = BaseTasteKind
                .getNoteByValue(data.name).textRes.run {
                    getString(this)
                }
            binding.quantityLeft.text = data.leftMentions.toString()
            binding.quantityRight.text = data.rightMentions.toString()
        }
    }
}
