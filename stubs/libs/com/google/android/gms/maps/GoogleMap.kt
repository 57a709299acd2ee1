// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps), a map renderer that needs Play
// services and is not rebuilt here: it keeps the markers added (until cleared) and the last camera move; nothing
// is drawn.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {
    val uiSettings = UiSettings()
    val markers = mutableListOf<Marker>()
    var camera: CameraUpdate? = null
        private set

    fun clear() = markers.clear()

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers.add(it) }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }
}
