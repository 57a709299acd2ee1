/*
 * Builds a lesson entity from a CertificateLesson by copying its id, name, video, quiz, progress
 * and block id one field at a time. Every field except id may stay null.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_lesson

import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.Quiz

class CertificateLessonEntity {

    /**
     * This stays unset until toEntity runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var name: String? = null
    var video: File? = null
    var quiz: Quiz? = null
    var progress: String? = null
    var blockId: String? = null


    companion object {
        fun toEntity(lesson: CertificateLesson): CertificateLessonEntity {
            return CertificateLessonEntity().apply {
                id = lesson.id
                name = lesson.name
                video = lesson.video
                quiz = lesson.quiz
                progress = lesson.progress
                blockId = lesson.blockId
            }
        }
    }
}
