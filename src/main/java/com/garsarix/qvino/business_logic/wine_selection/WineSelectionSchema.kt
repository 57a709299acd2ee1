/*
 * Builds the fixed twelve-question wine questionnaire in stage order, with each answer carrying
 * acidity, tannin, aroma, sugar and body points in that argument order. Picking one answer per
 * question and summing gives acidity, tannin, aroma and body totals within 9..27 and a sugar total
 * within 2..10, exactly the ranges PropertiesCombinationDefiner grades, so any weight change must
 * keep those bounds.
 */
package com.garsarix.qvino.business_logic.wine_selection

import com.garsarix.qvino.R
import java.io.Serializable

class WineSelectionSchema : Serializable {

    /**
     * Initializers run top to bottom, so this must stay above lastStageNumber and stagesCount,
     * which read questions.size.
     */
    val questions = initSelectionQuestions()

    /**
     * Zero-based index of the final stage, 11 for twelve questions.
     */
    val lastStageNumber = questions.size - 1

    val stagesCount = questions.size

    /**
     * Array position is the stage number, from 0 for the first question to 11 for the twelfth.
     */
    private fun initSelectionQuestions(): Array<Question> {
        return arrayOf(
            initFirstQuestion(),
            initSecondQuestion(),
            initThirdQuestion(),
            initForthQuestion(),
            initFifthQuestion(),
            initSixthQuestion(),
            initSeventhQuestion(),
            initEighthQuestion(),
            initNinthQuestion(),
            initTenthQuestion(),
            initEleventhQuestion(),
            initTwelfthQuestion()
        )
    }

    /**
     * Feeds only sugar, 1 to 4 points; together with the tenth question's 1 to 4, it sets the
     * 2..10 sugar bounds.
     */
    private fun initFirstQuestion(): Question {
        return Question(
            R.string.selection_question_1,
            arrayOf(
                Answer(R.string.selection_question_1_answer_1, 0, 0, 0, 1, 0),
                Answer(R.string.selection_question_1_answer_2, 0, 0, 0, 2, 0),
                Answer(R.string.selection_question_1_answer_3, 0, 0, 0, 3, 0),
                Answer(R.string.selection_question_1_answer_4, 0, 0, 0, 4, 0)
            )
        )
    }

    /**
     * Acidity and aroma each range from 1 to 4, body is always 1, and only the first answer adds a
     * sugar point.
     */
    private fun initSecondQuestion(): Question {
        return Question(
            R.string.selection_question_2,
            arrayOf(
                Answer(R.string.selection_question_2_answer_1, 1, 0, 4, 1, 1),
                Answer(R.string.selection_question_2_answer_2, 2, 0, 2, 0, 1),
                Answer(R.string.selection_question_2_answer_3, 4, 0, 3, 0, 1),
                Answer(R.string.selection_question_2_answer_4, 3, 0, 1, 0, 1)
            )
        )
    }

    /**
     * Mostly body, 1 to 4, with acidity 0 to 3; only the third answer adds tannin.
     */
    private fun initThirdQuestion(): Question {
        return Question(
            R.string.selection_question_3,
            arrayOf(
                Answer(R.string.selection_question_3_answer_1, 0, 0, 0, 0, 1),
                Answer(R.string.selection_question_3_answer_2, 2, 0, 0, 0, 2),
                Answer(R.string.selection_question_3_answer_3, 3, 1, 0, 0, 3),
                Answer(R.string.selection_question_3_answer_4, 1, 0, 0, 0, 4)
            )
        )
    }

    /**
     * Acidity and tannin trade off and always sum to 5: 4/1, 3/2, 2/3, 1/4.
     */
    private fun initForthQuestion(): Question {
        return Question(
            R.string.selection_question_4,
            arrayOf(
                Answer(R.string.selection_question_4_answer_1, 4, 1, 0, 0, 0),
                Answer(R.string.selection_question_4_answer_2, 3, 2, 0, 0, 0),
                Answer(R.string.selection_question_4_answer_3, 2, 3, 0, 0, 0),
                Answer(R.string.selection_question_4_answer_4, 1, 4, 0, 0, 0)
            )
        )
    }

    /**
     * Touches every property except sugar; body stays between 1 and 3.
     */
    private fun initFifthQuestion(): Question {
        return Question(
            R.string.selection_question_5,
            arrayOf(
                Answer(R.string.selection_question_5_answer_1, 1, 2, 1, 0, 2),
                Answer(R.string.selection_question_5_answer_2, 2, 1, 3, 0, 2),
                Answer(R.string.selection_question_5_answer_3, 3, 3, 2, 0, 3),
                Answer(R.string.selection_question_5_answer_4, 4, 1, 3, 0, 1)
            )
        )
    }

    /**
     * No acidity; tannin falls from 4 to 1 across the answers, and only the last answer adds
     * sugar.
     */
    private fun initSixthQuestion(): Question {
        return Question(
            R.string.selection_question_6,
            arrayOf(
                Answer(R.string.selection_question_6_answer_1, 0, 4, 2, 0, 1),
                Answer(R.string.selection_question_6_answer_2, 0, 3, 3, 0, 1),
                Answer(R.string.selection_question_6_answer_3, 0, 2, 1, 0, 1),
                Answer(R.string.selection_question_6_answer_4, 0, 1, 2, 1, 1)
            )
        )
    }

    /**
     * Feeds tannin 2 to 3, aroma 1 to 4 and body 1 to 4, with no acidity or sugar.
     */
    private fun initSeventhQuestion(): Question {
        return Question(
            R.string.selection_question_7,
            arrayOf(
                Answer(R.string.selection_question_7_answer_1, 0, 2, 2, 0, 2),
                Answer(R.string.selection_question_7_answer_2, 0, 2, 3, 0, 1),
                Answer(R.string.selection_question_7_answer_3, 0, 3, 1, 0, 3),
                Answer(R.string.selection_question_7_answer_4, 0, 3, 4, 0, 4)
            )
        )
    }

    /**
     * Acidity stays at 2 or 3, aroma and body rise from 1 to 4 across the answers, and tannin
     * ranges from 1 to 4.
     */
    private fun initEighthQuestion(): Question {
        return Question(
            R.string.selection_question_8,
            arrayOf(
                Answer(R.string.selection_question_8_answer_1, 3, 1, 1, 0, 1),
                Answer(R.string.selection_question_8_answer_2, 2, 2, 2, 0, 2),
                Answer(R.string.selection_question_8_answer_3, 2, 4, 3, 0, 3),
                Answer(R.string.selection_question_8_answer_4, 3, 3, 4, 0, 4)
            )
        )
    }

    /**
     * A narrow spread: acidity 1 to 2, aroma always 1, and tannin and body 1 to 3.
     */
    private fun initNinthQuestion(): Question {
        return Question(
            R.string.selection_question_9,
            arrayOf(
                Answer(R.string.selection_question_9_answer_1, 2, 1, 1, 0, 1),
                Answer(R.string.selection_question_9_answer_2, 1, 2, 1, 0, 1),
                Answer(R.string.selection_question_9_answer_3, 1, 2, 1, 0, 2),
                Answer(R.string.selection_question_9_answer_4, 1, 3, 1, 0, 3)
            )
        )
    }

    /**
     * Sugar ranges from 1 to 4 with no body points, while tannin and aroma are fixed at 1.
     */
    private fun initTenthQuestion(): Question {
        return Question(
            R.string.selection_question_10,
            arrayOf(
                Answer(R.string.selection_question_10_answer_1, 3, 1, 1, 2, 0),
                Answer(R.string.selection_question_10_answer_2, 1, 1, 1, 4, 0),
                Answer(R.string.selection_question_10_answer_3, 2, 1, 1, 3, 0),
                Answer(R.string.selection_question_10_answer_4, 2, 1, 1, 1, 0)
            )
        )
    }

    /**
     * No tannin or sugar; acidity ranges from 2 to 4, aroma from 1 to 3 and body from 1 to 3.
     */
    private fun initEleventhQuestion(): Question {
        return Question(
            R.string.selection_question_11,
            arrayOf(
                Answer(R.string.selection_question_11_answer_1, 4, 0, 3, 0, 1),
                Answer(R.string.selection_question_11_answer_2, 2, 0, 1, 0, 2),
                Answer(R.string.selection_question_11_answer_3, 2, 0, 2, 0, 3),
                Answer(R.string.selection_question_11_answer_4, 3, 0, 2, 0, 3)
            )
        )
    }

    /**
     * Each answer gives the same value to tannin, aroma and body, from 1 to 4, and nothing to
     * acidity or sugar.
     */
    private fun initTwelfthQuestion(): Question {
        return Question(
            R.string.selection_question_12,
            arrayOf(
                Answer(R.string.selection_question_12_answer_1, 0, 2, 2, 0, 2),
                Answer(R.string.selection_question_12_answer_2, 0, 4, 4, 0, 4),
                Answer(R.string.selection_question_12_answer_3, 0, 1, 1, 0, 1),
                Answer(R.string.selection_question_12_answer_4, 0, 3, 3, 0, 3)
            )
        )
    }
}
