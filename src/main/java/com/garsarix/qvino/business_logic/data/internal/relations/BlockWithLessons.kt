/*
 * Room relation holder that embeds one certificate block row and loads every lesson row whose
 * certificateBlockId column equals that block's id.
 */
package com.garsarix.qvino.business_logic.data.internal.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_lesson.CertificateLessonEntity

class BlockWithLessons(
    @Embedded val block: CertificateBlockEntity,
    @Relation(
       parentColumn = "id",
       entityColumn = "certificateBlockId"
    )
    val lessons: List<CertificateLessonEntity>
)
