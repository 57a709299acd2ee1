/*
 * Walks through the winery screens from home by tapping ids and texts. awaitFragment is called
 * before each screen is used, and waitFor or await polls for the texts that show its data has
 * loaded. openAllWineries and articleOfAurelio are the shared entry paths. The checks rest on
 * fixed winery names, filter counts and point badges.
 */
package com.garsarix.qvino.view.manufacturers

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import com.garsarix.qvino.R
import com.garsarix.qvino.allFragments
import com.garsarix.qvino.await
import com.garsarix.qvino.awaitFragment
import com.garsarix.qvino.clickText
import com.garsarix.qvino.shows
import com.garsarix.qvino.startAtMain
import com.garsarix.qvino.startPastAgeCheck
import com.garsarix.qvino.view.custom.ProgressButton
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.manufacturers.all.ManufacturersFragment
import com.garsarix.qvino.view.manufacturers.article.ArticleFragment
import com.garsarix.qvino.view.manufacturers.filters.ManufacturerFiltersFragment
import com.garsarix.qvino.view.manufacturers.item_info.ManufacturerInfoFragment
import com.garsarix.qvino.view.manufacturers.search.ManufacturerSearchFragment
import com.garsarix.qvino.view.manufacturers.with_article.ManufacturersWithArticleFragment
import com.garsarix.qvino.view.product_info.ProductInfoFragment
import com.garsarix.qvino.view.quiz.QuizStageFragment
import com.garsarix.qvino.view.sign_in.EnterPhoneFragment
import com.garsarix.qvino.view.showcase.CoverFragment
import com.garsarix.qvino.view.showcase.WineryCaseFragment
import com.garsarix.qvino.view.showcase.WineryEventFragment
import com.garsarix.qvino.view.showcase.WineryEventsFragment
import com.garsarix.qvino.view.showcase.WineryFragment
import com.garsarix.qvino.view.showcase.WineryMapFragment
import com.garsarix.qvino.view.showcase.WineryProductsFragment
import com.garsarix.qvino.view.showcase.WineryVideosFragment
import com.garsarix.qvino.visibleTexts
import com.garsarix.qvino.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Wineries from the home screen: all of them, those with an article, search, filters, the showcase and its parts. */
@RunWith(RobolectricTestRunner::class)
class ManufacturersTest {
    /**
     * Taps the winery card on home and returns the list only once "Castello Aurelio" is shown, so
     * callers can click a row straight away.
     */
    private fun MainActivity.openAllWineries(): ManufacturersFragment {
        awaitFragment<HomeFragment>().requireView().findViewById<View>(R.id.winery_clickable).performClick()
        return awaitFragment<ManufacturersFragment>().also { list -> waitFor { shows(list, "Castello Aurelio") } }
    }

    /**
     * Clicks the view with the given id inside the fragment's view. requireView throws if the
     * fragment has no view yet.
     */
    private fun MainActivity.click(fragment: androidx.fragment.app.Fragment, id: Int) =
        fragment.requireView().findViewById<View>(id).performClick()

    /**
     * From one winery's showcase, each section's control opens its own screen, and back returns to
     * the showcase.
     */
    @Test
    fun theShowcaseOpensItsProductsEventsVideosMapGalleryAndCase() {
        val activity = startPastAgeCheck()
        val list = activity.openAllWineries()
        clickText(list.requireView(), "Castello Aurelio")

        val showcase = activity.awaitFragment<WineryFragment>()
        // Both a wine title and an event title must be shown before any section is opened.
        activity.waitFor { shows(showcase, "Aurelio Brunello Riserva") && shows(showcase, "Harvest day") }
        // The cover lives in the showcase's child fragment manager. The run waits until one cover
        // there has a view.
        activity.waitFor { showcase.childFragmentManager.allFragments().any { it is CoverFragment && it.view != null } }

        activity.click(showcase, R.id.wines_more)
        val products = activity.awaitFragment<WineryProductsFragment>()
        activity.waitFor { shows(products, "Aurelio Chianti Classico") }
        // After each back, the showcase is looked up again with awaitFragment rather than reusing
        // the earlier reference.
        activity.onBackPressed()

        activity.click(activity.awaitFragment<WineryFragment>(), R.id.events_more)
        val events = activity.awaitFragment<WineryEventsFragment>()
        activity.waitFor { shows(events, "Riserva vertical") }
        // The event is opened by clicking its title text in the events list.
        clickText(events.requireView(), "Harvest day")
        val event = activity.awaitFragment<WineryEventFragment>()
        activity.waitFor { shows(event, "Pick grapes with the family") }
        // Two back presses: the first leaves the event, the second leaves the events list.
        activity.onBackPressed()
        activity.onBackPressed()

        val back = activity.awaitFragment<WineryFragment>()
        // check throws if the videos section is not visible, so the run stops before tapping
        // videos_more.
        check(back.requireView().findViewById<View>(R.id.videos_layout).visibility == View.VISIBLE)
        activity.click(back, R.id.videos_more)
        activity.awaitFragment<WineryVideosFragment>()
        activity.onBackPressed()

        // expand_map opens the map screen.
        activity.click(activity.awaitFragment<WineryFragment>(), R.id.expand_map)
        activity.awaitFragment<WineryMapFragment>()
        activity.onBackPressed()

        // The wines title opens WineryCaseFragment, while wines_more earlier opened the products
        // list.
        activity.click(activity.awaitFragment<WineryFragment>(), R.id.wines_title)
        activity.awaitFragment<WineryCaseFragment>()
    }

    /**
     * Goes from the home manufacturers tab to the list of wineries with an article, opens Castello
     * Aurelio's article and taps its quiz button. Which screen opens next is up to the caller's
     * sign-in state and is checked by the caller.
     */
    private fun articleOfAurelio(activity: MainActivity): ArticleFragment {
        activity.click(activity.awaitFragment<HomeFragment>(), R.id.manufacturers_tab)
        val withArticle = activity.awaitFragment<ManufacturersWithArticleFragment>()
        // This list shows a winery with a "+40" badge. The check below requires that Cantina
        // Vallombra is not in it.
        activity.waitFor { shows(withArticle, "Domaine des Trois Chênes") && shows(withArticle, "+40") }
        check(!shows(withArticle, "Cantina Vallombra"))
        clickText(withArticle.requireView(), "Castello Aurelio")

        activity.click(activity.awaitFragment<WineryFragment>(), R.id.read_history)
        val article = activity.awaitFragment<ArticleFragment>()
        // Waits until the article title and its "+50" badge are shown and "{" is not.
        activity.waitFor { shows(article, "Four generations of Sangiovese") && !shows(article, "{") && shows(article, "+50") }
        // The click goes to the ProgressButton's inner button.
        article.requireView().findViewById<ProgressButton>(R.id.play_quiz_button).button.performClick()
        return article
    }

    @Test
    fun aWineryArticleLeadsToItsQuiz() {
        // A signed-in user goes from the article straight to the quiz.
        val activity = startPastAgeCheck(authorized = true)
        articleOfAurelio(activity)
        activity.awaitFragment<QuizStageFragment>()
    }

    @Test
    fun aGuestIsAskedToSignInForAQuizWithPoints() {
        // A guest is sent to the phone sign-in screen instead.
        val activity = startPastAgeCheck()
        articleOfAurelio(activity)
        activity.awaitFragment<EnterPhoneFragment>()
    }

    /**
     * Search with no match, then a match that is opened, then an empty query that lists only the
     * winery opened from search.
     */
    @Test
    fun searchRemembersTheWineryOpenedAndFindsNothingForAnUnknownName() {
        val activity = startPastAgeCheck()
        activity.click(activity.openAllWineries(), R.id.search_button)
        val search = activity.awaitFragment<ManufacturerSearchFragment>()
        val input = search.requireView().findViewById<EditText>(R.id.input)
        input.setText("Zinfandelz")
        // The text must equal the nothing_found resource string exactly.
        await { visibleTexts(search.requireView()).any { it == activity.getString(R.string.nothing_found) } }

        // Replacing the text in the same field runs a new query.
        input.setText("Vallombra")
        activity.waitFor { shows(search, "Cantina Vallombra") }
        clickText(search.requireView(), "Cantina Vallombra")
        activity.awaitFragment<WineryFragment>()
        activity.onBackPressed()

        val again = activity.awaitFragment<ManufacturerSearchFragment>()
        // With the query cleared, only the winery opened from search is listed, so Vallombra must
        // show and Castello Aurelio must not.
        again.requireView().findViewById<EditText>(R.id.input).setText("")
        activity.waitFor { shows(again, "Cantina Vallombra") && !shows(again, "Castello Aurelio") }
    }

    @Test
    fun theListStartsWithArticleWineriesAndTheFilterLetsAllOfThemIn() {
        val activity = startPastAgeCheck()
        val list = activity.openAllWineries()
        // At first the list holds only wineries with an article, so Cantina Vallombra is missing.
        check(!shows(list, "Cantina Vallombra"))
        // Each row tells the points its article's quiz still gives.
        activity.waitFor { shows(list, "+50") && shows(list, "+40") }
        activity.click(list, R.id.filter_button)
        val filters = activity.awaitFragment<ManufacturerFiltersFragment>()
        val articleOnly = filters.requireView().findViewById<CompoundButton>(R.id.article_only_switcher)
        // The article-only switch starts checked.
        check(articleOnly.isChecked)
        // The count for the given filters comes first, so a later answer cannot overwrite the new one.
        activity.waitFor { shows(filters, activity.resources.getQuantityString(R.plurals.plurals_manufacturers, 2, 2)) }
        // Unchecking article-only raises the count to 5.
        articleOnly.performClick()
        activity.waitFor { shows(filters, activity.resources.getQuantityString(R.plurals.plurals_manufacturers, 5, 5)) }
        // Applying the filters returns to the full list.
        filters.requireView().findViewById<ProgressButton>(R.id.show).button.performClick()

        val all = activity.awaitFragment<ManufacturersFragment>()
        activity.waitFor { shows(all, "Cantina Vallombra") && shows(all, "Bodegas Sierra Alta") && shows(all, "Castello Aurelio") }
        // The "+50" badge is still shown, and no badge reads "+0" or "+null".
        check(shows(all, "+50") && !shows(all, "+0") && !shows(all, "+null"))
    }

    @Test
    fun theProductCardOpensAllTheManufacturersWines() {
        // Starts at Main through an app link that carries a product id, which opens that product's
        // card.
        val activity = startAtMain("https://shop.example/applinks/products?_id=p-brunello")
        val card = activity.awaitFragment<ProductInfoFragment>()
        activity.waitFor { shows(card, "Aurelio Brunello Riserva") && shows(card, "More from Castello Aurelio") }
        // The manufacturer products title opens ManufacturerInfoFragment with the winery's other
        // wine and its name.
        activity.click(card, R.id.manufacturer_products_title)
        val info = activity.awaitFragment<ManufacturerInfoFragment>()
        activity.waitFor { shows(info, "Aurelio Chianti Classico") && shows(info, "Castello Aurelio") }
    }
}
