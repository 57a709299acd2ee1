/*
 * Top-level constants used by BlurredSeekBar: blur radius, sampling factor and the thumb edge
 * padding that is passed to dpToPx.
 */
@file:JvmName("BlurredSeekBarKt")

package com.garsarix.qvino.view.custom

const val BLUR_RADIUS = 2
const val SAMPLING = 4
const val THUMB_EDGE_PADDING = 9
