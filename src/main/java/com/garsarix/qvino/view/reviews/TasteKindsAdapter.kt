/*
 * Lists taste notes in a RecyclerView, and each row shows the note's icon and name plus either a
 * rank label or a mention count. setData replaces the whole list and redraws it. onBindViewHolder
 * records the bound position in shared adapter state, which the inner holder reads to pick the
 * rank label.
 */
package com.garsarix.qvino.view.reviews

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.databinding.ItemTasteKindBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class TasteKindsAdapter(val reviewedByExpert: Boolean):
    RecyclerView.Adapter<TasteKindsAdapter.TasteKindsHolder>() {

    var tasteKinds = ArrayList<BaseTasteKind>()
    private var currentItemPosition = 0

    fun setData(data: List<BaseTasteKind>?) {
        with(tasteKinds) {
            // A null list leaves the adapter empty.
            clear()
            data?.let { addAll(it) }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = TasteKindsHolder(BaseViewHolder.createView(parent, R.layout.item_taste_kind))

    override fun onBindViewHolder(holder: TasteKindsHolder, position: Int) {
        // Must be set before bind, because the holder reads it to choose the rank label.
        currentItemPosition = position
        holder.bind(tasteKinds[position])
    }

    override fun getItemCount() = tasteKinds.size

    inner class TasteKindsHolder(view: View): BaseViewHolder<BaseTasteKind>(view) {

        val binding = ItemTasteKindBinding.bind(view)

        override fun bind(data: BaseTasteKind) {
            super.bind(data)
            val note = BaseTasteKind.getNoteByValue(data.nameValue)

            with(binding) {
                icon.setImageResource(note.iconRes)
                noteName.text = getString(note.textRes)
                // A null mentionsCount is treated as 0, both for choosing the plural and for the
                // number shown.
                val mentionsString = context.resources.getQuantityString(
                    R.plurals.plurals_taste_kinds_mentions,
                    data.mentionsCount ?: 0,
                    data.mentionsCount ?: 0
                )
                // Expert reviews show the note's rank instead of the mention count
                val orderLabel = when (currentItemPosition) {
                    // Rows 0 to 2 map to first, second and third, and later rows get an empty
                    // label.
                    0 -> getString(R.string.first_note)
                    1 -> getString(R.string.second_note)
                    2 -> getString(R.string.third_note)
                    else -> ""
                }
                info.text = if (reviewedByExpert) orderLabel else mentionsString
            }
        }
    }
}
