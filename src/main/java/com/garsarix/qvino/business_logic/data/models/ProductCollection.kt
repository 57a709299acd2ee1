/*
 * Represents a named collection of products with photo, expert and country, with "_id" mapped to
 * id and Serializable. The four order fields hold -1 until callers assign them.
 * toProductCollection copies an entity field by field.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ProductCollectionEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductCollection(
        @SerializedName("_id") val id: String,
        val photo: File?,
        val name: String?,
        val description: String?,
        val products: List<Product>?,
        val expert: User?,
        val country: Country?
) : Serializable {
    /**
     * Each of these starts at -1, including in results from toProductCollection.
     */
    var orderByExpertIntro: Int = -1
    var orderByExpertListed: Int = -1
    var orderByQvinoIntro: Int = -1
    var orderByQvinoListed: Int = -1


    companion object {
        fun toProductCollection(entity: ProductCollectionEntity): ProductCollection {
            with(entity) {
                // Arguments are positional and follow the constructor order.
                return ProductCollection(id, photo, name, description, products, expert, country)
            }
        }
    }
}
