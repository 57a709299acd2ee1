/*
 * Pairs a list type, such as PRODUCT, with its recent ids.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

data class RecentList(
    val type: String,
    val recentIds: List<String>
) {
    object Type {
        const val PRODUCT = "PRODUCT"
    }
}
