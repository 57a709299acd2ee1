/*
 * Grape sort variant that keeps only the orderSearched position, starting at -1. Unlike GrapeSort,
 * it is not Serializable.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts

class GrapeSortSearched(
    id: String,
    name: String?,
    createDate: String?,
    isDeleted: Boolean?
) : GrapeSortBase(
    id,
    name,
    createDate,
    isDeleted
) {
    var orderSearched = -1
}
