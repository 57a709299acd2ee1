/*
 * Tracks paging progress for one list: its kind, how many items are loaded so far and the total
 * count.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

data class PageKey(
    val type: String,
    val loaded: Int,
    val totalCount: Int?
) {
    /**
     * Each constant carries a string for the type field; the first ten strings are lowercase and
     * the rest uppercase, so matching must use these exact strings.
     */
    enum class Type(val value: String) {
        SEARCH("search"),
        FILTERED("filtered"),
        REGIONS("regions"),
        GRAPE_SORTS_ORDERED("grape_sorts_ordered"),
        GRAPE_SORTS_SEARCHED("grape_sorts_searched"),
        REVIEWS("reviews"),
        EXPERTS("experts"),
        MANUFACTURERS("manufacturers"),
        BONUS_PRODUCT("bonus_product"),
        ADVERTISEMENT("advertisement"),
        FAVORITE("FAVORITE"),
        CELLAR("CELLAR"),
        USER_ORDERS("USER_ORDERS"),
        ALL_EXPERT_REVIEWS("ALL_EXPERT_REVIEWS"),
        ALL_EXPERT_COLLECTIONS("ALL_EXPERT_COLLECTIONS"),
        ALL_QVINO_COLLECTIONS("ALL_QVINO_COLLECTIONS"),
        MANUFACTURERS_WITH_ARTICLE("MANUFACTURERS_WITH_ARTICLE"),
        ALL_USER_POINTS("ALL_USER_POINTS"),
        SPECIAL_OFFER("SPECIAL_OFFER")
    }
}
