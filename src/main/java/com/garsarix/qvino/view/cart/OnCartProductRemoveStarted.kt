/*
 * A single-method callback that takes a product id when a removal starts; it can be written as a
 * lambda.
 */
package com.garsarix.qvino.view.cart

fun interface OnCartProductRemoveStarted {
    fun removeFromCartStarted(id: String)
}
