/*
 * Keeps a reduced view of a product built around its expert review: the id, expertReview and five
 * display properties. toEntity creates an empty instance and copies those seven values from the
 * same-named Product properties, dropping all other Product data.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.product

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Region
import com.garsarix.qvino.business_logic.data.models.Review

class ProductExpertReviewedEntity {
    lateinit var id: String
    var expertReview: Review? = null
    var name: String? = null
    var photo: File? = null
    var region: Region? = null
    var wineType: String? = null
    var volume: Int? = null

    companion object {
        fun toEntity(product: Product): ProductExpertReviewedEntity {
            return ProductExpertReviewedEntity().apply {
                id = product.id
                expertReview = product.expertReview
                name = product.name
                photo = product.photo
                region = product.region
                wineType = product.wineType
                volume = product.volume
            }
        }
    }
}
