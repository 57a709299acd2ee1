/*
 * Stores an item id with its creation time; id is lateinit.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

class CompareEntity {
    lateinit var id: String
    var createDate: Long = 0L
}
