/*
 * Holds the manufacturer list that loadWineriesRx in ManufacturersService decodes into.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.Manufacturer

class WineriesResponse(val items: List<Manufacturer>)
