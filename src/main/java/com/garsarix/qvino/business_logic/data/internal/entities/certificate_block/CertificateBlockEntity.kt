/*
 * Mirrors a CertificateBlock in a mutable entity with the same fields and the same toEntity
 * mapping as CertificateBlockDetailedEntity: lessons, product collection, progress counts, sort
 * position, level, type, creation date and deletion flag. toEntity builds an empty instance and
 * then assigns each model value in one apply block, so the result is fully populated only once the
 * factory returns.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_block

import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLesson
import com.garsarix.qvino.business_logic.data.models.File
import com.garsarix.qvino.business_logic.data.models.ProductCollection

class CertificateBlockEntity {
    /**
     * lateinit with no default; toEntity assigns it before anything else reads it.
     */
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    var image: File? = null
    var lessons: List<CertificateLesson>? = null
    var progress: String? = null
    var lessonCount: Int? = null
    var completedLessonCount: Int? = null
    var sortNumber: Int? = null
    var createDate: String? = null
    /**
     * This is a nullable Boolean copied from the model, so callers must handle null separately
     * from false.
     */
    var isDeleted: Boolean? = null
    var type: String? = null
    var levelId: String? = null
    /**
     * Holds the model's product collection unchanged, and it may be null.
     */
    var productCollection: ProductCollection? = null

    companion object {
        fun toEntity(certificateBlock: CertificateBlock): CertificateBlockEntity =
            CertificateBlockEntity().apply {
                id = certificateBlock.id
                name = certificateBlock.name
                description = certificateBlock.description
                image = certificateBlock.image
                lessons = certificateBlock.lessons
                progress = certificateBlock.progress
                lessonCount = certificateBlock.lessonCount
                completedLessonCount = certificateBlock.completedLessonCount
                sortNumber = certificateBlock.sortNumber
                createDate = certificateBlock.createDate
                isDeleted = certificateBlock.isDeleted
                type = certificateBlock.type
                levelId = certificateBlock.levelId
                productCollection = certificateBlock.productCollection
            }
    }
}
