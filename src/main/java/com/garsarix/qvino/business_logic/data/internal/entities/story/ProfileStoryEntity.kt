/*
 * Keeps only the display fields of a story (title, photo, thumbnail, type, body and button text)
 * plus the profile sort position, leaving out user, manufacturer, product and collection; toEntity
 * copies these from a Story.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.story

import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Story

class ProfileStoryEntity {
    lateinit var id: String
    var title: String? = null
    var photo: File? = null
    var type: String? = null
    var thumbnail: File? = null
    var body: String? = null
    var buttonText: String? = null

    // sorting of document
    var orderProfile: Int = -1

    companion object {
        /**
         * Returns a new instance on each call.
         */
        fun toEntity(story: Story) =
            ProfileStoryEntity().apply {
                id = story.id
                title = story.title
                photo = story.photo
                type = story.type
                body = story.body
                thumbnail = story.thumbnail
                buttonText = story.buttonText
                orderProfile = story.orderProfile
            }
    }
}
