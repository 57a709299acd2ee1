/*
 * Sends a bonus product payment to the info screen of the order attached to the transaction.
 */
package com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl

import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.my_points.item_navigation_definers.BaseItemNavDefiner
import ru.terrakok.cicerone.Screen

class PresentPaymentDefiner(transaction: Transaction): BaseItemNavDefiner(transaction) {

    override fun definePointsInfoScreen(): Screen? {
        // Uses the same chain as the order bonus: the order, its id and its number must all be
        // present, otherwise the result is null.
        return transaction.order?.let { order->
            order.id?.let { id->
                order.number?.let { number->
                    Screens.OrderInfo(id, number)
                }
            }
        }
    }
}
