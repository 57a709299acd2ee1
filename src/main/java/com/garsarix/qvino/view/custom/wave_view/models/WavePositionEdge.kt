package com.garsarix.qvino.view.custom.wave_view.models

/**
 * The view edge the wave grows from.
 */
enum class WavePositionEdge {
    LEFT,
    RIGHT
}
