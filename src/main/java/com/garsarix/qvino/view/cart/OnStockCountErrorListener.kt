package com.garsarix.qvino.view.cart

/**
 * Reports only the notEnough flag, not any actual stock count.
 */
interface OnStockCountErrorListener {
    fun stockCountError(notEnough: Boolean)
}
