/*
 * Pairs a Float latitude and longitude as one serializable value.
 */
package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

data class Coordinates(
    val latitude: Float,
    val longitude: Float
) : Serializable
