/*
 * Combines the detailed and profile story shapes, so every linked object, the thumbnail and the
 * orderProfile sort position travel together. toEntity copies all eleven data fields plus that
 * position from a Story.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.story

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Manufacturer
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.ProductCollection
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.business_logic.data.models.User

class StoryEntity {
    /**
     * Because it is lateinit, reading it before toEntity or another assignment runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var title: String? = null
    var photo: File? = null
    var type: String? = null
    var body: String? = null
    var user: User? = null
    var manufacturer: Manufacturer? = null
    var product: Product? = null
    var collection: ProductCollection? = null
    var thumbnail: File? = null
    var buttonText: String? = null

    // sorting of document
    var orderProfile: Int = -1

    companion object {
        /**
         * Each call creates a new entity through apply, which returns the receiver after the
         * assignments, so the expression body yields the filled instance.
         */
        fun toEntity(story: Story) =
            StoryEntity().apply {
                id = story.id
                title = story.title
                photo = story.photo
                type = story.type
                body = story.body
                user = story.user
                manufacturer = story.manufacturer
                product = story.product
                thumbnail = story.thumbnail
                buttonText = story.buttonText
                collection = story.collection
                orderProfile = story.orderProfile
            }
    }
}
