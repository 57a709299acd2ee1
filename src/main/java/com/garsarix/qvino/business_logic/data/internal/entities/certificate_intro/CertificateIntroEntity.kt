/*
 * Builds an intro entity that holds only a Certificate's id, video and video description, all
 * filled in by toEntity.
 */
package com.garsarix.qvino.business_logic.data.internal.entities.certificate_intro

import com.garsarix.qvino.business_logic.data.models.Certificate
import com.garsarix.qvino.business_logic.data.models.File

class CertificateIntroEntity {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and toEntity
     * assigns it first.
     */
    lateinit var id: String
    var video: File? = null
    var videoDescription: String? = null

    companion object {
        fun toEntity(certificate: Certificate): CertificateIntroEntity {
            return CertificateIntroEntity().apply {
                id = certificate.id
                video = certificate.video
                videoDescription = certificate.videoDescription
            }
        }
    }

}
