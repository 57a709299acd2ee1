/*
 * List of countries with no total count, unlike the responses built on the list base class.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Country

class GetCountriesResponseModel(
        val items: List<Country>,
)
