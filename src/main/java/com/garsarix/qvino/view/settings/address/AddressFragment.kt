/*
 * Edits a user's delivery address. The address lives in AddressViewModel, so it survives view
 * recreation, and it is seeded once from the User passed in the arguments. Each field's
 * TextWatcher writes into that DeliveryAddress and re-checks whether saving is allowed. Country
 * and state are picked on other screens, which send their choice back as fragment results. The
 * phone field is reformatted as the user types. Save calls updateDeliveryAddress, and a non-null
 * success value closes the screen.
 */
package com.garsarix.qvino.view.settings.address

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress
import com.garsarix.qvino.business_logic.data.models.User
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAddressBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.utils.PhoneUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import cz.alrenex.phoneformatter.PhoneNumberFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AddressFragment : BaseFragment() {

    companion object {
        /**
         * The user is stored as a Serializable under "USER_DATA", the same key onCreateView reads
         * back.
         */
        fun newInstance(user: User) = AddressFragment().apply {
            arguments = Bundle().apply { putSerializable("USER_DATA", user) }
        }
    }

    private var _binding: FragmentAddressBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var user: User? = null
    private var initialized = false
    /**
     * Set once the user picks an area. After that, loaded area data no longer overwrites the
     * region name and areas are not reloaded when the view is rebuilt.
     */
    private var areaEdited = false
    /**
     * While true, the next phone change skips the formatting pass; it is reset to false after
     * every phone change.
     */
    private var skip = false
    private lateinit var viewModel: AddressViewModel
    private lateinit var phoneNumberUtil: PhoneNumberUtil
    private lateinit var formatter: PhoneNumberFormatter
    /**
     * Assigned only by the phone watcher, so isPhoneValid must not run before the phone field's
     * first text change.
     */
    private lateinit var phoneInput: String
    /**
     * Re-entry flag, because formatting the phone edits the Editable and fires the watcher again
     * from inside itself.
     */
    private var isInAfterTextChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The as? cast leaves user null when the argument is missing or of another type.
        user = arguments?.getSerializable("USER_DATA") as? User
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding =  binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[AddressViewModel::class.java]
        // The view model outlives the view, so an address already held there is kept instead of
        // being reset from the user.
        if (!initialized && viewModel.deliveryAddress == null) initAddress()
        setActionListeners()
        setupUI()
        setFragmentResultListeners()
        setObservers()
    }

    private fun initAddress() {
        // With no saved address, a blank one is created whose country setInitialAddressData later
        // replaces with the user's country when its id is null or empty.
        val deliveryAddress = if (user?.deliveryAddress != null) user?.deliveryAddress!! else DeliveryAddress().apply { country = Country() }
        viewModel.deliveryAddress = deliveryAddress
        initialized = true
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(this.getString(R.string.address))
        // The phone watcher must be registered before setInitialAddressData. Setting the phone
        // text there assigns phoneInput before the other setText calls, whose watchers call
        // updateSaveButton.
        setPhoneNumberListener()
        setInitialAddressData()
    }

    private fun setInitialAddressData() {
        val deliveryAddress = viewModel.deliveryAddress
        // Falls back to the user's login as the phone number.
        if (deliveryAddress?.phone == null) deliveryAddress?.phone = user?.login
        binding.phoneEditText.setText(PhoneNumberUtils.formatNumber(deliveryAddress?.phone ?: "", LocaleUtils.getAppLocale().country))
        val country = deliveryAddress?.country
        if (deliveryAddress != null && (country == null || country.id.isNullOrEmpty())) {
            deliveryAddress.country = user?.country
        }
        setCountryName(deliveryAddress?.country)
        setAreaType()
        // Areas are loaded only for a stored state the user has not just changed; the result
        // arrives through the areaData observer.
        if (deliveryAddress != null && deliveryAddress.state != null && !areaEdited) {
            viewModel.loadAreas(deliveryAddress.country?.iso, deliveryAddress.state!!)
        }
        deliveryAddress?.city?.let { binding.cityEditText.setText(it) }
        deliveryAddress?.address?.let { binding.streetEditText.setText(it) }
        deliveryAddress?.apartment?.let { binding.flatEditText.setText(it) }
        deliveryAddress?.zip?.let { binding.indexEditText.setText(it) }
        deliveryAddress?.recipientName?.let { binding.recipientEditText.setText(it) }
    }

    private fun setFragmentResultListeners() {
        // Registered on the activity's fragment manager with the view's lifecycle, so the listener
        // is removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("DELIVERY_COUNTRY", viewLifecycleOwner) { resultKey, bundle ->
            val country = bundle.getSerializable("COUNTRY") as? Country
            viewModel.deliveryAddress?.country = country
            // A new country clears the state, because a previously chosen area belongs to the old
            // country.
            viewModel.deliveryAddress?.state = null
            setCountryName(country)
            setRegionName("")
            setAreaType()
            updateSaveButton()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener("DELIVERY_AREA", viewLifecycleOwner) { resultKey, bundle ->
            val area = bundle.getSerializable("AREA") as? Area
            // Stores the area code, or an empty string when the result holds no area.
            viewModel.deliveryAddress?.state = area?.code ?: ""
            setAreaType()
            setRegionName(area?.getAreaName() ?: "")
            updateSaveButton()
            areaEdited = true
        }
    }

    private fun setCountryName(country: Country?) {
        // A country without a name counts as unset: the title is hidden and a grey placeholder is
        // shown.
        val countryIsSet = country?.name != null
        ViewUtils.visibleIf(binding.countryTitle, countryIsSet)
        binding.country.setTextColor(getColor(if (countryIsSet) R.color.main_black else R.color.grey))
        binding.country.text = if (countryIsSet) country?.name else getString(R.string.country_choice)
    }

    private fun setAreaType() {
        ViewUtils.visibleIf(binding.regionContainer,  countryHasArea())
        if (!countryHasArea()) return
        // The same label, chosen by ISO code, serves as the section title and as placeholder text
        // until setRegionName replaces it.
        val regionType = this.getString(Country.getRegionTypeRes(viewModel.deliveryAddress?.country?.iso))
        binding.regionTitle.text = regionType
        binding.region.text = regionType
    }

    // Only the US and Canada require a state / province
    private fun countryHasArea() = viewModel.deliveryAddress?.country?.iso == "US" || viewModel.deliveryAddress?.country?.iso == "CA"

    private fun setRegionName(region: String) {
        // An empty region hides the title and greys the text.
        val regionIsSet = region.isNotEmpty()
        ViewUtils.visibleIf(binding.regionTitle, regionIsSet)
        binding.region.setTextColor(getColor(if (regionIsSet) R.color.main_black else R.color.grey))
        binding.region.text = region
    }

    private fun setActionListeners() {
        binding.saveButton.setOnClickListener { viewModel.updateDeliveryAddress() }
        binding.regionContainer.setOnClickListener {
            val countryIso = viewModel.deliveryAddress?.country?.iso
            // Without a country ISO code there is nothing to list, so the click does nothing.
            countryIso?.let { navigateTo(Screens.Areas(it)) }
        }
        binding.countryContainer.setOnClickListener { navigateTo(Screens.CountriesFilter(
            ArrayList(),
            false,
            false,
            true)) }
        // updateSaveButton reads the edit texts directly, so calling it before the view-model
        // assignment does not change its result for these fields.
        binding.cityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                updateSaveButton()
                viewModel.deliveryAddress?.city = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.streetEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                updateSaveButton()
                viewModel.deliveryAddress?.address = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.flatEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                updateSaveButton()
                viewModel.deliveryAddress?.apartment = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.indexEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                updateSaveButton()
                viewModel.deliveryAddress?.zip = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.recipientEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                updateSaveButton()
                viewModel.deliveryAddress?.recipientName = s.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setPhoneNumberListener() {
        // The formatter starts with "RU" and is switched to the number's own country once one can
        // be detected.
        phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        formatter = PhoneNumberFormatter("RU")
        binding.phoneEditText.addTextChangedListener(formatter)
        binding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                phoneInput = editable.toString()
                // Prefix a leading digit with '+' so the number is treated as international
                if (phoneInput.isNotEmpty()) {
                    if (phoneInput[0] != '+') {
                        if (Character.isDigit(phoneInput[0])) {
                            // For example, typing "7" becomes "+7". The insert fires this watcher
                            // again before the next line runs.
                            editable.insert(0, "+")
                            phoneInput = editable.toString()
                        }
                    }
                }
                if (PhoneUtils.getCountryIsoCode(phoneNumberUtil, phoneInput) != null) {
                    // The country is detected from the digits after '+', so the grouping follows
                    // the number's own country.
                    formatter.setCountryCode(PhoneUtils.getCountryIsoCode(phoneNumberUtil, phoneInput)!!)
                }
                // Guard against re-entry, since formatting edits the text again
                if (phoneInput.length > 2 && !isInAfterTextChanged && !skip) {
                    isInAfterTextChanged = true
                    formatter.afterTextChanged(editable)
                    isInAfterTextChanged = false
                }
                skip = false
                updateSaveButton()
                // phoneInput is a field, so a nested call made during formatting may already have
                // updated it before this assignment.
                viewModel.deliveryAddress?.phone = phoneInput
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun isPhoneValid() = PhoneUtils.isValidNumber(phoneNumberUtil, phoneInput)

    private fun updateSaveButton() {
        // Save requires six non-blank fields, a valid phone and a country; US and Canada also need
        // a state. Only clickability and colour change, and the button is never disabled.
        var confirm = allTextEntered() && isPhoneValid() && viewModel.deliveryAddress?.country != null
        if (countryHasArea()) confirm = confirm && viewModel.deliveryAddress?.state != null
        binding.saveButton.isClickable = confirm
        binding.saveButton.setTextColor(getColor(if (confirm) R.color.main_black else R.color.grey))
    }

    private fun allTextEntered() = hasText(binding.phoneEditText) &&
                                   hasText(binding.cityEditText) &&
                                   hasText(binding.streetEditText) &&
                                   hasText(binding.flatEditText) &&
                                   hasText(binding.indexEditText) &&
                                   hasText(binding.recipientEditText)

    private fun hasText(editText: AppCompatEditText): Boolean {
        // Trimming makes whitespace-only input count as empty.
        return editText.editableText.toString().trim().isNotEmpty()
    }

    private fun setObservers() {
        viewModel.success.observe(viewLifecycleOwner) {
            // Any non-null success value leaves the screen.
            if (it != null) back()
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.animatedProgress.showProgress(it)
                // The button cannot be clicked while a save is in progress.
                binding.saveButton.isClickable = !it
            }
        }
        viewModel.areaData.observe(viewLifecycleOwner) {
            // Loaded area data only fills the region while the user has not chosen one and a state
            // is still set.
            if (it != null && !areaEdited && viewModel.deliveryAddress?.state != null) {
                setRegionName(it.getAreaName())
            }
        }
    }

    // Lift the content above the keyboard
    override fun onKeyboardHeightChanged(height: Int) {
        // The cast needs the root's parent to supply margin layout params, or a ClassCastException
        // is thrown. Reassigning the params makes the new margin take effect.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = height
        binding.root.layoutParams = layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after its view is gone.
        _binding = null
    }
}
