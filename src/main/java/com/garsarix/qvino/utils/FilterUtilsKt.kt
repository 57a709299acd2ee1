/*
 * Builds a new mutable filter map preset to request only limited products.
 */
package com.garsarix.qvino.utils

import java.util.HashMap

fun createSpecialOfferProductsInitialFilters(): HashMap<String, String> {
    return HashMap<String, String>().apply { put("search[isLimited]", "true") }
}
