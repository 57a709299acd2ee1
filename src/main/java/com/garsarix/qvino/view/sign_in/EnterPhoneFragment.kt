/*
 * Lets the user pick a country calling code and type a phone number, validating the number as it
 * is typed and then asking the view model to request a code for it. onViewCreated wires things up
 * in a fixed order: the view model first, because setupUI and setupListeners read its country
 * fields, and then the formatter, which the country observer uses. Country changes arrive either
 * from the view model's LiveData or as a "PHONE_CODE" fragment result from the code picker. A text
 * watcher rebuilds a libphonenumber PhoneNumber on each edit and enables the next button only for
 * valid numbers. When the view model reports a sent code, the fragment moves on to EnterCode.
 */
package com.garsarix.qvino.view.sign_in

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentEnterPhoneBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

import cz.alrenex.phoneformatter.PhoneNumberFormatter

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class EnterPhoneFragment : BaseFragment(), SlideUpAnimation {
    /**
     * Created in setupListeners from viewModel.countryIso; the countryIsoLiveEvent observer later
     * switches its country.
     */
    private lateinit var formatter: PhoneNumberFormatter

    private var _binding: FragmentEnterPhoneBinding? = null
    /**
     * Only valid between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned at the end of onViewCreated and used by the text watcher to validate phoneNumber.
     */
    var phoneNumberUtil: PhoneNumberUtil? = null
    /**
     * Reused on each edit: cleared, then given a fresh country code and national number.
     */
    var phoneNumber: Phonenumber.PhoneNumber = Phonenumber.PhoneNumber()

    lateinit var viewModel: EnterPhoneViewModel

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentEnterPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupUI()
        setupListeners()
        subscribeNavigationEvents()
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    /**
     * Sets the root's bottom margin to the keyboard height. The root's layout params must be
     * MarginLayoutParams or the cast fails.
     */
    override fun onKeyboardHeightChanged(height: Int) {
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = height
        binding.root.layoutParams = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view is not held past its lifecycle.
        _binding = null
    }

    fun setupUI() {
        val rootView = binding.root
        // Top padding equals the status bar height; the other sides keep their current padding.
        rootView.setPadding(
            rootView.paddingLeft,
            DimensionUtils.getStatusBarHeight(requireContext()),
            rootView.paddingRight,
            rootView.paddingBottom
        )
        setToolbarTitle(getString(R.string.your_phone))
        showToolbarClose(false)
        binding.toolbar.share.visibility = View.GONE

        viewModel.countryIso?.let {
            // Same "flag, two spaces, code" format that the fragment result listener writes.
            binding.phoneCode.text =
                String.format("%s  %s", LocaleUtils.getFlagByCountryIso(it), viewModel.countryCode)
        }
        setupLinks()

        // The lambda hands the view model the Application rather than the fragment's context.
        viewModel.setupRecaptchaClient { requireActivity().application }
    }

    /**
     * Builds the disclaimer text with the terms and policy phrases inside it and makes each phrase
     * a link to DocsViewer with its own URL.
     */
    fun setupLinks() {
        val terms = getString(R.string.phone_input_disclaimer_terms)
        val policy = getString(R.string.phone_input_disclaimer_policy)
        val fullPrivacyPolicyString =
            String.format(getString(R.string.phone_input_disclaimer), terms, policy)
        val spannableString = SpannableString(fullPrivacyPolicyString)

        val termsSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                hideSoftwareKeyboard()
                // The two branches differ only in which navigation call is used, chosen by the
                // screen stored under "CODE_CONFIRMED".
                val fromScreen = getArgsFromScreen()
                if (fromScreen == "CHAT_DEFAULT_AI" || fromScreen == "CHAT_MANUFACTURE_AI") {
                    navigateToWithoutReplace(
                        Screens.DocsViewer(
                            getString(R.string.privacy_policy),
                            getString(R.string.terms_and_conditions_url)
                        )
                    )
                } else {
                    navigateTo(
                        Screens.DocsViewer(
                            getString(R.string.privacy_policy),
                            getString(R.string.terms_and_conditions_url)
                        )
                    )
                }
            }

            // Keeps the default link drawing but turns off the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val policySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                hideSoftwareKeyboard()
                val fromScreen = getArgsFromScreen()
                if (fromScreen == "CHAT_DEFAULT_AI" || fromScreen == "CHAT_MANUFACTURE_AI") {
                    navigateToWithoutReplace(
                        Screens.DocsViewer(
                            getString(R.string.privacy_policy),
                            getString(R.string.privacy_policy_url)
                        )
                    )
                } else {
                    navigateTo(
                        Screens.DocsViewer(
                            getString(R.string.privacy_policy),
                            getString(R.string.privacy_policy_url)
                        )
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Each span covers the first occurrence of its phrase in the formatted string, e.g. a
        // phrase at index 30 of length 5 spans 30 to 35.
        spannableString.setSpan(
            termsSpan,
            fullPrivacyPolicyString.indexOf(terms),
            fullPrivacyPolicyString.indexOf(terms) + terms.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            policySpan,
            fullPrivacyPolicyString.indexOf(policy),
            fullPrivacyPolicyString.indexOf(policy) + policy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.link.text = spannableString
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        binding.link.movementMethod = LinkMovementMethod.getInstance()
        // Stops a colored highlight from appearing behind a link when it is pressed.
        binding.link.highlightColor = Color.TRANSPARENT
    }

    fun setupListeners() {
        formatter = viewModel.countryIso?.let { PhoneNumberFormatter(it) }!!
        binding.phoneCode.setOnClickListener {
            hideSoftwareKeyboard()
            val fromScreen = getArgsFromScreen()
            if (fromScreen == "CHAT_DEFAULT_AI" || fromScreen == "CHAT_MANUFACTURE_AI") {
                navigateToWithoutReplace(Screens.PhoneCodes())
            } else {
                navigateTo(Screens.PhoneCodes())
            }
        }

        // The formatter is added before the validation watcher, so it runs first on each edit.
        binding.phoneInput.addTextChangedListener(formatter)
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    val countryCode = viewModel.countryCode?.replace("+", "")
                        ?.replace(" ", "")
                    // The typed text length plus the code's digit count may not exceed 19. For
                    // code "44" (2 digits), up to 17 typed characters are kept. Past that, the
                    // last character is dropped, and the resulting setText runs this watcher
                    // again.
                    if (editable.toString().length + (countryCode?.length!!) > 19) {
                        binding.phoneInput.setText(editable.toString().substring(0, editable!!.length - 1));
                        binding.phoneInput.setSelection(editable!!.length - 1);
                    } else {
                        phoneNumber.clear()
                        var countryCodeInt: Int
                        var number: String = "";
                        // Codes starting with 1 use country code 1, the rest of the code goes into the national number
                        if (countryCode!!.length > 1 && countryCode!![0] == '1') {
                            countryCodeInt = 1
                            number = countryCode!!.substring(1);
                        } else if (countryCode.equals("77")) {
                            countryCodeInt = 7
                            number = "7";
                        } else {
                            // Any other code is parsed whole, e.g. "44" gives 44.
                            countryCodeInt = countryCode.toInt()
                        }
                        phoneNumber.setCountryCode(countryCodeInt)

                        // Example: prefix "242" and typed "555-1234" stripped to "5551234" give
                        // the national number 2425551234.
                        phoneNumber.setNationalNumber(
                            (number + PhoneNumberUtils.stripSeparators(editable.toString()))
                                .toLong()
                        )

                        binding.nextBtn.button.isEnabled =
                            phoneNumberUtil!!.isValidNumber(phoneNumber)
                    }
                } else {
                    // Empty input, including the clear done after a country switch, always
                    // disables the button.
                    binding.nextBtn.button.isEnabled = (false)
                }
            }
        })

        binding.nextBtn.button.setOnClickListener {
            // The raw countryCode string is joined to the stripped digits, e.g. "+44" and "7700
            // 900123" give "+447700900123".
            val phone = String.format(
                "%s%s",
                viewModel.countryCode,
                PhoneNumberUtils.stripSeparators(binding.phoneInput.text.toString())
            )
            viewModel.requestCode(phone)

        }
    }

    fun setupViewModel() {
        // Must run before setupUI and setupListeners, which read the lateinit viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[EnterPhoneViewModel::class.java]
        viewModel.init { requireContext() }

        // LiveData delivers only once the view lifecycle is started, which is after onViewCreated
        // has created the formatter.
        viewModel.countryIsoLiveEvent.observe(viewLifecycleOwner) {
            it?.let {
                formatter.setCountryCode(it)
            }
        }

        viewModel.message.observe(viewLifecycleOwner) {
            it?.let {
                toast(getString(it))
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            it?.let {
                binding.nextBtn.showProgress(it)
            }
        }

        viewModel.phoneCodeLiveEvent.observe(viewLifecycleOwner) {
            // Skips the event when it is null or no country is set. Otherwise it relies on
            // viewModel.phone being set, and the pair's two values go to EnterCode.
            if (it == null || viewModel.countryIso == null) return@observe
            navigateToWithoutReplace(
                Screens.EnterCode(
                    viewModel.phone!!,
                    it.first,
                    it.second,
                    getArgsFromScreen(),
                    arguments?.getParcelable<Parcelable>("FROM_SCREEN_PARAMS"),
                    viewModel.countryIso!!
                )
            )
        }
    }

    /**
     * Handles the country picked on the PhoneCodes screen: updates the label, clears the input on
     * a real change and stores the new code and ISO in the view model.
     */
    private fun subscribeNavigationEvents() {
        parentFragmentManager.setFragmentResultListener(
            "PHONE_CODE",
            this
        ) { _, bundle ->
            val iso = bundle.getString("COUNTRY_ISO", "")
            binding.phoneCode.text =
                String.format("%s  %s", bundle.getString("FLAG"), bundle.getString("PHONE_CODE"))
            // Compared before viewModel.countryIso is overwritten below, so it checks against the
            // previous country; reordering would stop the input from clearing.
            if (iso != viewModel.countryIso) {
                binding.phoneInput.setText("")
            }
            viewModel.countryCode = bundle.getString("PHONE_CODE", "")
            viewModel.countryIso = iso
        }
    }

    /**
     * Holds the previous-screen value passed to newInstance, despite the key's name.
     */
    fun getArgsFromScreen(): String? {
        return arguments?.getString("CODE_CONFIRMED")
    }

    companion object {
        /**
         * previousScreen is stored under "CODE_CONFIRMED", which drives the navigation branches,
         * and params are forwarded unchanged to EnterCode.
         */
        fun newInstance(previousScreen: String?, params: Parcelable?): EnterPhoneFragment {
            val bundle = Bundle()
            bundle.putString("CODE_CONFIRMED", previousScreen)
            bundle.putParcelable("FROM_SCREEN_PARAMS", params)
            return EnterPhoneFragment().apply {
                arguments = bundle
            }
        }
    }
}
