package com.garsarix.qvino.view.filters

const val MIN_POTENTIAL = 1
const val MAX_POTENTIAL = 60

const val MIN_ALCOHOL = 5
const val MAX_ALCOHOL = 24

const val MIN_PRICE = 0

/**
 * Sweetness bounds are indexes 0 to 4 that SweetnessFormatter turns into ranges.
 */
const val MIN_SWEETNESS = 0
const val MAX_SWEETNESS = 4

const val MIN_YEAR = 1958
const val MAX_YEAR = 2021
