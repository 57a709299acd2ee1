/*
 * Checks the field-selection strings FieldsHelper builds. A parent name wraps its nested children
 * in parentheses, and an empty or null parent leaves them bare. Localized names are requested in
 * the default locale's language.
 */
package com.garsarix.qvino.business_logic.data.external

import com.garsarix.qvino.business_logic.data.external.fields.FieldsHelper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class FieldsHelperTest {

    @Test
    fun aNamedParentWrapsItsChildren() {
        assertEquals(
            "quiz(_id,bonusPoints,questions(question,answers(text,isCorrect)))",
            FieldsHelper.getQuizFields("quiz").toString()
        )
    }

    @Test
    fun anEmptyOrNullParentLeavesTheChildrenBare() {
        assertEquals(
            "_id,bonusPoints,questions(question,answers(text,isCorrect))",
            FieldsHelper.getQuizFields("").toString()
        )
        assertEquals(FieldsHelper.getUserFields("").toString(), FieldsHelper.getUserFields(null).toString())
        // Only the first entry is pinned, so added user fields do not break the test while the
        // list must still start with _id.
        assertEquals("_id", FieldsHelper.getUserFields(null).toString().substringBefore(","))
    }

    @Test
    fun namesAreAskedInTheAppLanguageOrInEnglish() {
        val saved = Locale.getDefault()
        // The default locale is process-wide; the finally restores it so later tests in the same
        // JVM do not run in German.
        try {
            Locale.setDefault(Locale.FRANCE)
            assertEquals("country(name(fr))", FieldsHelper.getCountryShortFields("country").toString())
            Locale.setDefault(Locale.GERMANY)
            assertEquals("country(name(en))", FieldsHelper.getCountryShortFields("country").toString())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
