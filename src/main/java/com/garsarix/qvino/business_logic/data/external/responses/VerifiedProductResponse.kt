/*
 * Pairs a possibly absent product with an optional count of bonus points.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Product

class VerifiedProductResponse(val product: Product?, val bonusPoints: Int?)
