/*
 * Renders and edits the user's settings screen. It inflates a view binding, gets a
 * SettingsViewModel, wires clicks to navigation or view-model calls, listens for a country picked
 * elsewhere, and observes view-model LiveData to fill the profile and toggle views by
 * authorization state. onViewCreated has to create the view model before the listener and observer
 * setup, since both read it. The binding exists only between getRootView and onDestroyView, and
 * every view access assumes that window.
 */
package com.garsarix.qvino.view.settings

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentSettingsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.drawFlag
import com.garsarix.qvino.view.base.BaseFragment
import velrivio.ai.chat.presentation.features.shared.ShareModule
import timber.log.Timber
import java.util.Locale

class SettingsFragment : BaseFragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before getRootView or after onDestroyView, so it is safe only while the view
     * exists.
     */
    private val binding: FragmentSettingsBinding get() = _binding!!
    /**
     * Shared by the scroll listener, drawRootBackground and the toolbar, so the root and toolbar
     * use the last colour the scroll listener chose.
     */
    private var bgColor = R.color.light_grey
    /**
     * Built once in setupUI and only shown by the delete button, so it exists before any click can
     * reach it.
     */
    lateinit var alertDialog: AlertDialog
    /**
     * Refreshed on every user emission and passed to the Email screen, so it reflects the user
     * data last shown.
     */
    private var gotEmail = false
    private lateinit var viewModel: SettingsViewModel

    override fun getRootView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {
        view?.setBackgroundColor(getColor(bgColor))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment through the base class's viewModelFactory; every later setup
        // step depends on this assignment.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        setupUI()
        setActionListeners()
        setFragmentResultListeners()
        setObservers()
        // Runs only after the observers above are registered.
        viewModel.initUserUpdates()
        binding.toolbar.share.visibility = View.GONE
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()
        setToolbarTitle(getString(R.string.settings))
        drawToolbarBackground(bgColor)
        setDeleteAccountDialog()
        setUserLanguage()
        // Starts with the bonus values stored in prefs. The serverSettingsData observer replaces
        // them once a non-null value arrives; for example 50 points displays as "+50".
        binding.emailPointsInfo.text = "+${sharedPrefs.getChangeEmailBonusPoints()}"
        binding.registrationButton.setAmount("+${sharedPrefs.getRegistrationBonusPoints()}")
    }

    private fun setDeleteAccountDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.are_you_sure_to_delete_account))
        builder.setMessage(getString(R.string.delete_account_message))
        builder.setCancelable(true)
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { dialog, which ->
            viewModel.deleteAccount()
            // Both buttons cancel the dialog, and only the positive one first requests account
            // deletion.
            dialog.cancel()
        }

        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, which ->
            dialog.cancel()
        }

        alertDialog = builder.create()
    }

    private fun setActionListeners() {
        // Each scroll re-checks whether markerScroll is within the scroll view and picks light
        // grey if so, white otherwise. It stores the choice in bgColor and applies it to the root
        // and the toolbar.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            bgColor =
                if (ViewUtils.isContentVisible(
                        binding.scrollView,
                        binding.markerScroll
                    )
                ) R.color.light_grey else R.color.white
            binding.root.setBackgroundResource(bgColor)
            drawToolbarBackground(bgColor)
        }

        binding.logoutButton.setOnClickListener {
            viewModel.logout()
        }

        binding.deleteButton.setOnClickListener {
            alertDialog.show()
        }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadUserRemote()
        }

        binding.cardContainer.setOnClickListener {
            navigateTo(Screens.Cards())
        }
        binding.addressContainer.setOnClickListener {
            // Does nothing until user data has loaded, because the Address screen needs the User.
            viewModel.userData.value?.let {
                navigateTo(Screens.Address(it))
            }
        }

        binding.languageContainer.setOnClickListener {
            navigateTo(Screens.Language())
        }

        binding.nameEditText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Handles only the Done action. A blank or whitespace-only name is not sent, yet the
        // keyboard still hides and focus clears. Returning true consumes Done, and false leaves
        // other actions to default handling.
        binding.nameEditText.setOnEditorActionListener { view, actionId, _ ->
            Timber.d("IME ACTION ID: %s", actionId)
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val name = view.text.toString().trim()
                if (name.isNotBlank()) {
                    viewModel.updateUser(name)
                }
                hideSoftwareKeyboard()
                view.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.editPhotoMaskBg.setOnClickListener {
            // Navigation to the profile photo screen is handed to proceedUsingCamera as a callback
            // instead of being called directly.
            proceedUsingCamera(::toProfilePhoto)
        }

        binding.countryContainer.setOnClickListener {
            navigateTo(Screens.CountriesFilter(arrayListOf(), true))
        }

        binding.addEmailContainer.setOnClickListener {
            navigateTo(Screens.Email(gotEmail))
        }

        binding.ratingsContainer.setOnClickListener {
            navigateTo(Screens.RatingsOrder())
        }

        binding.myEmailContainer.setOnClickListener {
            // Falls back to an empty email when user data has not loaded yet.
            navigateTo(Screens.Email(true, viewModel.userData.value?.email ?: ""))
        }

        binding.registrationButton.button.setOnClickListener {
            navigateTo(Screens.EnterPhone())
        }

        binding.enterButton.setOnClickListener {
            navigateTo(Screens.EnterPhone())
        }

        binding.rateAppContainer.setOnClickListener {
            openPlayMarket()
        }

        binding.toAboutContainer.setOnClickListener {
            navigateTo(Screens.About())
        }

        binding.connectUsContainer.setOnClickListener {
            sendEmail("info@contact.example", "")
        }
    }

    private fun toProfilePhoto() {
        navigateTo(Screens.ProfilePhoto())
    }

    /**
     * Registered on the activity's fragment manager and bound to viewLifecycleOwner, so results
     * arrive only while this view exists. A missing or non-Country "COUNTRY" value becomes null.
     */
    private fun setFragmentResultListeners() {
        /** Country changed */
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "USER_COUNTRY",
            viewLifecycleOwner
        ) { _, bundle ->
            val selectedCountry = (bundle.getSerializable("COUNTRY") as? Country)
            // selectedCountry may be null here, and it is passed through unchanged.
            viewModel.updateUser(country = selectedCountry)
        }
    }

    private fun setObservers() {
        // Acts only on true. It replaces the screen with the age prompt, then clears two
        // ShareModule flags and sets the stored session id to an empty string.
        viewModel.logoutLiveEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                replaceScreen(Screens.AreYou18())
                ShareModule.setInitAut(requireContext(), false)
                ShareModule.setSave(requireContext(), false)

                ShareModule.setSessionId(requireContext(), "")
            }
        }

        viewModel.userData.observe(viewLifecycleOwner) {
            setUserData(it)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            // A null progress value is ignored, so the loading views keep their last state.
            if (it == null) return@observe
            handleLoadingProgress(
                isLoading = it,
                swipeRefresh = binding.swipeRefresh,
                animatedProgress = binding.animatedProgress,
                hidingRoot = binding.hidingRoot
            )
        }

        viewModel.message.observe(viewLifecycleOwner) {
            toast(it)
        }

        viewModel.serverSettingsData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Server values override the prefs values drawn in setupUI.
                binding.emailPointsInfo.text = "+${it.changeEmailBonusPoints}"
                binding.registrationButton.setAmount("+${it.registrationBonusPoints}")
            }
        }

        viewModel.countries.observe(viewLifecycleOwner) {
            setCachedCountry(it)
        }
    }

    private fun setUserData(user: User?) {
        // A null user leaves every view as it was.
        if (user == null) return

        ImageUtils.drawPhoto(
            binding.userPhoto,
            user.photo?.url,
            context = requireContext(),
            placeholderRes = R.drawable.user_placeholder
        )
        binding.nameEditText.setText(user.name ?: "")
        // Formats the login using the app locale's country, and a null login is formatted as an
        // empty string.
        val phone = PhoneNumberUtils.formatNumber(user.login ?: "", LocaleUtils.getAppLocale().country)
        binding.phone.setText(phone)

        // Without a country on the user, countries are requested. The countries observer then
        // resolves the flag and name from the ISO code cached in prefs.
        user.country?.let {
            binding.countryFlagContainer.flagIcon.drawFlag(it.iso)
            binding.country.setText(it.name)
        } ?: kotlin.run {
            viewModel.startLoadingCountries()
        }

        gotEmail = !user.email.isNullOrEmpty()

        val isAuthorized = sharedPrefs.isAuthorized()
        // The add-email row shows only when authorized and no email is stored, and the my-email
        // row shows only when authorized and an email exists. The two are therefore never shown
        // together.
        ViewUtils.goneIf(binding.addEmailContainer, gotEmail || !isAuthorized)
        ViewUtils.visibleIf(binding.myEmailContainer, gotEmail && isAuthorized)
        ViewUtils.visibleIf(binding.editPhotoMaskBg, isAuthorized)
        ViewUtils.visibleIf(binding.editPhotoMaskIcon, isAuthorized)
        ViewUtils.visibleIf(binding.nameEditText, isAuthorized)
        ViewUtils.visibleIf(binding.phone, isAuthorized)
        ViewUtils.visibleIf(binding.addressContainer, isAuthorized)
        ViewUtils.visibleIf(binding.cardContainer, isAuthorized)
        ViewUtils.visibleIf(binding.connectUsContainer, isAuthorized)
        ViewUtils.visibleIf(binding.rateAppContainer, isAuthorized)
        ViewUtils.visibleIf(binding.toAboutContainer, isAuthorized)
        ViewUtils.visibleIf(binding.logoutButton, isAuthorized)
        ViewUtils.visibleIf(binding.deleteButton, isAuthorized)

        // Registration and enter buttons are the opposite of the authorized-only rows and appear
        // only for an unauthorized user.
        ViewUtils.goneIf(binding.registrationButton, isAuthorized)
        ViewUtils.goneIf(binding.enterButton, isAuthorized)
        // Must run after the three visibility updates above it. The spacer is gone only when
        // add-email, connect-us and rate-app are all GONE.
        ViewUtils.goneIf(binding.containersTopSpace, binding.addEmailContainer.isGone &&
                binding.connectUsContainer.isGone && binding.rateAppContainer.isGone)
    }

    private fun setUserLanguage() {
        binding.languageFlagContainer.flagIcon.setImageResource(LocaleUtils.getLanguageIconRes())
        // Upper-cases only the first letter with a root locale, for example "english" becomes
        // "English".
        binding.language.text = LocaleUtils.getAppLocale().displayLanguage.capitalize(Locale.ROOT)
    }

    private fun setCachedCountry(allCountries: List<Country>?) {
        // Upper-cased so it can match Country.iso, e.g. "de" becomes "DE". With no match or a null
        // list, the flag is drawn with null and the name is cleared.
        val currentIso2 = sharedPrefs.getUserCountryIso(requireContext()).uppercase()
        val currentCountry = allCountries?.firstOrNull { it.iso == currentIso2 }
        binding.countryFlagContainer.flagIcon.drawFlag(currentCountry?.iso)
        binding.country.text = currentCountry?.name ?: ""
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        // Returns this screen's toolbar binding so the base toolbar helpers draw into it.
        super.getToolbarBinding()
        return binding.toolbar
    }

    override fun showToolbarBack(show: Boolean) {
        getToolbarBinding()?.let {
            ViewUtils.visibleIf(it.back, show)
            // The back button hides the keyboard before navigating back, so it does not stay open
            // over the previous screen.
            it.back.setOnClickListener {
                this.hideSoftwareKeyboard()
                back()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not once, so user database updates are re-subscribed each time
        // the screen returns to the foreground.
        viewModel.subscribeUserDbUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; any later binding access throws.
        _binding = null
    }

    companion object {
        fun newInstance(): SettingsFragment {
            // The arguments bundle is empty; it only gives the fragment a non-null arguments
            // object.
            val args = bundleOf()
            val fragment = SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
