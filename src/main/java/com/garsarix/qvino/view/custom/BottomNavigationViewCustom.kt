/*
 * Declares file-private float scale constants and long duration constants.
 */
package com.garsarix.qvino.view.custom

private const val DEFAULT_SCALE = 1.0f
private const val MAX_SCALE = 1.0f
private const val BASE_DURATION = 300L
private const val VARIABLE_DURATION = 300L
