package com.garsarix.qvino.view.base

/**
 * Package-level constant, so callers can use it without a fragment instance.
 */
const val NAVIGATION_DELAY = 150
