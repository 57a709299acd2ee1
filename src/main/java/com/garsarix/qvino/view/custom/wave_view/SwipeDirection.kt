/*
 * Integer constants for the swipe direction: none, left, or right.
 */
package com.garsarix.qvino.view.custom.wave_view

interface SwipeDirection {
    companion object {
        const val NONE = -1
        const val LEFT = 0
        const val RIGHT = 1
    }
}
