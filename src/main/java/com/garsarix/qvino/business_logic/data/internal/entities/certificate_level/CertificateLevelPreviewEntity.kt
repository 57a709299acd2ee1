/*
 * Builds a preview entity from a CertificateLevel with the same eight fields as
 * CertificateLevelBaseEntity. toEntity sets sortNumber before the block counts, and this order has
 * no effect because each assignment stands alone.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_level

import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelPreviewEntity() {

    /**
     * This must be assigned before it is read, and toEntity always assigns it from level.id.
     */
    lateinit var id: String
    var name: String? = null
    var progress: String? = null
    var blockCount: Int? = null
    var completedBlockCount: Int? = null
    var sortNumber: Int? = null
    var description: String? = null
    var isLastItem: Boolean? = false

    companion object {
        fun toEntity(level: CertificateLevel): CertificateLevelPreviewEntity {
            return CertificateLevelPreviewEntity().apply {
                id = level.id
                name = level.name
                progress = level.progress
                sortNumber = level.sortNumber
                blockCount = level.blockCount
                completedBlockCount = level.completedBlockCount
                description = level.description
                isLastItem = level.isLastItem
            }
        }
    }
}
