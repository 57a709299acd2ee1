/*
 * Drives the review flow end to end under Robolectric and checks what StandIns.backend stored.
 * storedReviews reads the backend's private reviews table by reflection, keeping entries whose
 * product is "@products/<id>". press and slide operate ProgressButtons and SeekBars inside a view.
 * tasteSteps runs the aftertaste, note and score screens in that order. Tests reach the review
 * either through a bottle link passed to startPastAgeCheck or through reviewAfterScanning; both
 * pass the received-bonuses screen first.
 */
package com.garsarix.qvino.view.user_review

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TextView
import backend.BackendServer
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.allTexts
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shown
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.waitFor
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.received_bonuses.ReceivedBonusesFragment
import com.garsarix.qvino.view.scan.openQrScanner
import com.garsarix.qvino.view.scan.scanCode
import com.garsarix.qvino.view.user_review.result.BonusesInfoFragment
import com.garsarix.qvino.view.user_review.result.RatingResultFragment
import com.garsarix.qvino.view.user_review.result.ScoresInfoFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tasting review written step by step, and the lottery path a new bottle link opens. */
@RunWith(RobolectricTestRunner::class)
class UserReviewTest {

    /** The reviews the backend stand-in holds for [productId], oldest first. */
    private fun storedReviews(productId: String): List<JsonObject> {
        val table = BackendServer::class.java.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        // Every value is cast to JsonObject. An entry without a product field fails the filter
        // through the safe call instead of throwing.
        return (table.invoke(StandIns.backend, "reviews") as Map<*, *>).values.map { it as JsonObject }
            .filter { it.get("product")?.asString == "@products/$productId" }
    }

    /**
     * The click goes to the inner button of the ProgressButton, not to the wrapper view.
     */
    private fun View.press(id: Int) = findViewById<ProgressButton>(id).button.performClick()

    private fun View.slide(id: Int, progress: Int) {
        // Each id names a container holding its own seek_bar. Progress is set directly, without
        // touch events.
        findViewById<View>(id).findViewById<SeekBar>(R.id.seek_bar).progress = progress
    }

    /** Aftertaste, taste notes (tapped in this order) and taste scores, up to the posted review. */
    private fun MainActivity.tasteSteps(aftertaste: Int, vararg notes: String) {
        val aftertasteView = shown<AftertasteFragment>().requireView()
        aftertasteView.slide(R.id.aftertaste_seek_bar, aftertaste)
        aftertasteView.press(R.id.next_button)
        val kinds = shown<TasteKindsFragment>().requireView()
        allTexts(kinds)
        // Notes are tapped in the given order, which decides whether each fills first, second or
        // third.
        notes.forEach { clickText(kinds, it) }
        kinds.press(R.id.next_button)
        val scores = shown<TasteScoresFragment>().requireView()
        // Density is set to 4, later read back as the body score and the shown density rating.
        scores.slide(R.id.density_seek_bar, 4)
        scores.press(R.id.send_button)
    }

    @Test
    fun aReviewWrittenToItsEndIsStoredWithItsScores() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.qvino.example/bottle?hash=QV-CHIANTI-0001"))
        // authorized = true starts signed in, so the link leads to the received bonuses with no
        // sign-in step.
        val activity = startPastAgeCheck(link, authorized = true)
        activity.shown<ReceivedBonusesFragment>().requireView().findViewById<View>(R.id.button).performClick()

        val rating = activity.shown<RatingFragment>().requireView()
        // Send stays disabled until a rating is given.
        assertFalse(rating.findViewById<ProgressButton>(R.id.send_button).button.isEnabled)
        rating.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        rating.findViewById<EditText>(R.id.edit_text).setText("Cherry and violets")
        rating.press(R.id.send_button)
        activity.shown<RatingResultFragment>().requireView().press(R.id.send_button)

        // A fourth note is one more than a review holds: it stays unselected.
        activity.tasteSteps(7, "Floral", "Fruity", "Spice", "Vegetal")
        activity.shown<BonusesInfoFragment>().requireView().press(R.id.button)
        val density = activity.shown<ScoresInfoFragment>().requireView().findViewById<TextView>(R.id.density_rating)
        activity.waitFor { density.text.isNotEmpty() } // the result screen loads the product's scores after it opens
        // This matches the density of 4 slid to in tasteSteps.
        assertEquals("4", density.text.toString())

        // The rating and the full review that follows it make one review of the wine, which keeps the comment.
        val full = storedReviews("p-chianti").single()
        assertEquals("Cherry and violets", full.get("text").asString)
        // Stars are stored times ten: 4 stars become 40, as 5 become 50 and 3 become 30 in the
        // other tests.
        assertEquals(40, full.get("rating").asInt)
        assertEquals(7, full.get("aftertasteDuration").asInt)
        assertEquals(4, full.getAsJsonObject("tasteScores").get("body").asInt)
        val kinds = full.getAsJsonObject("tasteKinds")
        // "Vegetal", the fourth tap, is absent. Only three slots exist, filled in tap order with
        // the names lower-cased.
        assertEquals(listOf("floral", "fruity", "spice"), listOf("first", "second", "third").map { kinds.get(it).asString })
    }

    /** A signed-in user scans [code] and goes on from the received bonuses to review the bottle. */
    private fun reviewAfterScanning(code: String): MainActivity {
        val activity = startPastAgeCheck(authorized = true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The camera permission is granted before openQrScanner; scanCode then feeds the code to
        // the scanner.
        activity.openQrScanner()
        activity.scanCode(code)
        activity.shown<ReceivedBonusesFragment>().requireView().findViewById<View>(R.id.button).performClick()
        return activity
    }

    @Test
    fun aNewBottleLinkEntersTheLotteryAndShowsTheTicket() {
        // This link carries the code in af_sub1 rather than hash, and leads to the lottery rating
        // screen.
        val activity = reviewAfterScanning("https://app.qvino.example/bottle?af_sub1=QV-BRUNELLO-0001")

        val lottery = activity.shown<LotteryRatingFragment>().requireView()
        assertFalse(lottery.findViewById<ProgressButton>(R.id.send_button).button.isEnabled)
        lottery.findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        lottery.press(R.id.send_button)
        activity.tasteSteps(5, "Mineral")

        // Leaving the city guide with its back control reveals the ticket screen.
        activity.shown<CityGuideFragment>().requireView().findViewById<View>(R.id.back).performClick()
        val ticket = activity.shown<LotteryTicketFragment>().requireView().findViewById<TextView>(R.id.lottery_ticket).text
        val full = storedReviews("p-brunello").last()
        // The ticket text is the _id of the latest stored p-brunello review.
        assertEquals(full.get("_id").asString, ticket.toString())
        assertEquals(50, full.get("rating").asInt)
        assertEquals("mineral", full.getAsJsonObject("tasteKinds").get("first").asString)
    }

    @Test
    fun aScannedBottleIsRatedFirstInNewReviewWhoseWholeStarsReachTheLottery() {
        val activity = reviewAfterScanning("https://app.qvino.example/bottle?hash=QV-CHABLIS-0001")

        val review = activity.shown<NewReviewFragment>().requireView()
        assertFalse(review.findViewById<ProgressButton>(R.id.button).button.isEnabled)
        // 3.5 stars: the half star is dropped on the lottery screen, as the next check shows.
        review.findViewById<RatingBar>(R.id.rating_bar).rating = 3.5f
        review.press(R.id.button)
        val lottery = activity.shown<LotteryRatingFragment>().requireView()
        // Only whole stars carry over: 3.5 arrives as 3.
        assertEquals(3f, lottery.findViewById<RatingBar>(R.id.rating_bar).rating)
        lottery.press(R.id.send_button)
        activity.tasteSteps(4, "Mineral")
        // The 3 whole stars are stored as 30.
        assertEquals(30, storedReviews("p-chablis").last().get("rating").asInt)
    }
}
