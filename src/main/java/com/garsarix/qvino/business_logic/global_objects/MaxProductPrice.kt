package com.garsarix.qvino.business_logic.global_objects

/**
 *
 * Object for keeping price info about max product price
 *
 */
object MaxProductPrice {

    //region Fields

    /**
     * Default max price
     */
    const val DEFAULT_MAX_PRICE = 100_000

    /**
     * Max price for products in selected country
     */
    var price = DEFAULT_MAX_PRICE
        set(value) {
            // Stored with integer division by 100, so assigning 12_345 keeps 123 and any value
            // below 100 keeps 0.
            field = value / 100
        }

    //endregion Fields

}
