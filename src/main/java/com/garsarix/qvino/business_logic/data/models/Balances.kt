/*
 * Wraps a single points count, which may be null, as a balance.
 */
package com.garsarix.qvino.business_logic.data.models

class Balances(val points:Int?)
