// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps), part of a map
// renderer not rebuilt here.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
