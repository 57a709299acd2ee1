/*
 * Shows a screen whose button, toolbar close icon and back action each call backTo with
 * Screens.Settings. The view binding is created in getRootView and cleared in onDestroyView. The
 * toolbar binding and every click handler read it, so they only work while the view exists.
 */
package com.garsarix.qvino.view.settings.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCheckEmailBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

class CheckEmailFragment : BaseFragment(), SlideUpAnimation {

    companion object {
        fun newInstance() = CheckEmailFragment()
    }

    private var _binding: FragmentCheckEmailBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCheckEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        // Calls the override below, so the close icon is made visible and routed to Settings.
        showToolbarClose()
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener {
            backTo(Screens.Settings())
        }

    }

    /**
     * finishChain is not read: the close icon is always made visible and always leads back to
     * Settings.
     */
    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().close.visibility = View.VISIBLE

        getToolbarBinding().close.setOnClickListener {
            backTo(Screens.Settings())
        }
    }

    override fun back() {
        backTo(Screens.Settings())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
