/*
 * View type codes returned by RegionsAdapter.getItemViewType.
 */
@file:JvmName("RegionsAdapterKt")

package com.garsarix.qvino.view.filters.regions_filter

const val NETWORK_VIEW_TYPE = 0x1
const val ITEM_TYPE = 0x2
