/*
 * View-type constants for the grape sort adapter, exposed to Java.
 */
@file:JvmName("GrapeSortsAdapterKt")

package com.garsarix.qvino.view.filters.grape_sort_filter

const val NETWORK_VIEW_TYPE = 1
const val ITEM_TYPE = 2
