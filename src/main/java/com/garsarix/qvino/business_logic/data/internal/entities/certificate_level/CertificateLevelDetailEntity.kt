/*
 * Builds a level entity from a CertificateLevel with its name, description, progress and bonus
 * lesson list, but no block counts. toEntity assigns each field once.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_level

import com.garsarix.qvino.business_logic.data.models.CertificateBonusLesson
import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelDetailEntity() {
    lateinit var id: String
    var name: String? = null
    var description: String? = null
    /**
     * This is null whenever the source level's bonusLessons is null, because toEntity does not
     * swap a null for an empty list.
     */
    var bonusLessons: List<CertificateBonusLesson>? = null
    var progress: String? = null

    companion object {
        fun toEntity(certificateLevel: CertificateLevel): CertificateLevelDetailEntity {
            return CertificateLevelDetailEntity().apply {
                id = certificateLevel.id
                name = certificateLevel.name
                description = certificateLevel.description
                bonusLessons = certificateLevel.bonusLessons
                progress = certificateLevel.progress
            }
        }
    }
}
