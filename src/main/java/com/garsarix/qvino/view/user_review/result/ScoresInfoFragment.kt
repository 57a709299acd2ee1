package com.garsarix.qvino.view.user_review.result

/**
 * Top-level constant, usable anywhere in the package without an instance.
 */
const val TABS_COUNT = 3
