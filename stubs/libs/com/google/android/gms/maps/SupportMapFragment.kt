// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps), a map renderer that
// needs Play services and is not rebuilt here: a fragment with a blank view whose GoogleMap
// takes markers and camera moves.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    /** Calls back on the main thread once the map is ready, which here is at once. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(map)
    }
}
