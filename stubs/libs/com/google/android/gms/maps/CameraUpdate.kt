// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps), part of a map renderer not
// rebuilt here: a camera target and zoom.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
