/*
 * Asks the user to confirm their age and routes them onward. On view creation it gets
 * CheckAgeViewModel, records the device country, starts a silent sign-in when no session exists,
 * and observes progress, message and success. Confirming either signs in through the view model,
 * with navigation then done by the success observer, or, when a session already exists, confirms
 * age and navigates at once. Main is chosen if the tutorial was skipped, otherwise Onboarding.
 * Declining leads to ReturnWhenYouAre18.
 */
package com.garsarix.qvino.view.check_age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAreYou18Binding
import com.garsarix.qvino.view.base.BaseFragment

class AreYou18Fragment: BaseFragment() {

    private var _binding: FragmentAreYou18Binding? = null
    /**
     * Only valid between getRootView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: CheckAgeViewModel

    override fun drawRootBackground() {}

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAreYou18Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckAgeViewModel::class.java)
        setupViewModel()
        subscribeUI()
    }

    private fun setupViewModel() {
        // Must run before either sign-in call, since both read the lateinit deviceCountryIso.
        viewModel.defineDeviceCountryIso(requireContext())
        // The outcome of this background sign-in is not observed here, so it neither shows
        // progress nor navigates.
        if (sharedPrefs.getSessionId() == null) viewModel.initialSignInFirst()
        viewModel.apply {
            progress.observe(viewLifecycleOwner) {
                binding.correctBtn.showProgress(it ?: return@observe)
            }
            message.observe(viewLifecycleOwner) {
                toast(getString(it ?: return@observe))
            }
            success.observe(viewLifecycleOwner) {
                // Reached after initialSignIn succeeds; age is confirmed only then, before
                // choosing Main or Onboarding.
                if (it == null) return@observe
                sharedPrefs.confirmAge()
                if (sharedPrefs.tutorialIsSkipped()) replaceScreen(Screens.Main())
                else replaceScreen(Screens.Onboarding())
            }
        }
    }

    private fun subscribeUI() {
        binding.apply {
            incorrect.setOnClickListener {
                replaceScreen(Screens.ReturnWhenYouAre18())
            }
            correctBtn.button.setOnClickListener {
                // With no session, navigation waits for the success observer; if the earlier
                // silent sign-in already created a session, this branch is skipped.
                if (sharedPrefs.getSessionId() == null) viewModel.initialSignIn()
                else {
                    if (sharedPrefs.tutorialIsSkipped()) {
                        sharedPrefs.confirmAge()
                        replaceScreen(Screens.Main())
                    }
                    else {
                        sharedPrefs.confirmAge()
                        replaceScreen(Screens.Onboarding())
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): AreYou18Fragment {
            val args = Bundle().apply {

            }
            return AreYou18Fragment().apply {
                arguments = args
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        _binding = null
    }
}
