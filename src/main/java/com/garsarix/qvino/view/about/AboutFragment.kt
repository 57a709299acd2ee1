/*
 * Shows the about screen, with links to the FAQ, the social pages, the terms and the privacy
 * policy. The view binding is created in getRootView, used while the view exists and cleared in
 * onDestroyView. onViewCreated obtains the view model, hides the toolbar share button, then styles
 * the screen and wires the click listeners. The same light grey colour fills both the root
 * background and the toolbar.
 */
package com.garsarix.qvino.view.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAboutBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseFragment

class AboutFragment : BaseFragment() {

    lateinit var viewModel: AboutViewModel

    /**
     * Null outside the view's lifetime, so reading binding before getRootView or after
     * onDestroyView throws.
     */
    private var _binding: FragmentAboutBinding? = null
    private val binding
        get() = _binding!!

    /**
     * One colour resource shared by drawRootBackground and drawToolbarBackground, so both always
     * match.
     */
    private var bgColor = R.color.light_grey

    override fun getRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = FragmentAboutBinding
        .inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built with the factory inherited from BaseFragment and scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory)[AboutViewModel::class.java]

        binding.apply {
            toolbar.share.visibility = View.GONE
        }

        setupUI()
        setupUIListeners()
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(bgColor))
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.about_app))
        drawToolbarBackground(bgColor)
    }

    /**
     * The FAQ, terms and policy items navigate inside the app, where terms and policy open
     * DocsViewer with a title and a URL. The Facebook and Instagram items open their URLs through
     * openWebsite.
     */
    private fun setupUIListeners() {
        binding.apply {

            faqContainer.setOnClickListener {
                navigateTo(Screens.FAQ())
            }

            facebookContainer.setOnClickListener {
                openWebsite(getString(R.string.facebook_url))
            }

            instagramContainer.setOnClickListener {
                openWebsite(getString(R.string.instagram_url))
            }

            termsContainer.setOnClickListener {
                navigateTo(
                    Screens.DocsViewer(
                        title = getString(R.string.terms),
                        url = getString(R.string.terms_and_conditions_url)
                    )
                )
            }

            policyContainer.setOnClickListener {
                navigateTo(
                    Screens.DocsViewer(
                        title = getString(R.string.privacy_policy),
                        url = getString(R.string.privacy_policy_url)
                    )
                )
            }
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    /**
     * Besides toggling the back button, this hides the keyboard before navigating back.
     */
    override fun showToolbarBack(show: Boolean) {
        getToolbarBinding()?.apply {
            back.visibleIf(show)
            back.setOnClickListener {
                hideSoftwareKeyboard()
                back()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the destroyed view.
        _binding = null
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): AboutFragment {
            val args = Bundle()
            val fragment = AboutFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
