/*
 * Shows a list of answers and lets at most one be selected at a time. Each tap stores the choice
 * in selectedAnswer, redraws every row so only the selected one gets the filled background, and
 * reports the new choice to the listener, or null after a deselect. setData also calls the
 * listener when a selection already exists. So the listener must be assigned before any tap, and
 * before any setData call made while something is selected.
 */
package com.garsarix.qvino.view.product_selection.stages

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.wine_selection.Answer
import com.garsarix.qvino.databinding.ItemAnswerBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class AnswersAdapter : RecyclerView.Adapter<AnswersAdapter.AnswersHolder>() {
    lateinit var selectionListener: OnAnswerSelectedListener
    private val answers = ArrayList<Answer>()
    /**
     * Kept across setData calls, so an earlier selection survives a refill of the list.
     */
    var selectedAnswer: Answer? = null

    fun setData(data: List<Answer>) {
        answers.clear()
        answers.addAll(data)

        // An existing selection is reported again on each refill. With nothing selected, the
        // listener is not touched.
        selectedAnswer?.let {
            selectionListener.onAnswerSelected(it)
        }

        // Every row is rebound because each row's highlight depends on adapter-wide state, not on
        // its own data.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnswersHolder(BaseViewHolder.createView(parent, R.layout.item_answer))

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) =
        holder.bind(answers[position])

    override fun getItemCount() = answers.size

    inner class AnswersHolder(view: View) : BaseViewHolder<Answer>(view) {
        val binding = ItemAnswerBinding.bind(view)

        init {
            // Tapping the already selected answer clears the selection
            view.setOnClickListener {
                selectedAnswer =
                    if (currentAnswerSelected()) {
                        null
                    } else {
                        data
                    }

                // All rows are rebound, not just this one, so the row that was highlighted before
                // also loses its purple background.
                notifyDataSetChanged()
                selectionListener.onAnswerSelected(selectedAnswer)
            }
        }

        /**
         * Compares with equals, so an Answer equal to the selected one counts as selected.
         */
        private fun currentAnswerSelected() =
            data == selectedAnswer && selectedAnswer != null

        override fun bind(data: Answer) {
            super.bind(data)
            binding.answerText.setText(getString(data.textRes))
            view.background = getDrawable(
                if (currentAnswerSelected()) {
                    R.drawable.bg_purple_radius_normal
                } else {
                    R.drawable.bg_outlined_radius_normal
                }
            )
        }
    }

    interface OnAnswerSelectedListener {
        fun onAnswerSelected(answer: Answer?)
    }
}
