/*
 * Holds the view-type codes that ReviewsAdapter returns, plus a photo corner radius.
 */
@file:JvmName("ReviewsAdapterKt")

package com.garsarix.qvino.view.product_info

const val NETWORK_VIEW_TYPE = 1
const val ITEM_TYPE = 2
const val PHOTO_CORNER_RADIUS = 25
