/*
 * Models a country that Gson deserializes, with its id read from the "_id" key, and that can serve
 * as a list item, plus a lookup of the label for its subdivisions.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.R
import com.garsarix.qvino.view.base.BaseListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("_id")
    var id: String,
    var name: String?,
    var iso: String?,
    var flag: String?,
    var order: Int?,
    var orderForFilter: Int?,
    var currency: String?,
    var maxCurrencyValue: Int?


) :
    BaseListItem<Country>, Serializable {

    /**
     * Declared in the body, so it is not part of the data-class equals, hashCode, copy or
     * toString, and stays empty unless the secondary constructor sets it.
     */
    var language: String = ""

    /**
     * The id is the name's hash code as text, so equal names give equal ids.
     */
    constructor(name: String, flag: String, language: String, iso: String) : this(
        id = name.hashCode().toString(),
        name = name,
        iso = iso,
        flag = flag,
        order = null,
        orderForFilter = null,
        currency = null,
        maxCurrencyValue = null
    ) {
        this.language = language
    }

    constructor() : this("", null, null, null, null, null, null, null)


    override fun isSameItem(baseListItem: Country): Boolean {
        return id == baseListItem.id
    }

    /**
     * Compares only name, not the other fields.
     */
    override fun isSameContent(baseListItem: Country): Boolean {
        return name == baseListItem.name
    }

    companion object {
        /**
         * "US" gives state, "CA" gives province, and any other code, null included, gives region.
         */
        fun getRegionTypeRes(iso: String?): Int {
            return when (iso) {
                "US" -> R.string.state
                "CA" -> R.string.province
                else -> R.string.region
            }
        }
    }
}
