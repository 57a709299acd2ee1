/*
 * Callback for moving a list item between positions.
 */
package com.garsarix.qvino.view.settings.ratings_order

interface ItemMovable {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
