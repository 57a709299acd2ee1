package com.garsarix.qvino.business_logic.data.models

/**
 * One row of the winery case list; the row shows no data of its own.
 */
class WineryCaseItem
