/*
 * Base for the per-type definers: it holds the transaction and maps it to a destination screen or
 * null.
 */
package com.garsarix.qvino.view.my_points.item_navigation_definers

import com.garsarix.qvino.business_logic.data.models.Transaction
import ru.terrakok.cicerone.Screen

abstract class BaseItemNavDefiner(protected val transaction: Transaction) {

    abstract fun definePointsInfoScreen(): Screen?
}
