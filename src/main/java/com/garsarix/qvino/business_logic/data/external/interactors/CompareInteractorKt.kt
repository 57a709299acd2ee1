/*
 * Sets the largest number of products the compare list accepts.
 */
@file:JvmName("CompareInteractorKt")

package com.garsarix.qvino.business_logic.data.external.interactors

const val MAX_QUANTITY = 10
