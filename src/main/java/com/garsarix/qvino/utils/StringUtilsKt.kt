/*
 * The number of minor units per currency unit, used by formatMoney to turn stored price values
 * into whole amounts.
 */
package com.garsarix.qvino.utils

const val CENTS_IN_CURRENCY = 100
