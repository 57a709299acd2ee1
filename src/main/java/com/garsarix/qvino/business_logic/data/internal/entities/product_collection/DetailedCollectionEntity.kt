/*
 * Copies a ProductCollection into an entity holding its id, name, description, photo, expert and
 * product list. Unlike the listed and intro entities, it keeps products and description but
 * carries no country or order fields.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product_collection

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.User

class DetailedCollectionEntity {
    /**
     * Because this is lateinit, reading id on an instance not built through toEntity, and never
     * assigned, throws UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    var photo: File? = null
    var expert: User? = null
    var products: List<Product>? = null
    companion object {
        /**
         * Every field is taken from the collection as is, with no null checks or defaults applied.
         */
        fun toEntity(collection: ProductCollection): DetailedCollectionEntity {
            val entity = DetailedCollectionEntity().apply {
                id = collection.id
                name = collection.name
                description = collection.description
                expert = collection.expert
                products = collection.products
                photo = collection.photo
            }
            return entity
        }
    }
}
