/*
 * Serializable bonus lesson with an id (Gson field "_id"), optional name and video.
 */
package com.garsarix.qvino.business_logic.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CertificateBonusLesson (
        @SerializedName("_id")
        val id: String,
        val name: String?,
        val video: File?
) : Serializable
