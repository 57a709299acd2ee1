/*
 * Reduces a CertificateBlock to its id and levelId only, enough to identify the block and its
 * level; toEntity copies just those two fields.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_block

import com.garsarix.qvino.business_logic.data.models.CertificateBlock

class CertificateBlockPreviewEntity {
    lateinit var id: String
    var levelId: String? = null

    companion object {
        fun toEntity(certificateBlock: CertificateBlock): CertificateBlockPreviewEntity =
            CertificateBlockPreviewEntity().apply {
                id = certificateBlock.id
                levelId = certificateBlock.levelId
            }
    }
}
