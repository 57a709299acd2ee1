/*
 * Pairs a certificate level row with its block rows and turns the pair into a CertificateLevel
 * domain model. The companion mapper copies each level column across one to one and converts every
 * block through CertificateBlock.toCertificateBlock. The model's blocks keep the order in which
 * Room returned them.
 */
package com.garsarix.qvino.business_logic.data.internal.relations

import androidx.room.Embedded
import androidx.room.Relation
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity
import com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelEntity
import com.garsarix.qvino.business_logic.data.models.CertificateBlock
import com.garsarix.qvino.business_logic.data.models.CertificateLevel

/**
 * Room loads the level row, then every block row whose level_id equals the level's id.
 */
class LevelWithBlocks(
    @Embedded val certificateLevel: CertificateLevelEntity?,
    @Relation(
        parentColumn = "id",
        entityColumn = "level_id"
    )
    val blocks: List<CertificateBlockEntity>?
) {
    companion object {
        fun toCertificateLevel(entity: LevelWithBlocks): CertificateLevel {
            return with(entity) {
                // The level is declared nullable, but the mapper requires it: a null
                // certificateLevel throws NullPointerException here. After this line Kotlin
                // smart-casts the stable val, so the later reads need no !!.
                CertificateLevel(id = certificateLevel!!.id,
                    name = certificateLevel.name,
                    description = certificateLevel.description,
                    blocks = blocks?.map {
                        // A null blocks list stays null in the model rather than becoming empty,
                        // while an empty list maps to an empty list.
                        CertificateBlock.toCertificateBlock(it)
                    },
                    bonusLessons = certificateLevel.bonusLessons,
                    progress = certificateLevel.progress,
                    status = certificateLevel.status,
                    blockCount = certificateLevel.blockCount,
                    completedBlockCount = certificateLevel.completedBlockCount,
                    sortNumber = certificateLevel.sortNumber,
                    isLastItem = certificateLevel.isLastItem,
                    createDate = certificateLevel.createDate,
                    isDeleted = certificateLevel.isDeleted)
            }

        }
    }
}
