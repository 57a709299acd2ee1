/*
 * Supplies the scan tutorial's four pages to ViewPager2. Each page is built from a fixed title, a
 * fixed text and a Lottie raw resource, with no static image. FragmentStateAdapter creates the
 * page fragments on demand through the given fragment manager and lifecycle.
 */
package com.garsarix.qvino.view.scan_tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarix.qvino.R

class ScanTutorialPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * ScanTutorialFragment takes its last page index from this count, so a new page needs both a
     * higher count and its own branch below.
     */
    override fun getItemCount(): Int = 4

    /**
     * Positions outside 0 to 3 fall back to the first page's content; ViewPager2 asks only for
     * positions below getItemCount.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        0 -> ScanTutorialPageFragment.newInstance(R.string.scan_qr_codes, R.string.scan_tutorial_text_one, null, R.raw.onboarding_phone_bottle_and_scan_icon)
        1 -> ScanTutorialPageFragment.newInstance(R.string.collect_points, R.string.scan_tutorial_text_two, null, R.raw.onboarding_bottles)
        2 -> ScanTutorialPageFragment.newInstance(R.string.scan_tutorial_wine_recognition, R.string.scan_tutorial_text_three, null, R.raw.onboarding_scanner_and_bottle)
        3 -> ScanTutorialPageFragment.newInstance(R.string.scan_tutorial_ar, R.string.scan_tutorial_press_ar, null, R.raw.onboarding_jungle)
        else -> ScanTutorialPageFragment.newInstance(R.string.scan_qr_codes, R.string.scan_tutorial_text_one, null,R.raw.onboarding_phone_bottle_and_scan_icon)
    }
}
