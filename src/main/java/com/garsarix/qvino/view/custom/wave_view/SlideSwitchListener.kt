/*
 * Single-method callback, usable as a lambda, invoked when a switch happens.
 */
package com.garsarix.qvino.view.custom.wave_view

fun interface SlideSwitchListener {
    fun switched()
}
