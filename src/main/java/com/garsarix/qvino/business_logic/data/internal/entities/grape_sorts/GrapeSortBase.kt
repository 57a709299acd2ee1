/*
 * Open base for grape sort records whose properties are fixed at construction. The field-targeted
 * annotation makes Gson read JSON "_id" into the id backing field.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts

import com.google.gson.annotations.SerializedName

open class GrapeSortBase(
    @field:SerializedName("_id")
    val id: String,
    val name: String?,
    val createDate: String?,
    val isDeleted: Boolean?
) {
}
