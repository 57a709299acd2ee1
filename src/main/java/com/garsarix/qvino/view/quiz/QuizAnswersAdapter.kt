/*
 * Lists the answers of one quiz question and tracks at most one selected answer. Each row click
 * toggles selectedAnswer, rebinds every row so that only the selected one is purple, and reports
 * the answer and its index to selectionListener. setData also reports to selectionListener after
 * it replaces the list.
 */
package com.garsarix.qvino.view.quiz

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Answer
import com.garsarix.qvino.databinding.ItemAnswerBinding
import com.garsarix.qvino.view.base.BaseViewHolder

class QuizAnswersAdapter : RecyclerView.Adapter<QuizAnswersAdapter.AnswersHolder>() {

    private val answers = ArrayList<Answer>()

    /**
     * Kept across setData, so a new list keeps the selection if it holds an equal answer.
     */
    var selectedAnswer: Answer? = null

    /**
     * Must be assigned before setData or any click, because both call it.
     */
    lateinit var selectionListener: OnAnswerSelectedListener

    /**
     * indexOf uses equals and gives -1 when nothing is selected or the selection is not in the
     * list.
     */
    val selectedAnswerIndex: Int
        get() = answers.indexOf(selectedAnswer)

    fun setData(data: List<Answer>) {
        answers.clear()
        answers.addAll(data)

        selectionListener.onAnswerSelected(selectedAnswer, selectedAnswerIndex)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnswersHolder(BaseViewHolder.createView(parent, R.layout.item_answer))

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) =
        holder.bind(answers[position])

    override fun getItemCount() = answers.size

    inner class AnswersHolder(view: View) : BaseViewHolder<Answer>(view) {

        val binding = ItemAnswerBinding.bind(view)

        private fun updateBackground() {
            val normalStateDrawableRes = if (currentAnswerSelected())
                R.drawable.bg_purple_radius_normal
            else
                R.drawable.bg_outlined_radius_normal

            view.background = getDrawable(normalStateDrawableRes)
        }

        /**
         * The null check keeps a row with null data from matching a cleared selection.
         */
        private fun currentAnswerSelected(): Boolean =
            data == selectedAnswer && selectedAnswer != null

        init {
            // Tapping the selected answer again clears the selection
            view.setOnClickListener {
                selectedAnswer = if (currentAnswerSelected()) null else data

                // Rebinds every row, so the previously selected row loses its highlight too.
                notifyDataSetChanged()

                // For example, tapping row 2 reports (answer, 2), and tapping it again reports
                // (null, -1).
                selectionListener.onAnswerSelected(selectedAnswer, selectedAnswerIndex)
            }
        }

        override fun bind(data: Answer) {
            super.bind(data)
            // A null text is shown as an empty string.
            binding.answerText.text = data.text ?: ""
            updateBackground()
        }

    }

    fun interface OnAnswerSelectedListener {

        fun onAnswerSelected(answer: Answer?, index: Int)

    }

}
