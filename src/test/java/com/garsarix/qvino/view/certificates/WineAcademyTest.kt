/*
 * Walks the academy tab through levels, blocks, lessons and their video quizzes, checking both the
 * screens and, through api, the progress the backend stores. openRow, openBlock and openLesson
 * wait until a row shows its name and looks open before returning it, because progress reloads
 * asynchronously and the app refuses a locked row. takeLesson chains block, lesson, video, quiz
 * stage, answer and next, and returns the result screen, so each test only chooses the block,
 * lesson and answer. lesson() reads one lesson's stored progress string from the blocks endpoint
 * to confirm the backend agrees with the UI.
 */
package com.garsarix.qvino.view.certificates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.api
import com.garsarix.qvino.clickText
import com.garsarix.qvino.clickableAround
import com.garsarix.qvino.shown
import com.garsarix.qvino.shows
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.toastText
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.view.certificates.certificate_detail.CertificateDetailFragment
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.BonusBlockFragment
import com.garsarix.qvino.view.certificates.certificate_detail.bonus_block.WatchVideoBonusLessonFragment
import com.garsarix.qvino.view.certificates.certificate_detail.lesson_block.CertificateLessonFragment
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateCorrectAnswersFragment
import com.garsarix.qvino.view.certificates.certificate_quiz.CertificateQuizStageFragment
import com.garsarix.qvino.view.certificates.certificate_quiz.WatchVideoQuizFragment
import com.garsarix.qvino.view.certificates.intro_video.WatchLevelVideoFragment
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.waitFor
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ACADEMY tab: levels, the intro video, a block's lessons with their video quizzes, and the bonus block. */
@RunWith(RobolectricTestRunner::class)
class WineAcademyTest {
    /**
     * Lesson name to the answer text the tests use to pass it; any other option fails the lesson,
     * as the "Sweetness" answer does in the first test.
     */
    private val correct = mapOf(
        "How to look at a wine" to "Dryness on the gums",
        "Serving temperature" to "12-14 °C",
        "Sparkling wines" to "A second fermentation in bottle",
    )

    /** The row of [name] on [fragment]'s list, once the reloaded progress shows it [open]; the app refuses a locked one. */
    private fun MainActivity.openRow(fragment: Fragment, name: String, open: (View) -> Boolean): View {
        // row() is a local function, so each call looks the row up afresh instead of holding a
        // view from before the reload. The exact toString() match keeps a name that is only a
        // prefix of another from matching.
        fun row() = clickableAround(fragment.requireView(), name) { it.toString() == name }
        // Both conditions are needed: the name must be shown and the open predicate must hold for
        // that same row, otherwise the click could land on a row that is still locked.
        waitFor { shows(fragment, name) && open(row()) }
        return row()
    }

    /** An open block counts its lessons done of all. */
    private fun MainActivity.openBlock(block: String) =
        openRow(shown<CertificateDetailFragment>(), block) { "/" in visibleTexts(it) }.performClick()

    /** An open lesson's name is written in black, a locked one's in grey. */
    private fun MainActivity.openLesson(lessons: CertificateLessonFragment, lesson: String) =
        openRow(lessons, lesson) { it.findViewById<TextView>(R.id.name).currentTextColor == getColor(R.color.main_black) }

    /** From the level's blocks: opens block [block], its lesson [lesson], the quiz, answers [answer]; returns the result screen. */
    private fun takeLesson(activity: MainActivity, block: String, lesson: String, answer: String): CertificateCorrectAnswersFragment {
        // Precondition: the level's CertificateDetailFragment must be on screen, since openBlock
        // looks its list up there.
        activity.openBlock(block)
        // shown() takes CertificateLessonFragment as its type from openLesson's parameter.
        activity.openLesson(activity.shown(), lesson).performClick()
        val video = activity.shown<WatchVideoQuizFragment>()
        // The play button is a ProgressButton, and the click goes to its inner button.
        video.requireView().findViewById<ProgressButton>(R.id.play_quiz_button).button.performClick()
        val stage = activity.shown<CertificateQuizStageFragment>()
        // The answer options load after the stage opens, so the test waits for the answer text
        // before clicking it by that text.
        activity.waitFor { shows(stage, answer) }
        clickText(stage.requireView(), answer)
        // Each start reloads the stored levels for its user, clearing them first, seconds later on a slow machine;
        // the answer's result reads the stored level and block, so it is sent once the app's loads have ended.
        activity.waitFor { StandIns.loadsDone() }
        stage.requireView().findViewById<ProgressButton>(R.id.next_button).button.performClick()
        // shown() resolves to CertificateCorrectAnswersFragment from the return type: this is the
        // result screen after next.
        return activity.shown()
    }

    /** The progress the backend keeps for lesson [index] of block [block]. */
    private fun lesson(session: String, block: String, index: Int) = JsonParser.parseString(api(session, "GET", "api/v1/user/certificate/blocks/$block")).asJsonObject["result"]
        .asJsonObject.getAsJsonArray("lessons")[index].asJsonObject["progress"].asString

    @Test
    fun lessonsOfALevelEarnItAndOpenItsBonusBlock() {
        val activity = signedInApp("2015550152")
        // The session id lets the test query the backend as this same user through api and
        // lesson().
        val session = activity.sharedPrefs!!.getSessionId()!!
        activity.findViewById<View>(R.id.academy).performClick()
        val academy = activity.shown<WineAcademyFragment>()
        activity.waitFor { shows(academy, "Newcomer") && shows(academy, "Four levels from newcomer to master") }
        // The intro video opens from play_btn, and back returns to the levels list, which is
        // checked again below.
        academy.requireView().findViewById<View>(R.id.play_btn).performClick()
        activity.shown<WatchLevelVideoFragment>()
        activity.onBackPressed()

        val levels = activity.shown<WineAcademyFragment>()
        activity.waitFor { shows(levels, "Newcomer") }
        clickText(levels.requireView(), "Newcomer")
        val detail = activity.shown<CertificateDetailFragment>()
        activity.waitFor { shows(detail, activity.getString(R.string.bonus_block)) }
        clickText(detail.requireView(), activity.getString(R.string.bonus_block))
        // With no lesson passed yet, tapping the bonus block only shows a toast, and the bonus
        // screen must not open.
        activity.waitFor { toastText() != null }
        assertTrue(activity.shownView<BonusBlockFragment>() == null)

        // A wrong answer shows the not-all-correct result, and the backend keeps the first lesson
        // of b-basics at "open" rather than "completed".
        val wrong = takeLesson(activity, "Tasting basics", "How to look at a wine", "Sweetness")
        assertTrue(shows(wrong, activity.getString(R.string.quiz_results_not_all_correct)))
        assertEquals("open", lesson(session, "b-basics", 0))
        // The result's button leads back to the lesson list. Back then returns to the level's
        // blocks, where takeLesson expects to start.
        wrong.requireView().findViewById<View>(R.id.button).performClick()
        activity.shown<CertificateLessonFragment>()
        activity.onBackPressed()

        // The same lesson answered correctly now shows the completed text, and the backend records
        // "completed".
        val right = takeLesson(activity, "Tasting basics", "How to look at a wine", correct.getValue("How to look at a wine"))
        assertTrue(shows(right, activity.getString(R.string.if_the_quiz_is_completed)))
        assertEquals("completed", lesson(session, "b-basics", 0))
        right.requireView().findViewById<View>(R.id.button).performClick()
        activity.shown<CertificateLessonFragment>()
        activity.onBackPressed()
        // Passing the second lesson of the block too leaves only the other block's lesson before
        // the level is earned.
        takeLesson(activity, "Tasting basics", "Serving temperature", correct.getValue("Serving temperature"))
            .requireView().findViewById<View>(R.id.button).performClick()
        activity.shown<CertificateLessonFragment>()
        activity.onBackPressed()

        val level = takeLesson(activity, "Wine styles", "Sparkling wines", correct.getValue("Sparkling wines"))
        // The last lesson of the level earns it: the result text is the bonus-and-new-level string
        // formatted with the level name, here "Newcomer".
        assertTrue(shows(level, activity.getString(R.string.quiz_result_desc_bonus_and_new_level).format("Newcomer")))
        level.requireView().findViewById<View>(R.id.button).performClick()
        val completed = activity.shown<CertificateDetailFragment>()
        // The level's blocks may show before its reloaded progress opens the bonus block.
        activity.waitFor { shadowOf(completed.requireView().findViewById<ImageView>(R.id.medal_img).drawable).createdFromResId == R.drawable.image_newcomer_open }
        // The row keeps the block it was last bound to until the list is laid out again.
        activity.openRow(completed, activity.getString(R.string.bonus_block)) { "/" in visibleTexts(it) }.performClick()
        // Once the bonus block is open, it lists its lesson, and tapping that lesson opens the
        // bonus lesson's video.
        val bonus = activity.shown<BonusBlockFragment>()
        activity.waitFor { shows(bonus, "Bonus: Newcomer tasting") }
        clickText(bonus.requireView(), "Bonus: Newcomer tasting")
        activity.shown<WatchVideoBonusLessonFragment>()
        // The backend now reports the whole level as completed.
        assertEquals("completed", JsonParser.parseString(api(session, "GET", "api/v1/user/certificate/levels/l-newcomer")).asJsonObject["result"].asJsonObject["progress"].asString)
    }

    /**
     * In the setup, list index i posts to quiz q-lesson-(i+1) with the option index at that
     * position: q-lesson-2 and q-lesson-3 get option 1, while q-lesson-1, 4 and 5 get option 0.
     */
    @Test
    fun theLastLevelEndsTheCourseWithCongratulations() {
        // The first four levels' lessons, passed before this start, so that no level the start loads predates them.
        val activity = startPastAgeCheck(authorized = true) { session ->
            listOf(0, 1, 1, 0, 0).forEachIndexed { i, answer ->
                api(session, "POST", "api/v1/certificate/quizzes/q-lesson-${i + 1}", "{\"answeredQuestions\":[{\"answer\":$answer}]}")
            }
        }
        activity.findViewById<View>(R.id.academy).performClick()
        val academy = activity.shown<WineAcademyFragment>()
        activity.waitFor { shows(academy, "Master") }
        clickText(academy.requireView(), "Master")
        // Passing the Master level's lesson shows the congratulations and last-level texts instead
        // of a new-level message.
        val result = takeLesson(activity, "Reading a label", "Vintage and appellation", "The year of harvest")
        assertTrue(shows(result, activity.getString(R.string.quiz_results_congratulations)))
        assertTrue(shows(result, activity.getString(R.string.quiz_result_desc_last)))
    }

    @Test
    fun lockedLessonsStayShutAndASignedOutViewerIsAskedToSignIn() {
        // Started without authorized, so the viewer has an anonymous session only.
        val activity = startPastAgeCheck()
        activity.findViewById<View>(R.id.academy).performClick()
        val academy = activity.shown<WineAcademyFragment>()
        activity.waitFor { shows(academy, "Newcomer") }
        clickText(academy.requireView(), "Newcomer")
        activity.openBlock("Tasting basics")
        val lessons = activity.shown<CertificateLessonFragment>()
        // openLesson waits until the first lesson's name is black, that is open, and returns its
        // row for the later click.
        val first = activity.openLesson(lessons, "How to look at a wine")
        clickText(lessons.requireView(), "Serving temperature")
        // Tapping the second, locked lesson opens no quiz video.
        assertTrue(activity.shownView<WatchVideoQuizFragment>() == null)
        first.performClick()
        // A signed-out viewer who starts the quiz is sent to phone entry instead of the quiz
        // stage.
        activity.shown<WatchVideoQuizFragment>().requireView().findViewById<ProgressButton>(R.id.play_quiz_button).button.performClick()
        activity.shown<EnterPhoneFragment>()
    }
}
