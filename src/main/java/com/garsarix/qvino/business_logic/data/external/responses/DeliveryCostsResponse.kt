/*
 * Response wrapping a list of delivery costs, with no total count.
 */
package com.garsarix.qvino.business_logic.data.external.responses

import com.garsarix.qvino.business_logic.data.models.DeliveryCost

class DeliveryCostsResponse(val items: List<DeliveryCost>)
