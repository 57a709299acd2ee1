/*
 * Models a state or province that is compared by its code and shown under the name matching the
 * app locale's language.
 */
package com.garsarix.qvino.view.settings.address

import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.view.base.BaseListItem
import java.io.Serializable

class Area(
    val code: String,
    private val name: AreaName
) : BaseListItem<Area>, Serializable {
    /**
     * Two areas are the same list item when their codes match, whatever their names.
     */
    override fun isSameItem(baseListItem: Area): Boolean {
        return this.code == baseListItem.code
    }

    fun getAreaName(): String {
        // Any language other than these four, for example "de", gives an empty name.
        return when (LocaleUtils.getAppLocale().language) {
            "ru" -> this.name.ru
            "it" -> this.name.it
            "fr" -> this.name.fr
            "en" -> this.name.en
            else -> ""
        }
    }
}
