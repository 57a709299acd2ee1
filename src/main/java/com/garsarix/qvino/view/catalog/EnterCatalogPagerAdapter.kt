/*
 * Supplies the two catalog entry pages to a ViewPager2. Position 1 creates the gastronomy page and
 * any other position creates the wine type page, and each page gets its matching selection
 * listener. getItemCount fixes the count at 2, so only positions 0 and 1 are requested.
 */
package com.garsarix.qvino.view.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarix.qvino.view.catalog.gastronomy_page.GastronomyPageFragment
import com.garsarix.qvino.view.catalog.wine_type_page.WineTypePageFragment

class EnterCatalogPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val wineTypesSelectedListener: WineTypePageFragment.WineTypesSelectedListener,
        val gastronomiesSelectedListener: GastronomyPageFragment.GastronomiesSelectedListener

) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> GastronomyPageFragment.newInstance(gastronomiesSelectedListener)
            else -> WineTypePageFragment.newInstance(wineTypesSelectedListener)
        }
    }

    override fun getItemCount() = 2
}
