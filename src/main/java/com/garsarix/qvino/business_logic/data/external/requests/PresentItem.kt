/*
 * One bonus product line of a present order; the amount defaults to one.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class PresentItem(val bonusProductId: String, val amount: Int = 1)
