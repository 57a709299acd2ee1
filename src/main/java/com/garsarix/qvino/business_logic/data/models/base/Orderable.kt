/*
 * Exposes an orderable item's name, photo URL, and original and updated prices; each may be null.
 */
package com.garsarix.qvino.business_logic.data.models.base

import com.garsarix.qvino.business_logic.data.models.Price

interface Orderable {
    val productName: String?
    val productPhotoUrl: String?
    val productPrice: Price?
    val productUpdatedPrice: Price?
}
