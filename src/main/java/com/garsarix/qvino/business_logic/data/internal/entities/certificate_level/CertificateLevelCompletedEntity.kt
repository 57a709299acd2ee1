/*
 * Builds a level entity from a CertificateLevel with its name, progress, block counts and
 * description. It leaves out the sort order, the bonus lessons and the last-item flag.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_level

import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelCompletedEntity() {
    lateinit var id: String
    var name: String? = null
    var progress: String? = null
    var blockCount: Int? = null
    /**
     * This is copied as it is, next to blockCount, and toEntity does not check that it stays
     * within blockCount. Either value may be null.
     */
    var completedBlockCount: Int? = null
    var description: String? = null

    companion object {
        fun toEntity(certificateLevel: CertificateLevel): CertificateLevelCompletedEntity {
            return CertificateLevelCompletedEntity().apply {
                id = certificateLevel.id
                name = certificateLevel.name
                progress = certificateLevel.progress
                blockCount = certificateLevel.blockCount
                completedBlockCount = certificateLevel.completedBlockCount
                description = certificateLevel.description
            }
        }
    }
}
