/*
 * Holds a full CertificateBlock as a mutable entity, with its lesson list and product collection
 * alongside progress, counts, sort position, creation date and deletion flag. toEntity creates an
 * empty instance and copies every field of the model into it inside apply. There is no conversion
 * or defaulting, so a null in the model stays null here.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_block

import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.ProductCollection

class CertificateBlockDetailedEntity {
    /**
     * Has no default, so reading it before toEntity or a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    var image: File? = null
    /**
     * Takes the model's list as it is; the list may be null, and it is not sorted or filtered
     * during mapping.
     */
    var lessons: List<CertificateLesson>? = null
    var progress: String? = null
    var lessonCount: Int? = null
    var completedLessonCount: Int? = null
    var sortNumber: Int? = null
    var createDate: String? = null
    var isDeleted: Boolean? = null
    var type: String? = null
    var levelId: String? = null
    var productCollection: ProductCollection? = null

    companion object {
        fun toEntity(certificateBlock: CertificateBlock): CertificateBlockDetailedEntity =
            CertificateBlockDetailedEntity().apply {
                id = certificateBlock.id
                name = certificateBlock.name
                description = certificateBlock.description
                image = certificateBlock.image
                lessons = certificateBlock.lessons
                progress = certificateBlock.progress
                lessonCount = certificateBlock.lessonCount
                completedLessonCount = certificateBlock.completedLessonCount
                // sortNumber is only copied; nothing here orders the entity by it.
                sortNumber = certificateBlock.sortNumber
                createDate = certificateBlock.createDate
                isDeleted = certificateBlock.isDeleted
                type = certificateBlock.type
                levelId = certificateBlock.levelId
                productCollection = certificateBlock.productCollection
            }
    }
}
