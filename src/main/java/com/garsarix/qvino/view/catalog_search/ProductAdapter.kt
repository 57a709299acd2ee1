package com.garsarix.qvino.view.catalog_search

/**
 * View type ids must stay distinct.
 */
const val NETWORK_VIEW_TYPE = 1
const val ITEM_TYPE = 2
const val RECENT_HEADER = 3
const val BANNER_HEADER = 4
const val MANUFACTURER_HEADER = 5
const val CART_ITEM_TYPE = 6

const val SMALL_ITEM_WIDTH_DP = 160
const val SMALL_ITEM_HEIGHT_DP = 292
