package com.garsarix.qvino.view.cart

/**
 * Callback receiving the id of a product whose removal began.
 */
interface OnCartProductRemoveStarted {
    fun removeFromCartStarted(id: String)
}
