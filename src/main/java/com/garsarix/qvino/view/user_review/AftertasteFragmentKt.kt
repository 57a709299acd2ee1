package com.garsarix.qvino.view.user_review

/**
 * Starting aftertaste duration that AftertasteFragment holds before any seek bar change.
 */
const val INITIAL_DURATION = 1
