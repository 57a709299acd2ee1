/*
 * Callback contract for the four loyalty program tab rows, each receiving the tapped view.
 */
package com.garsarix.qvino.view.loyalty_program

import android.view.View

interface LoyaltyProgramTabsClickable {
    fun onCatalogTabClicked(view: View)
    fun onManufacturersTabClicked(view: View)
    fun onExpertsTabClicked(view: View)
    fun onLevelsTabClicked(view: View)
}
