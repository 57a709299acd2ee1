/*
 * Top-level compile-time constants shared across the product_info package.
 */
package com.garsarix.qvino.view.product_info

const val HEIGHT_ANIMATION = 300
const val DESCRIPTION_LINES_LIMIT = 6
const val MAX_USER_RATING = 100
const val TITLE_MAX_DESIGNED_WIDTH = 92
