/*
 * Covers the quizzes reached from a product's tasting video and from a winery's article, and the
 * points they book. `points` reads the user's balance from `StandIns.backend`, so each test
 * compares the balance before and after. `openVideo` waits for the card's video block before
 * playing it. `answerVideoQuiz` then opens the one-question quiz, picks an answer by its text and
 * taps Next. A wrong answer books nothing, the right one books 30 once, and a repeat books nothing
 * more. A signed-out viewer is sent to phone sign-in instead, and the article's two-question quiz
 * survives a trip to the background and books 50.
 */
package com.garsarix.qvino.view.quiz

import android.view.View
import android.widget.TextView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.backFromBackground
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.degustation_video.UpDegustationVideoFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.manufacturers.article.ArticleFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.waitFor
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wine's tasting video on the product card, its quiz, the correct answers and the quiz bonus. */
@RunWith(RobolectricTestRunner::class)
class DegustationQuizTest {
    /**
     * The balance is read straight from the backend by session id, so it counts only points that
     * were actually booked, not what a screen shows.
     */
    private fun points(activity: MainActivity) =
        StandIns.backend.user(activity.sharedPrefs!!.getSessionId()!!).getAsJsonObject("balances").get("points").asInt

    /** Plays the video from the loaded product card. */
    private fun openVideo(activity: MainActivity): UpDegustationVideoFragment {
        val card = activity.shown<ProductInfoFragment>()
        // The video's play button is tapped only once the card has loaded and its expert video
        // block is visible.
        activity.waitFor { shows(card, "Aurelio Brunello Riserva") && card.requireView().findViewById<View>(R.id.expert_video_container).isShown }
        card.requireView().findViewById<View>(R.id.expert_play_btn).performClick()
        return activity.shown()
    }

    /**
     * The video quiz has a single question, so one answer and Next finish it.
     */
    private fun answerVideoQuiz(activity: MainActivity, answer: String) {
        val video = openVideo(activity)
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
        // The card is opened through the router, with the product id and null as its second
        // argument.
        activity.router!!.navigateTo(Screens.ProductInfo("p-brunello", null))

        answerVideoQuiz(activity, "It is oxidised")
        val wrong = activity.shown<CorrectAnswersFragment>()
        assertTrue(shows(wrong, activity.getString(R.string.quiz_results_not_all_correct)))
        // A wrong answer leaves the balance where it was before the quiz.
        assertEquals(before, points(activity))
        // The results button must lead back to the card, since the next `openVideo` looks for it.
        wrong.requireView().findViewById<View>(R.id.button).performClick()

        answerVideoQuiz(activity, "It is concentrated")
        // A right answer first shows the bonus screen, and only then the results.
        val bonus = activity.shown<QuizBonusesFragment>()
        assertEquals("30", bonus.requireView().findViewById<TextView>(R.id.bonuses_count).text.toString())
        // 30 shown on the bonus screen means `before + 30` on the server.
        assertEquals(before + 30, points(activity))
        // The bonus screen's button goes on to the results.
        bonus.requireView().findViewById<ProgressButton>(R.id.button).button.performClick()
        val right = activity.shown<CorrectAnswersFragment>()
        assertTrue(shows(right, activity.getString(R.string.quiz_results_all_correct)))
        right.requireView().findViewById<View>(R.id.button).performClick()

        // A quiz already won has no bonus left: the right answers show the results straight away.
        answerVideoQuiz(activity, "It is concentrated")
        val again = activity.shown<CorrectAnswersFragment>()
        assertTrue(shows(again, activity.getString(R.string.quiz_results_all_correct)))
        // A repeat books nothing, so the balance stays at `before + 30`.
        assertEquals(before + 30, points(activity))
    }

    @Test
    fun aQuizWithPointsAsksASignedOutViewerToSignInFirst() {
        // The card is entered by deep link with no sign-in, so there is no session.
        val activity = startAtMain("https://shop.example/applinks/products?_id=p-brunello")
        val video = openVideo(activity)
        // The video shows the quiz's 30 points even to a signed-out viewer.
        assertTrue(shows(video, "30"))
        video.requireView().findViewById<ProgressButton>(R.id.play_quiz_button).button.performClick()
        // Starting the quiz while signed out leads to the phone entry screen.
        activity.shown<EnterPhoneFragment>()
        assertTrue(activity.shownView<QuizStageFragment>() == null)
    }

    @Test
    fun articleQuizAsksItsQuestionsInTurnAndBooksTheBonus() {
        val activity = signedInApp("2015550153")
        val before = points(activity)
        // The article is opened from the winery's showcase (another job); it is opened here directly.
        val winery = Gson().fromJson("""{"_id": "m-aurelio", "name": "Castello Aurelio", "article": {"_id": "a-aurelio"}}""", Manufacturer::class.java)
        activity.router!!.navigateTo(Screens.Article(winery))
        val article = activity.shown<ArticleFragment>()
        // "+50" is the article's quiz bonus, shown once the article has loaded.
        activity.waitFor { shows(article, "+50") }
        article.requireView().findViewById<ProgressButton>(R.id.play_quiz_button).button.performClick()

        val first = activity.shown<QuizStageFragment>()
        activity.waitFor { shows(first, "Which grape is the backbone of most Tuscan reds?") }
        clickText(first.requireView(), "Sangiovese")
        first.requireView().findViewById<ProgressButton>(R.id.next_button).button.performClick()
        // Each question is a new fragment, so the wait holds until a stage other than `first` is
        // shown.
        activity.waitFor { activity.shown<QuizStageFragment>() !== first }
        val second = activity.shown<QuizStageFragment>()
        activity.waitFor { shows(second, "How long does the estate age its Riserva in oak?") }
        // Sent to the background mid-quiz and brought back, the quiz goes on where it was.
        activity.backFromBackground()
        // The counter still reads 2 after the return, which shows the quiz resumed on its second
        // question.
        assertEquals("2", second.requireView().findViewById<TextView>(R.id.current_stage).text.toString())
        clickText(second.requireView(), "24 months")
        second.requireView().findViewById<ProgressButton>(R.id.next_button).button.performClick()

        val bonus = activity.shown<QuizBonusesFragment>()
        assertEquals("50", bonus.requireView().findViewById<TextView>(R.id.bonuses_count).text.toString())
        // The two right answers book 50, so the balance becomes `before + 50`.
        assertEquals(before + 50, points(activity))
        bonus.requireView().findViewById<ProgressButton>(R.id.button).button.performClick()
        activity.shown<CorrectAnswersFragment>().requireView().findViewById<View>(R.id.button).performClick()
        // After the results, the quiz returns to the article it was opened from.
        activity.shown<ArticleFragment>()
    }
}
