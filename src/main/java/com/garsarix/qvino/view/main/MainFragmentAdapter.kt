/*
 * Supplies a four-page pager with one RootFragment per section, each built from a fixed section
 * tag string.
 */
package com.garsarix.qvino.view.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarix.qvino.view.base.RootFragment

class MainFragmentAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Positions 0 to 3 map to HOME, ACADEMY, SHOP and CATALOG; any other position falls back to
     * HOME.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RootFragment.newInstance("HOME")
        1 -> RootFragment.newInstance("ACADEMY")
        2 -> RootFragment.newInstance("SHOP")
        3 -> RootFragment.newInstance("CATALOG")
        else -> RootFragment.newInstance("HOME")
    }

    /**
     * The count of four keeps the pager inside the positions listed in createFragment.
     */
    override fun getItemCount(): Int = 4
}
