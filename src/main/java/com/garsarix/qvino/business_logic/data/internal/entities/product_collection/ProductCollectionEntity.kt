/*
 * Maps a ProductCollection into the fullest entity, with id, country, photo, expert, products,
 * name and description. It also declares all four order fields. toEntity copies none of these
 * order fields, so each keeps -1 unless a caller assigns it afterwards.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product_collection

import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.User

class ProductCollectionEntity {
    lateinit var id: String
    var country: Country? = null
    var photo: File? = null
    var expert: User? = null
    var products: List<Product>? = null
    var name: String? = null
    var description: String? = null
    /**
     * The four orders default to -1 and are set only by direct assignment, never by toEntity.
     */
    var orderByExpertIntro: Int = -1
    var orderByExpertListed: Int = -1
    var orderByQvinoIntro: Int = -1
    var orderByQvinoListed: Int = -1

    companion object {
        /**
         * Of the entity classes here, this toEntity alone copies country; it copies no order
         * values.
         */
        fun toEntity(collection: ProductCollection): ProductCollectionEntity {
            val entity =  ProductCollectionEntity().apply {
                id = collection.id
                name = collection.name
                description = collection.description
                expert = collection.expert
                products = collection.products
                country = collection.country
                photo = collection.photo
            }
            return entity
        }
    }
}
