/*
 * Fills a manufacturer list item from a BaseManufacturer, drawing the logo with a placeholder
 * drawable and showing name, country and bonus points.
 */
package com.garsarix.qvino.utils

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.base.BaseManufacturer
import com.garsarix.qvino.databinding.ItemManufacturerBinding

fun ItemManufacturerBinding.fetchData(data: BaseManufacturer) {
    val context = this.root.context
    ImageUtils.drawPhoto(
        logo,
        data.logo?.url,
        context = context,
        placeholderRes = R.drawable.ic_manufacturer_placeholder
    )

    // A null name or country sets empty text, so no earlier text stays in the view.
    name.text = data.name ?: ""
    country.text = data.country?.name ?: ""

    // When bonusPoints is null, pointsInfo is hidden, and the text is
    // still set below.
    ViewUtils.visibleIf(pointsInfo, (data.bonusPoints ?: 0) > 0)
    pointsInfo.text = String.format(context.getString(R.string.plus_points_mask), data.bonusPoints)
}
