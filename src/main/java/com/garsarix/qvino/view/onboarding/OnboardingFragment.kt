/*
 * Hosts a six-page onboarding pager that the user steps through only with the next button, then
 * offers two ways into the app. Once the last page (index 5) is selected, the skip, next and dots
 * controls are hidden and the enter and without-registration controls appear. Every exit path
 * marks the tutorial as skipped in shared preferences before replacing this screen with the main
 * one.
 */
package com.garsarix.qvino.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentOnboardingBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.FadePageTransformer

class OnboardingFragment : BaseFragment() {

    private var _binding: FragmentOnboardingBinding? = null
    private val binding get() = _binding!!

    lateinit var viewModel: OnboardingViewModel

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingViewModel::class.java]

        // Top padding equal to the status bar height keeps the skip control below the status bar.
        binding.skip.setPadding(
            0,
            DimensionUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )

        binding.viewPager.setPageTransformer(FadePageTransformer())
        // Swiping is disabled, so page changes come only from the next button.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = OnboardingPagerAdapter(childFragmentManager, lifecycle)
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        // The registration bonus is shown with a leading plus sign, so a bonus of 100 reads +100.
        binding.enter.setAmount(String.format("+%s", sharedPrefs.getRegistrationBonusPoints()))

        subscribeUi()
    }

    fun subscribeUi() {
        binding.nextBtn.setOnClickListener {
            // Index 5 is the last of the adapter's six pages, so a tap there is ignored.
            if (binding.viewPager.currentItem == 5) {
                return@setOnClickListener
            }
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Only the last page changes the controls and nothing restores them, which holds
            // because the pager can only move forward.
            override fun onPageSelected(position: Int) {
                if (position == 5) {
                    binding.skip.visibility = View.GONE
                    binding.nextBtn.visibility = View.GONE
                    binding.dotsIndicator.visibility = View.GONE
                    binding.withoutRegistration.visibility = View.VISIBLE
                    binding.enter.visibility = View.VISIBLE
                }
            }
        })

        binding.enter.button.setOnClickListener {
            // The main screen replaces onboarding first, then the phone entry screen is opened
            // from there.
            sharedPrefs.skipTutorial()
            replaceScreen(Screens.Main())
            navigateTo(Screens.EnterPhone())
        }

        binding.withoutRegistration.setOnClickListener {
            sharedPrefs.skipTutorial()
            replaceScreen(Screens.Main())
        }

        binding.skip.setOnClickListener {
            sharedPrefs.skipTutorial()
            replaceScreen(Screens.Main())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance() =
            OnboardingFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
