/*
 * Holds a story that can point to a user, manufacturer, product or collection. Its raw type string
 * matches a StoryTypes code. It can be built from a StoryEntity through toStory. As a plain class,
 * two stories are equal only if they are the same object.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.story.StoryEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Story(
    @SerializedName("_id")
    val id: String,

    val title: String?,
    val photo: File?,
    val type: String?,
    val body: String?,
    val user: User?,
    val manufacturer: Manufacturer?,
    val product: Product?,
    val thumbnail: File?,
    val buttonText: String?,
    val collection: ProductCollection?
) : Serializable {

    var orderProfile = -1

    /**
     * Gives an empty string rather than null when no photo is set, and getPreviewUrl does the same
     * for thumbnail.
     */
    fun getCoverUrl(): String = photo?.url ?: ""

    fun getPreviewUrl(): String = thumbnail?.url ?: ""

    /**
     * The type field stays a raw String, and these codes are the values to compare it with.
     */
    enum class StoryTypes(val code: String) {
        USER("user"),
        MANUFACTURER("manufacturer"),
        PRODUCT("product"),
        COLLECTION("collection")
    }

    companion object {
        /**
         * Copies the entity's fields in constructor order, so orderProfile stays at -1.
         */
        fun toStory(entity: StoryEntity): Story {
            return Story(
                entity.id, entity.title, entity.photo, entity.type, entity.body,
                entity.user, entity.manufacturer, entity.product, entity.thumbnail,
                entity.buttonText, entity.collection
            )
        }
    }
}
