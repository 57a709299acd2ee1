/*
 * Builds the expert-intro variant of a listed collection. It copies the base fields plus the
 * collection's expert-intro order, and leaves out description, products and country.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product_collection

import com.garsarix.qvino.business_logic.data.models.ProductCollection

class IntroExpertCollectionEntity : BaseListedCollectionEntity() {
    /**
     * Starts at -1 and keeps that value only on instances not filled by toEntity.
     */
    var orderByExpertIntro: Int = -1
    companion object {
        /**
         * Copies only id, photo, name, expert and orderByExpertIntro from the collection.
         */
        fun toEntity(collection: ProductCollection): IntroExpertCollectionEntity {
            val entity = IntroExpertCollectionEntity().apply {
                id = collection.id
                photo = collection.photo
                name = collection.name
                expert = collection.expert
                orderByExpertIntro = collection.orderByExpertIntro
            }
            return entity
        }
    }
}
