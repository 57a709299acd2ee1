/*
 * Request body that lists the bonus product items ordered as presents.
 */
package com.garsarix.qvino.business_logic.data.external.requests

class PresentOrderBody(val bonusProductItems: List<PresentItem>)
