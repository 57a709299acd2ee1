/*
 * Builds a product's one-line description from its wine type title, country and volume, each
 * placed into the short_description template.
 */
package com.garsarix.qvino.utils

import android.content.Context
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product

fun Product.formatShortDescription(
    context: Context
): String {
    val type = wineType?.let { Product.WineType.getByValue(it) }?.title?.let { context.getString(it) } ?: ""
    var country = region?.country?.name ?: ""
    country = if (country.isNotEmpty()) {
        String.format(
            context.getString(R.string.country_mask),
            country
        )
    } else {
        ""
    }

    // A volume of 0 counts as missing. Each part gets its mask only when non-empty, so a missing
    // part is passed on as an empty string and adds none of its mask's text.
    var customVolume = volume?.let {
        if (it != 0) StringUtils.formatVolume(it.toDouble()) else ""
    } ?: ""
    customVolume = if (customVolume.isNotEmpty()) {
        String.format(
            context.getString(R.string.volume_mask),
            customVolume
        )
    } else {
        ""
    }

    return String.format(context.getString(R.string.short_description), type, country, customVolume)
}
