/*
 * Holds a lighter copy of a CertificateBlock: id, name, description, image, type, progress and
 * lesson counts, level and sort position. It leaves out the lessons, productCollection, createDate
 * and isDeleted that the detailed entity holds. toEntity fills a new instance from the model field
 * by field.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_block

import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.File

class CertificateBlockBaseEntity {
    /**
     * Must be assigned before it is read; toEntity sets it from the model.
     */
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    var image: File? = null
    var type: String? = null
    var progress: String? = null
    /**
     * progress is kept as a String next to the two counts, and no value is computed from
     * completedLessonCount and lessonCount here.
     */
    var completedLessonCount: Int? = null
    var lessonCount: Int? = null
    var levelId: String? = null
    var sortNumber: Int? = null

    companion object {
        fun toEntity(certificateBlock: CertificateBlock): CertificateBlockBaseEntity =
            CertificateBlockBaseEntity().apply {
                id = certificateBlock.id
                name = certificateBlock.name
                description = certificateBlock.description
                image = certificateBlock.image
                type = certificateBlock.type
                progress = certificateBlock.progress
                completedLessonCount = certificateBlock.completedLessonCount
                lessonCount = certificateBlock.lessonCount
                levelId = certificateBlock.levelId
                sortNumber = certificateBlock.sortNumber
            }
    }
}
