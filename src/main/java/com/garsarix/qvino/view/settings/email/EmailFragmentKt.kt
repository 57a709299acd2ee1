/*
 * Defines ADD_EMAIL_BONUS as a top-level compile-time constant fixed at 120.
 */
package com.garsarix.qvino.view.settings.email

const val ADD_EMAIL_BONUS = 120
