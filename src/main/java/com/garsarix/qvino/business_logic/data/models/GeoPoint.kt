/*
 * Holds a place's name, type, coordinate list, address and city, all nullable.
 */
package com.garsarix.qvino.business_logic.data.models

class GeoPoint(
    val name: String?,
    val type: String?,
    val coordinates: List<Float>?,
    val address: String?,
    val city: String?
)
