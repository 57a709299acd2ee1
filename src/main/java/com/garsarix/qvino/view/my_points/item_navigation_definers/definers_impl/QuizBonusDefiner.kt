/*
 * Resolves a quiz bonus to a product screen or, failing that, a winery screen.
 */
package com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl

import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.my_points.item_navigation_definers.BaseItemNavDefiner
import ru.terrakok.cicerone.Screen

class QuizBonusDefiner(transaction: Transaction): BaseItemNavDefiner(transaction) {

    // A product screen takes precedence over the winery screen
    override fun definePointsInfoScreen(): Screen? {
        // Any non-null product wins, and its id and possibly null manufacturer id are passed on
        // unchecked. The manufacturer is used only when product is null, and if both are null the
        // result is null.
        return transaction.product?.let { product->
            Screens.ProductInfo(product.id, product.manufacturer?.id)
        } ?: transaction.manufacturer?.let { winery-> Screens.Winery(winery) }
    }
}
