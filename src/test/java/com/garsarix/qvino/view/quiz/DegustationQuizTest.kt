package com.garsarix.qvino.view.quiz

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.await
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.degustation_video.UpDegustationVideoFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wine's tasting video on the product card, its quiz, the correct answers and the quiz bonus. */
@RunWith(RobolectricTestRunner::class)
class DegustationQuizTest {
    private fun points(activity: MainActivity) =
        StandIns.backend.user(activity.sharedPrefs!!.getSessionId()!!).getAsJsonObject("balances").get("points").asInt

    private fun answerVideoQuiz(activity: MainActivity, answer: String) {
        val card = activity.shown<ProductInfoFragment>()
        activity.waitFor { card.requireView().findViewById<View>(R.id.expert_video_container).isShown }
        card.requireView().findViewById<View>(R.id.expert_play_btn).performClick()
        val video = activity.shown<UpDegustationVideoFragment>()
        video.requireView().findViewById<ProgressButton>(R.id.play_quiz_button).button.performClick()
        val stage = activity.shown<QuizStageFragment>()
        activity.waitFor { shows(stage, "What does a long finish tell you about a wine?") }
        clickText(stage.requireView(), answer)
        stage.requireView().findViewById<ProgressButton>(R.id.next_button).button.performClick()
    }

    @Test
    fun wrongAnswerEarnsNothingAndTheRightOneEarnsTheBonusOnce() {
        val activity = signedInApp("2015550151")
        val before = points(activity)
        activity.router!!.navigateTo(Screens.ProductInfo("p-brunello", null))

        answerVideoQuiz(activity, "It is oxidised")
        val wrong = activity.shown<CorrectAnswersFragment>()
        assertTrue(shows(wrong, activity.getString(R.string.quiz_results_not_all_correct)))
        assertEquals(before, points(activity))
        wrong.requireView().findViewById<View>(R.id.button).performClick()

        answerVideoQuiz(activity, "It is concentrated")
        val bonus = activity.shown<QuizBonusesFragment>()
        assertEquals("30", bonus.requireView().findViewById<TextView>(R.id.bonuses_count).text.toString())
        assertEquals(before + 30, points(activity))
        bonus.requireView().findViewById<ProgressButton>(R.id.button).button.performClick()
        val right = activity.shown<CorrectAnswersFragment>()
        assertTrue(shows(right, activity.getString(R.string.quiz_results_all_correct)))
        right.requireView().findViewById<View>(R.id.button).performClick()
        activity.shown<ProductInfoFragment>()
    }
}
