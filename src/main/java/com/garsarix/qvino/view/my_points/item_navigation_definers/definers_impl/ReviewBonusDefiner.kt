/*
 * Sends a review bonus to the info screen of the transaction's product.
 */
package com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl

import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.my_points.item_navigation_definers.BaseItemNavDefiner
import ru.terrakok.cicerone.Screen

class ReviewBonusDefiner(transaction: Transaction): BaseItemNavDefiner(transaction) {

    override fun definePointsInfoScreen(): Screen? {
        // Requires the product, the product id and the manufacturer id. If any of them is missing,
        // the result is null, unlike the quiz definer, which passes nulls through.
        return transaction.product?.let { product->
            product.id?.let { productId->
                product.manufacturer?.id?.let { winetastingId->
                    Screens.ProductInfo(productId, winetastingId)
                }
            }
        }
    }
}
