/*
 * Extends GrapeSortBase with two independent mutable positions and makes the result Serializable.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts

import java.io.Serializable

class GrapeSort(
    id: String,
    name: String?,
    createDate: String?,
    isDeleted: Boolean?
) : GrapeSortBase(
    id,
    name,
    createDate,
    isDeleted
), Serializable {
    /**
     * Both positions start at -1 and can be changed on their own.
     */
    var orderSearched = -1
    var order = -1
}
