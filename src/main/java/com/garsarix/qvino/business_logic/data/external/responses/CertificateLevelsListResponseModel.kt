/*
 * Response for certificate levels whose item list is capped on every read, while the total count
 * stays as received.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.CertificateLevel

class CertificateLevelsListResponseModel(totalCount: Int?) : BaseListResponseModel(totalCount) {

    /**
     * The getter trims on each read, so six stored levels read back as the first four; the stored
     * list is not changed.
     */
    var items: List<CertificateLevel> = arrayListOf()
        get() = field.getLimitedLevels()

    // At most the first four levels are exposed
    private fun List<CertificateLevel>.getLimitedLevels() = if (this.size > 4) { this.slice(0 until 4) } else this
}
