/*
 * Loads a certificate level together with its blocks, each already carrying its lessons through
 * BlockWithLessons, and maps that whole tree to a CertificateLevel. The entity argument on the
 * relation makes Room query the block table and build each BlockWithLessons from it. That nested
 * relation then fetches each block's lessons.
 */
package com.garsarix.qvino.business_logic.data.internal.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelEntity
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class LevelWithBlocksOfLessons(
    @Embedded val level: CertificateLevelEntity?,
    @Relation(
        parentColumn = "id",
        entityColumn = "level_id",
        entity = CertificateBlockEntity::class
    )
    val blocksWithLessons: List<BlockWithLessons>?
) {
        companion object {
        fun toCertificateLevel(relation: LevelWithBlocksOfLessons): CertificateLevel {
            return with(relation) {
                // A null level throws NullPointerException at level!!. Past that point level is
                // smart-cast to non-null for the remaining fields. A null blocksWithLessons list
                // is passed on as null.
                CertificateLevel(
                    id = level!!.id,
                    name = level.name,
                    description = level.description,
                    blocks = blocksWithLessons?.map {
                        // Calls the CertificateBlock.toCertificateBlock overload that accepts a
                        // BlockWithLessons rather than a bare block entity.
                        CertificateBlock.toCertificateBlock(it)
                    },
                    bonusLessons = level.bonusLessons,
                    progress = level.progress,
                    status = level.status,
                    blockCount = level.blockCount,
                    completedBlockCount = level.completedBlockCount,
                    sortNumber = level.sortNumber,
                    isLastItem = level.isLastItem,
                    createDate = level.createDate,
                    isDeleted = level.isDeleted
                )
            }

        }
    }
}
