/*
 * Keeps only a CertificateLevel's id and its bonus lesson list, both set by toEntity.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_level

import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelBonusBlockEntity() {
    lateinit var id: String

    /**
     * This is null whenever the level's bonusLessons is null, so callers must check it before
     * iterating.
     */
    var bonusLessons: List<CertificateBonusLesson>? = null

    companion object {
        fun toEntity(certificateLevel: CertificateLevel): CertificateLevelBonusBlockEntity {
            return CertificateLevelBonusBlockEntity().apply {
                id = certificateLevel.id
                bonusLessons = certificateLevel.bonusLessons
            }
        }
    }

}
