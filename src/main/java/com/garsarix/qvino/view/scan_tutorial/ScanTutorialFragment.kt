/*
 * Runs a paged scan tutorial in a ViewPager2 where the user can turn pages only with the next
 * button, because swiping is turned off. ScanTutorialPagerAdapter supplies the pages, and the dots
 * indicator follows the pager. On the last page, the next button does the same thing as skip: it
 * marks the tutorial as completed in sharedPrefs and goes back. The view binding exists only
 * between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.scan_tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentScanTutorialBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.FadePageTransformer

class ScanTutorialFragment : BaseFragment() {

    private fun toQrScanning() {
        replaceScreen(Screens.Scan())
    }

    private var _binding: FragmentScanTutorialBinding? = null
    /**
     * Throws if read before getRootView runs or after onDestroyView, because _binding is null
     * outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the adapter is built on first use in setupUI, with the child fragment manager and
     * this fragment's lifecycle.
     */
    private val pagerAdapter by lazy {
        ScanTutorialPagerAdapter(childFragmentManager, lifecycle)
    }

    /**
     * Computed once from the adapter's count: 4 pages give a last index of 3.
     */
    private val lastPageIndex by lazy {
        pagerAdapter.itemCount - 1
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentScanTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.pink))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    fun setupUI() {
        // Top padding equal to the status bar height keeps the skip button below the status bar.
        binding.skip.setPadding(
            0,
            DimensionUtils.getStatusBarHeight(requireContext()),
            0,
            0
        )
        with(binding.viewPager) {
            setPageTransformer(FadePageTransformer())
            // With swiping off, currentItem changes only through the next button's setCurrentItem
            // call.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
        // Bound after the adapter is set, so the indicator sees the full page count.
        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    private fun setActionListeners() {
        val toHomeAction: (View) -> Unit = {
            // При скачке пользователь также считается прошедшим туториал
            sharedPrefs.completeScanTutorial()
            back()
        }
        binding.nextBtn.setOnClickListener {
            // For example, on page 2 (below 3) it smooth-scrolls to page 3, and on page 3 it
            // finishes the tutorial.
            if(binding.viewPager.currentItem < lastPageIndex) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            } else toHomeAction(it)
        }
        binding.skip.setOnClickListener { toHomeAction(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy; later reads of
        // binding will throw.
        _binding = null
    }

    companion object {
        fun newInstance(): ScanTutorialFragment = ScanTutorialFragment()
    }
}
