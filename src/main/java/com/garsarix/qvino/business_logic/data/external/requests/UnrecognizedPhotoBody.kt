/*
 * Request payload holding one file id as its only field, with no logic.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class UnrecognizedPhotoBody(
    val fileId: String,
)
