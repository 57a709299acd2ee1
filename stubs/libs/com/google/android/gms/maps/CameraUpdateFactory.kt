// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps), part of a map
// renderer not rebuilt here.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(latLng, zoom)
}
