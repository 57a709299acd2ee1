/*
 * Holds the lower and upper bound of one sweetness level.
 */
package com.garsarix.qvino.view.filters

class SweetnessType(val firstParam: Int, val secondParam: Int)
