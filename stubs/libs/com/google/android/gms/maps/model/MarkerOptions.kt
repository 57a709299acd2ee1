// Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model), part of a map
// renderer not rebuilt here: where a marker goes and how it looks.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun title(title: String?): MarkerOptions = apply { this.title = title }

    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
}
