/*
 * A single-method callback that carries one notEnough flag; it can be written as a lambda.
 */
package com.garsarix.qvino.view.cart

fun interface OnStockCountErrorListener {
    fun stockCountError(notEnough: Boolean)
}
