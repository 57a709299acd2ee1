/*
 * Gson-mapped video record keyed by "_id", with an optional expert, quiz and YouTube id.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Video(

    @SerializedName("_id") val id: String,

    val expert: User?,
    val quiz: Quiz?,
    val youtubeVideoId: String?

) : Serializable {

    /**
     * False whenever the quiz field is missing.
     */
    fun hasQuiz(): Boolean = quiz != null
}
