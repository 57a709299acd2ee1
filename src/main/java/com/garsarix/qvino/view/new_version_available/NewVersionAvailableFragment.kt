/*
 * Shows a screen whose continue button opens the main screen and whose background view is tinted
 * with the blue_two colour. The binding is inflated in getRootView, wired up, and only then kept
 * in _binding.
 */
package com.garsarix.qvino.view.new_version_available

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentNewVersionAvailableBinding
import com.garsarix.qvino.view.base.BaseFragment

class NewVersionAvailableFragment : BaseFragment() {

    private var _binding: FragmentNewVersionAvailableBinding? = null
    private val binding get() = _binding!!

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        val binding = FragmentNewVersionAvailableBinding.inflate(inflater, container, false)
        initElements(binding)
        this._binding = binding

        return binding.root
    }

    /**
     * Takes the binding as a parameter because it runs before _binding is assigned, so reading the
     * binding property here would throw.
     */
    private fun initElements(binding: FragmentNewVersionAvailableBinding) = with(binding) {
        continueButton.setOnClickListener {
            navigateTo(Screens.Main())
        }

        bg.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.blue_two))
    }

    companion object {
        fun newInstance() = NewVersionAvailableFragment()
    }
}
