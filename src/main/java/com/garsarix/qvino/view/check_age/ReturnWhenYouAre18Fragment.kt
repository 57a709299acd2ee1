/*
 * Screen for users who did not confirm they are 18: one button goes back to the age question, the
 * other confirms the age and moves on. Confirming with no stored session id first calls the view
 * model's initialSignIn, and the success observer then confirms the age and routes. With a session
 * id, the click handler does the same confirmation and routing itself. In both cases the
 * tutorial-skipped flag picks the main screen or onboarding.
 */
package com.garsarix.qvino.view.check_age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentReturnIfYouAre18Binding
import com.garsarix.qvino.view.base.BaseFragment

class ReturnWhenYouAre18Fragment : BaseFragment() {

    companion object {
        fun newInstance(): ReturnWhenYouAre18Fragment {
            return ReturnWhenYouAre18Fragment().apply {
                arguments = Bundle()
            }
        }
    }

    private var _binding: FragmentReturnIfYouAre18Binding? = null
    /**
     * Non-null only between getRootView and onDestroyView, so touching it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun drawRootBackground() {}

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentReturnIfYouAre18Binding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var viewModel: CheckAgeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through the factory from BaseFragment, so it lasts across view
        // recreation within the same fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CheckAgeViewModel::class.java)
        setupViewModel()
        subscribeUI()
    }

    private fun setupViewModel() {
        viewModel.defineDeviceCountryIso(requireContext())

        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let { binding.im18Btn.showProgress(it) }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            it?.let { toast(getString(it)) }
        }

        // confirmAge is stored before replaceScreen, so the flag is already saved when the next
        // screen appears.
        viewModel.success.observe(viewLifecycleOwner) {
            it?.let {
                sharedPrefs.confirmAge()
                if (sharedPrefs.tutorialIsSkipped()) {
                    replaceScreen(Screens.Main())
                } else {
                    replaceScreen(Screens.Onboarding())
                }
            }
        }
    }


    private fun subscribeUI() {
        binding.good.setOnClickListener {
            replaceScreen(Screens.AreYou18())
        }

        binding.im18Btn.button.setOnClickListener {
            // With no session, routing waits for the success LiveData observed in setupViewModel,
            // and progress on the button is driven by the view model meanwhile.
            if (sharedPrefs.getSessionId() == null) {
                viewModel.initialSignIn()
            } else {
                if (sharedPrefs.tutorialIsSkipped()) {
                    sharedPrefs.confirmAge()
                    replaceScreen(Screens.Main())
                } else {
                    sharedPrefs.confirmAge()
                    replaceScreen(Screens.Onboarding())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive through this
        // fragment.
        _binding = null
    }
}
