/*
 * Certificate intro model with an id (Gson field "_id"), an optional video file and its
 * description. The companion builds it from a CertificateIntroEntity, and introVideoUrl reads the
 * video's url, or null when there is no video.
 */
package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.business_logic.data.internal.entities.certificate_intro.CertificateIntroEntity
import com.google.gson.annotations.SerializedName

class Certificate (
        @SerializedName("_id")
        val id: String,
        val video: File?,
        val videoDescription: String?
) {

    val introVideoUrl
        get() = video?.url

    companion object {
        fun toCertificate(entity: CertificateIntroEntity) = Certificate(
                entity.id,
                entity.video,
                entity.videoDescription
        )
    }

}
