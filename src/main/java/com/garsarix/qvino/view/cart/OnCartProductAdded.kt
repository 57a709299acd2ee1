/*
 * A single-method callback that takes a product id; it can be written as a lambda.
 */
package com.garsarix.qvino.view.cart

fun interface OnCartProductAdded {
    fun cartProductAdded(id: String)
}
