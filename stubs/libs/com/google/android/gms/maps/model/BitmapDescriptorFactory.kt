// Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms.maps.model), part of a
// map renderer not rebuilt here.
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)
}
