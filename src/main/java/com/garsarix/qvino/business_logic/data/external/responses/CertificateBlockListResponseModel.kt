/*
 * Response for a list of certificate blocks; its nullable total count lives in the shared base
 * class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.CertificateBlock

class CertificateBlockListResponseModel(
    val items: List<CertificateBlock>,
    totalCount: Int?
) : BaseListResponseModel(totalCount)
