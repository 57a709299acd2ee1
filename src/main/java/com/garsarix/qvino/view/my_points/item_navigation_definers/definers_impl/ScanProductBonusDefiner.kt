/*
 * Sends an external product bonus to the info screen of the transaction's product.
 */
package com.garsarix.qvino.view.my_points.item_navigation_definers.definers_impl

import com.garsarix.qvino.business_logic.data.models.Transaction
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.view.my_points.item_navigation_definers.BaseItemNavDefiner
import ru.terrakok.cicerone.Screen

class ScanProductBonusDefiner(transaction: Transaction): BaseItemNavDefiner(transaction) {

    override fun definePointsInfoScreen(): Screen? {
        // Follows the same rule as the review bonus: the product, its id and its manufacturer id
        // must all be non-null, otherwise null is returned and the listener receives null.
        return transaction.product?.let { product->
            product.id?.let { productId->
                product.manufacturer?.id?.let { winetastingId->
                    Screens.ProductInfo(productId, winetastingId)
                }
            }
        }
    }
}
