/*
 * Builds a level entity from a CertificateLevel with its counts, sort order, description, progress
 * and last-item flag. It leaves out the level's bonus lessons, status and dates, and toEntity
 * fills every field it declares.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_level

import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelBaseEntity {

    lateinit var id: String
    var name: String? = null
    var progress: String? = null
    var blockCount: Int? = null
    var completedBlockCount: Int? = null
    var sortNumber: Int? = null
    var description: String? = null
    /**
     * The false default only holds for instances built directly, because toEntity overwrites it
     * with the level's value, which may be null.
     */
    var isLastItem: Boolean? = false

    companion object {
        fun toEntity(certificateLevel: CertificateLevel): CertificateLevelBaseEntity {
            return CertificateLevelBaseEntity().apply {
                id = certificateLevel.id
                name = certificateLevel.name
                progress = certificateLevel.progress
                blockCount = certificateLevel.blockCount
                completedBlockCount = certificateLevel.completedBlockCount
                sortNumber = certificateLevel.sortNumber
                description = certificateLevel.description
                isLastItem = certificateLevel.isLastItem
            }
        }
    }

}
