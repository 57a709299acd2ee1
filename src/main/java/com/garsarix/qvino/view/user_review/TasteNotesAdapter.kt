/*
 * Shows every taste note as a tappable tile and keeps an ordered selection that cannot grow past
 * maxSelectedNotes. A click on a holder adds or removes its note in the shared selectedNotes list,
 * redraws the tile and reports the whole list to selectionListener. Because bind reports the list
 * too, the listener must be assigned before the first holder binds.
 */
package com.garsarix.qvino.view.user_review

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.databinding.ItemTasteNoteBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class TasteNotesAdapter(
    val maxSelectedNotes: Int,
    private val notes: Array<BaseTasteKind.Note>
) : RecyclerView.Adapter<TasteNotesAdapter.TasteNotesHolder>() {

    /**
     * Shared by all holders. Insertion order is the order of selection, which the fragment maps to
     * the taste slots.
     */
    var selectedNotes = arrayListOf<BaseTasteKind.Note>()

    fun interface OnNoteSelectedListener {
        fun noteSelected(selectedNotes: ArrayList<BaseTasteKind.Note>)
    }

    /**
     * Called on every bind and every click, so reaching it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectionListener: OnNoteSelectedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TasteNotesHolder(
        BaseViewHolder.createView(
            parent,
            R.layout.item_taste_note
        )
    )

    override fun onBindViewHolder(holder: TasteNotesHolder, position: Int) {
        holder.bind(notes[position])
    }

    override fun getItemCount(): Int = notes.size

    inner class TasteNotesHolder(view: View) : BaseViewHolder<BaseTasteKind.Note>(view) {

        val binding = ItemTasteNoteBinding.bind(view)

        // Adds this holder's note only while the selection limit is not reached
        val addItem: (ArrayList<BaseTasteKind.Note>) -> Unit = { items ->
            if (items.size < maxSelectedNotes) {
                // With a limit of 3 and three notes already chosen, a fourth click changes nothing
                // and that tile stays outlined.
                items.add(data!!)
            }
        }

        val deleteItem: (ArrayList<BaseTasteKind.Note>) -> Boolean = { items ->
            items.remove(data)
        }

        init {
            view.setOnClickListener {
                (if (selectedNotes.contains(data)) deleteItem else addItem).invoke(selectedNotes)
                updateSelection()
            }
        }

        private fun updateSelection() {
            // The background is derived from list membership, so a recycled holder shows the
            // correct state when it is rebound to another note.
            val background = if (selectedNotes.contains(data)) {
                R.drawable.bg_purple_radius_normal
            } else {
                R.drawable.bg_outlined_radius_normal
            }
            view.background = getDrawable(background)
            selectionListener.noteSelected(selectedNotes)
        }

        override fun bind(data: BaseTasteKind.Note) {
            super.bind(data)
            binding.icon.setImageResource(data.iconRes)
            binding.noteName.text = getString(data.textRes)
            // Restores the selected look on rebind and reports the current list.
            updateSelection()
        }
    }
}
