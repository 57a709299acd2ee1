/*
 * Receives the soft keyboard height each time KeyboardHeightProvider measures a change.
 */
package com.garsarix.qvino.view.custom.keyboard_height

interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int)
}
