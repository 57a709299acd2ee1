/*
 * Pairs an Orderable item with its ordered quantity; either may be null.
 */
package com.garsarix.qvino.business_logic.data.models.base

interface OrderableWithAmount {

    val orderedItem: Orderable?
    val orderedAmount: Int?

}
