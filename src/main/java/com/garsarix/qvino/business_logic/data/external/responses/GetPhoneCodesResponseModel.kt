/*
 * List of phone codes of the internal entity type, with no total count.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode

class GetPhoneCodesResponseModel(val items: List<PhoneCode>)
