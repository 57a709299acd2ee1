/*
 * Timestamp pattern DateUtils uses to parse and produce server dates with milliseconds and an
 * offset.
 */
package com.garsarix.qvino.utils

const val DATE_PATTERN_IN_JSON = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
