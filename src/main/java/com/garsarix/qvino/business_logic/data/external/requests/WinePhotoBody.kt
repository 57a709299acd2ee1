/*
 * Request payload holding a single file id, with no other fields or behaviour.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class WinePhotoBody(
    val fileId: String,
)
