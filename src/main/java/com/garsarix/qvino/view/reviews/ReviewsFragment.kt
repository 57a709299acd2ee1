/*
 * Defines the minimum star count and minimum screen width in dp.
 */
package com.garsarix.qvino.view.reviews

const val MIN_STARS_COUNT = 1
const val MIN_SCREEN_WIDTH_IN_DP = 320
