// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model), part of a map
// renderer not rebuilt here: names the image a marker is drawn with.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor(val resourceId: Int)
