/*
 * Builds the fullest level entity in this package, copying every CertificateLevel field that the
 * other level entities use, plus status, creation date and the deleted flag. Each property except
 * id starts as null and takes whatever value the level holds, nulls included.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_level

import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelEntity {
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    var bonusLessons: List<CertificateBonusLesson>? = null
    var progress: String? = null
    var status: String? = null
    var blockCount: Int? = null
    var completedBlockCount: Int? = null
    var sortNumber: Int? = null
    /**
     * This defaults to null, unlike the false default in the base and preview entities, but
     * toEntity overwrites it in either case.
     */
    var isLastItem: Boolean? = null
    var createDate: String? = null

    var isDeleted: Boolean? = null

    companion object {
        fun toEntity(level: CertificateLevel): CertificateLevelEntity {
            return CertificateLevelEntity().apply {
                id = level.id
                name = level.name
                description = level.description
                bonusLessons = level.bonusLessons
                progress = level.progress
                status = level.status
                blockCount = level.blockCount
                completedBlockCount = level.completedBlockCount
                sortNumber = level.sortNumber
                isLastItem = level.isLastItem
                createDate = level.createDate

                isDeleted = level.isDeleted
            }
        }
    }
}
