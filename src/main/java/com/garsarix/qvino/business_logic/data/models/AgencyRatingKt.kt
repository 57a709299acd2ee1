package com.garsarix.qvino.business_logic.data.models

/**
 * Defines the code strings that AgencyRating.Agency entries are matched against.
 */
const val GAMBERO_ROSSO_CODE = "rosso"
const val JAMES_SUCKLING_CODE = "james"
const val WINE_SPECTATOR_CODE = "spectator"
const val ROBERT_PARKER_CODE = "robert"
