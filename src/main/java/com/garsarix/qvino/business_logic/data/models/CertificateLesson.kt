/*
 * Serializable lesson model with a quiz, a video, and mutable progress and blockId. Gson maps
 * "_id" to id. Progress is compared against the companion's "completed", "open" and "closed"
 * strings.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.certificate_lesson.CertificateLessonEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CertificateLesson (
        @SerializedName("_id")
        val id: String,
        val name: String?,
        val video: File?,
        val quiz: Quiz?,
        var progress: String?,
        var blockId: String?
) : Serializable {

    companion object {

        fun toCertificateLesson(entity: CertificateLessonEntity) = CertificateLesson(
                entity.id,
                entity.name,
                entity.video,
                entity.quiz,
                entity.progress,
                entity.blockId
        )

        const val COMPLETED = "completed"
        const val OPEN = "open"
        const val CLOSED = "closed"

    }

    val isCompleted
        get() = progress == COMPLETED

    /**
     * A lesson is available when its progress is "open" or "completed"; "closed", null or any
     * other value gives false.
     */
    fun isAvailable() = progress == OPEN || isCompleted

}
