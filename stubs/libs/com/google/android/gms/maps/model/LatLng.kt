// Stand-in for Google Maps' LatLng (com.google.android.gms.maps.model), part of a map renderer not
// rebuilt here: a point in degrees.
package com.google.android.gms.maps.model

class LatLng(latitude: Number, longitude: Number) {
    val latitude: Double = latitude.toDouble()
    val longitude: Double = longitude.toDouble()
}
