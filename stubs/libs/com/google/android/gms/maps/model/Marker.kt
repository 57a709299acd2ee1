// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model), part of a map renderer not
// rebuilt here: a marker placed on a GoogleMap.
package com.google.android.gms.maps.model

class Marker internal constructor(val options: MarkerOptions)
