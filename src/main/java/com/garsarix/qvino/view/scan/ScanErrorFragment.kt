/*
 * Shows the scan error screen: the binding is inflated in getRootView and cleared in
 * onDestroyView. Both the close icon and the main button call back(), so either one simply leaves
 * the screen.
 */
package com.garsarix.qvino.view.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.databinding.FragmentScanErrorBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

class ScanErrorFragment : BaseFragment(), SlideUpAnimation {

    companion object {
        fun newInstance() = ScanErrorFragment()
    }

    /**
     * This non-null accessor is valid only between getRootView and onDestroyView. Reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentScanErrorBinding? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentScanErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.drawStatusBarTopPadding()
        setActionListeners()
    }

    private fun setActionListeners() {
        binding.apply {
            close.setOnClickListener { back() }
            // Both controls share one action, so the screen has no separate retry path.
            button.setOnClickListener { back() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
