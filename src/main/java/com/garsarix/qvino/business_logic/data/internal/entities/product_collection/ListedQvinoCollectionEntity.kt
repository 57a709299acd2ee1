/*
 * Builds the Qvino-listed variant of a listed collection. It copies the base fields plus the
 * collection's Qvino-listed order.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product_collection

import com.garsarix.qvino.business_logic.data.models.ProductCollection

class ListedQvinoCollectionEntity : BaseListedCollectionEntity() {
    /**
     * Stays -1 unless toEntity or a caller assigns it.
     */
    var orderByQvinoListed: Int = -1
    companion object {
        /**
         * Copies the four base fields and orderByQvinoListed from the collection.
         */
        fun toEntity(collection: ProductCollection): ListedQvinoCollectionEntity {
            val entity = ListedQvinoCollectionEntity().apply {
                id = collection.id
                photo = collection.photo
                name = collection.name
                expert = collection.expert
                orderByQvinoListed = collection.orderByQvinoListed
            }
            return entity
        }
    }
}
