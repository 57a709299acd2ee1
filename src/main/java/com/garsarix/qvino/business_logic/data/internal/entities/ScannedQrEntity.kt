/*
 * Records a scanned code's id and scan time; id is lateinit.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

class ScannedQrEntity {
    lateinit var id: String
    var scannedDate: Long = 0L
}
