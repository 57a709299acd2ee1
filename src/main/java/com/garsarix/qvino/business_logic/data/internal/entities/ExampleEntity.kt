/*
 * Holds one string id; reading it before assignment throws an exception.
 */
package com.garsarix.qvino.business_logic.data.internal.entities

class ExampleEntity {
    lateinit var id: String
}
