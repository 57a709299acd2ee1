/*
 * Request body that carries the Stripe payment method id used to confirm a card.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class ConfirmCardBody(val paymentMethodStripeId: String)
