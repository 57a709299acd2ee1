/*
 * Declares a single back-press callback that returns a Boolean.
 */
package com.garsarix.qvino.view.base

interface BackButtonListener {
    fun onBackButtonPressed(): Boolean
}
