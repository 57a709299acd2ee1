/*
 * Shows the loyalty program screen. It creates its view binding, sets up the toolbar and the
 * add-email block from shared preferences, then wires the click handlers. Tapping the email block
 * opens the email screen for authorized users and phone entry otherwise. The four tab rows go
 * through the LoyaltyProgramTabsClickable callbacks: some navigate and some post string results
 * through the activity. The binding is valid only between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.loyalty_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentLoyaltyProgramBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.setResultThroughActivity
import com.garsarix.qvino.view.base.BaseFragment

class LoyaltyProgramFragment : BaseFragment(), LoyaltyProgramTabsClickable {
    private var _binding: FragmentLoyaltyProgramBinding? = null
    /**
     * Throws IllegalStateException if used before getRootView or after onDestroyView, because the
     * backing field is null then.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Read from preferences on every access, so the click handler sees the current state, not the
     * state when the screen opened.
     */
    private val gotEmail get() = sharedPrefs.isEmailAdded()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLoyaltyProgramBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(R.string.loyalty_program)
        updateEmailUI()
    }

    private fun updateEmailUI() {
        val emailBonus = sharedPrefs.getChangeEmailBonusPoints()
        ViewUtils.goneIf(binding.addEmailContainer, gotEmail)
        // A bonus of 50 is shown as "+50".
        binding.emailPointsInfo.text = "+${emailBonus}"
    }

    private fun setActionListeners() {
        binding.addEmailContainer.setOnClickListener {
            if (sharedPrefs.isAuthorized())
                // Passes the email state as it is at tap time, not at setup time.
                navigateTo(Screens.Email(gotEmail))
            else {
                // The string tag tells phone entry which flow it was opened from.
                navigateTo(Screens.EnterPhone("LOYALTY_PROGRAM"))
            }
        }
        with(binding) {
            // Each callback takes a View, so its reference fits View.OnClickListener directly.
            catalogTab.root.setOnClickListener(::onCatalogTabClicked)
            manufacturersTab.root.setOnClickListener(::onManufacturersTabClicked)
            expertsTab.root.setOnClickListener(::onExpertsTabClicked)
            levelsTab.root.setOnClickListener(::onLevelsTabClicked)
        }
    }

    override fun onCatalogTabClicked(view: View) {
        setResultThroughActivity("GO_TO_ENTER_CATALOG")
    }

    override fun onManufacturersTabClicked(view: View) {
        nestedNavigateTo(Screens.ManufacturerWithArticle())
    }

    override fun onExpertsTabClicked(view: View) {
        setResultThroughActivity("GO_TO_ENTER_CATALOG")
        // Both results are posted, in this order, from a single tap.
        setResultThroughActivity("GO_TO_CATALOG_SKIP_ENTER")
    }

    override fun onLevelsTabClicked(view: View) {
        navigateTo(Screens.Levels())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance stays
        // alive.
        _binding = null
    }

    companion object {
        fun newInstance() = LoyaltyProgramFragment()
    }
}
