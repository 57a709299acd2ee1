/*
 * Gson-mapped, Serializable region with its country and deletion flag, plus a mutable sort
 * position.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Region(@SerializedName("_id") val id: String,
                  val name: String?,
                  val country: Country?,
                  val createDate: String?,
                  val isDeleted: Boolean?) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; stays -1 until assigned.
     */
    var order = -1
}
