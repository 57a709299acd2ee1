package com.garsarix.qvino.view.product_selection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.WineSelectionInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.di.StorageModule
import com.garsarix.qvino.business_logic.wine_selection.Answer
import com.garsarix.qvino.business_logic.wine_selection.PropertiesCombinationDefiner
import com.garsarix.qvino.business_logic.wine_selection.WineSelectionSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wizard's rule: summed answer scores → five property levels → a wine group from the raw JSON data. */
@RunWith(RobolectricTestRunner::class)
class WineGroupRuleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val interactor = WineSelectionInteractor(SharedPrefs(context),
        StorageModule().providesSleepiestDatabase(context), context)

    /** One answer carrying these sums, in the order acidity, tannin, aroma, sugar, body. */
    private fun sums(vararg s: Int) = PropertiesCombinationDefiner(arrayOf(Answer(0, s[0], s[1], s[2], s[3], s[4])))
        .makePropertiesCombination()

    @Test
    fun levelsChangeAtTheEdgesOfTheirRanges() {
        assertEquals("low,mid,mid,low,high", sums(14, 15, 21, 4, 22))
        assertEquals("high,low,high,mid,mid", sums(27, 9, 22, 5, 21))
        assertEquals("mid,mid,mid,high,low", sums(15, 20, 16, 8, 9))
        // Outside every range (here an acidity below 9 and a sugar above 10) the level is not guessed.
        val outside = sums(8, 15, 15, 11, 15).split(",")
        assertTrue(outside[0].endsWith("UNKNOWN_LEVEL") && outside[3].endsWith("UNKNOWN_LEVEL"))
    }

    @Test
    fun everyPathThroughTheQuestionsEndsInAWineGroup() {
        // The sums every choice of one answer per question can reach, each kept once.
        var reachable = setOf(listOf(0, 0, 0, 0, 0))
        for (question in WineSelectionSchema().questions) {
            reachable = reachable.flatMap { s ->
                question.allAnswers.map { a -> listOf(s[0] + a.acidity, s[1] + a.tannin, s[2] + a.aroma, s[3] + a.sugar, s[4] + a.body) }
            }.toSet()
        }
        val combinations = reachable.map { sums(*it.toIntArray()) }.toSet()
        val groups = combinations.associateWith { interactor.searchWineGroup(it).blockingGet().group }
        assertEquals(emptyList<String>(), groups.filterValues { it.isEmpty() }.keys.toList())
        // Nine groups in the data, and each is somewhere at the end of the questions.
        assertEquals(9, groups.values.toSet().size)
    }

    @Test
    fun aCombinationGivesItsGroupWithTitleAndOneNotInTheDataGivesABlankGroup() {
        val whites = interactor.searchWineGroup("mid,low,mid,low,low").blockingGet()
        assertEquals("light_white", whites.group)
        assertEquals("Light crisp whites", whites.title.en)
        val none = interactor.searchWineGroup("low,low,low,low,high").blockingGet()
        assertEquals("", none.group)
        assertEquals(null, none.title.en)
    }
}
