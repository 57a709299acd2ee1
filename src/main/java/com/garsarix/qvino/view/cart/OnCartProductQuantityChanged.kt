/*
 * A single-method callback that takes a product id and its updated quantity; it can be written as
 * a lambda.
 */
package com.garsarix.qvino.view.cart

fun interface OnCartProductQuantityChanged {
    fun productQuantityChanged(id: String, updatedQuantity: Int)
}
