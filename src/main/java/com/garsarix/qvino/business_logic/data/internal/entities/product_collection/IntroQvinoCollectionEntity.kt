/*
 * Builds the Qvino-intro variant of a listed collection. It copies the shared base fields and only
 * the collection's Qvino-intro order.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product_collection

import com.garsarix.qvino.business_logic.data.models.ProductCollection

class IntroQvinoCollectionEntity : BaseListedCollectionEntity() {
    /**
     * Holds -1 until toEntity replaces it with the collection's orderByQvinoIntro.
     */
    var orderByQvinoIntro: Int = -1
    companion object {
        /**
         * Copies the four base fields and orderByQvinoIntro; every other field of the collection
         * is dropped.
         */
        fun toEntity(collection: ProductCollection): IntroQvinoCollectionEntity {
            val entity = IntroQvinoCollectionEntity().apply {
                id = collection.id
                photo = collection.photo
                name = collection.name
                expert = collection.expert
                orderByQvinoIntro = collection.orderByQvinoIntro
            }
            return entity
        }
    }
}
