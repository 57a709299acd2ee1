/*
 * Supplies the six onboarding pages to a ViewPager2, pairing each position with a message string
 * and an image drawable.
 */
package com.garsarix.qvino.view.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsarix.qvino.R

class OnboardingPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A new page fragment is built on each call; the pairs are fixed, so position 3 always shows
     * onboarding_4 with the onboarding_2 drawable.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                OnboardingPageFragment.newInstance(R.string.onboarding_1, R.drawable.onboarding_1)
            }
            1 -> {
                OnboardingPageFragment.newInstance(R.string.onboarding_2, R.drawable.onboarding_7)
            }
            2 -> {
                OnboardingPageFragment.newInstance(R.string.onboarding_3, R.drawable.onboarding_6)
            }
            3 -> {
                OnboardingPageFragment.newInstance(R.string.onboarding_4, R.drawable.onboarding_2)
            }
            4 -> {
                OnboardingPageFragment.newInstance(R.string.onboarding_5, R.drawable.onboarding_4)
            }
            5 -> {
                // The last page has no message; the onboarding fragment shows its enter buttons
                // when this page is selected.
                OnboardingPageFragment.newInstance(null, R.drawable.onboarding_5)
            }
            else -> {
                OnboardingPageFragment.newInstance(R.string.onboarding_1, R.drawable.onboarding_1)
            }
        }
    }

    override fun getItemCount(): Int {
        return 6
    }
}
