package com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts

class GrapeSortOrdered(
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
    /**
     * Starts at -1 until the caller copies the grape sort's order into it.
     */
    var order = -1
}
