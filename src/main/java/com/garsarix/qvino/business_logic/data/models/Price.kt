/*
 * Amount, currency code and conversion flag, all non-null.
 */
package com.garsarix.qvino.business_logic.data.models

import java.io.Serializable

data class Price(
        val value: Int,
        val currency: String,
        val isConverted: Boolean
) : Serializable
