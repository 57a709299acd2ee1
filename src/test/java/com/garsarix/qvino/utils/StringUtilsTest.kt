/*
 * Pins StringUtils' formatting. Prices are integer cents divided by 100, the currency code picks
 * the symbol and its side, and whole amounts drop their decimals. A price not for sale gets a
 * tilde.
 */
package com.garsarix.qvino.utils

import com.garsarix.qvino.business_logic.data.models.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringUtilsTest {

    @Test
    fun pricesAreCentsWithFixedSeparatorsAndTheCurrencyMask() {
        assertEquals("$1,234.56", StringUtils.formatPrice(Price(123456, "usd", false), true))
        assertEquals("€45", StringUtils.formatPrice(Price(4500, "eur", false), true))
        assertEquals("620.20 ₽", StringUtils.formatPrice(Price(62020, "rub", false), null))
        // The third argument multiplies: 1505 cents times 2 gives 30.10.
        assertEquals("$30.10", StringUtils.formatPrice(Price(1505, "usd", false), true, 2))
        assertEquals("$1,234.56", StringUtils.formatCartPrice(123456.0, "usd"))
    }

    @Test
    fun aPriceNotForSaleIsMarkedApproximate() {
        assertEquals("~$10", StringUtils.formatPrice(Price(1000, "", false), false))
    }

    @Test
    fun pointsAreNotDividedAndKeepTwoDecimals() {
        assertEquals("150", StringUtils.formatPoints(150.0))
        assertEquals("12.50", StringUtils.formatPoints(12.5))
        // Volume is divided by 100 (150 gives 1.50), while points are not.
        assertEquals("1.50", StringUtils.formatVolume(150.0))
        assertTrue(StringUtils.isPoints("points"))
        assertFalse(StringUtils.isPoints("usd"))
    }
}
