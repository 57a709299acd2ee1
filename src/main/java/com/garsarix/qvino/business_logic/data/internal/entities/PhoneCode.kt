/*
 * Phone dialing code with its country and sort order, readable by Gson and usable as a list item.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

import com.garsarix.qvino.business_logic.data.models.PhoneCodeCountry
import com.garsarix.qvino.view.base.BaseListItem
import com.google.gson.annotations.SerializedName

data class PhoneCode(
    @SerializedName("_id")
    val id: String,
    val code: String?,
    val country : PhoneCodeCountry?,
    var order: Int?

) : BaseListItem<PhoneCode> {

    /**
     * Two entries count as the same item whenever their ids match, which Gson reads from _id.
     */
    override fun isSameItem(baseListItem: PhoneCode): Boolean = id == baseListItem.id
}
