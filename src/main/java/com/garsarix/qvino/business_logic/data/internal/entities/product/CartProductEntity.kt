/*
 * Turns a Product into a smaller cart record: toEntity starts from an empty CartProductEntity and
 * copies eight of the product's fields into it, keeping the same names and types.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Price
import com.garsarix.qvino.business_logic.data.models.Product

class CartProductEntity {

    companion object {
        fun toEntity(product: Product): CartProductEntity {
            return CartProductEntity().apply {
                id = product.id
                name = product.name
                manufacturer = product.manufacturer
                photo = product.photo
                isAvailableForSale = product.isAvailableForSale
                price = product.price
                newPrice = product.newPrice
                stockCount = product.stockCount
            }
        }
    }

    /**
     * id is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; toEntity always sets it first, while the nullable
     * fields below stay null if never assigned.
     */
    lateinit var id: String
    var name: String? = null
    var manufacturer: Manufacturer? = null
    var photo: File? = null
    var isAvailableForSale: Boolean? = null
    var price: Price? = null
    var newPrice: Price? = null
    var stockCount: Int? = null

}
