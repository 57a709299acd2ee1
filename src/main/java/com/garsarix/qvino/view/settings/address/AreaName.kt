/*
 * Holds an area's display name in English, Russian, Italian and French.
 */
package com.garsarix.qvino.view.settings.address

class AreaName(val en: String, val ru: String, val it: String, val fr: String)
