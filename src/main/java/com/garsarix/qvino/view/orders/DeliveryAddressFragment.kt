/*
 * Shows a read-only delivery address passed in as a serialized argument. The address is read
 * before the view is built, then setupUI fills the phone, country, region and text fields once the
 * view exists. The US and Canada get a region row whose label depends on the country. The binding
 * exists only between getRootView and onDestroyView.
 */
package com.garsarix.qvino.view.orders

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Country
import com.garsarix.qvino.business_logic.data.models.DeliveryCountry
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress
import com.garsarix.qvino.databinding.FragmentDeliveryAddressBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.LocaleUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class DeliveryAddressFragment : BaseFragment() {
    private var _binding: FragmentDeliveryAddressBinding? = null
    /**
     * Throws if used before getRootView or after onDestroyView, when the backing field is null.
     */
    private val binding: FragmentDeliveryAddressBinding get() = _binding!!
    private var address: OrderDeliveryAddress? = null

    companion object {
        /**
         * Stores the address under the same "ADDRESS" key that onCreateView reads back.
         */
        fun newInstance(address: OrderDeliveryAddress): DeliveryAddressFragment {
            val args = Bundle()
            val fragment = DeliveryAddressFragment()

            args.putSerializable("ADDRESS", address)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument or one of another type leaves address null, so every field falls back
        // to its placeholder or stays empty.
        address = arguments?.getSerializable("ADDRESS") as? OrderDeliveryAddress
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        _binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.address))

        setInitialAddressData()
    }

    private fun setInitialAddressData() {
        val phone = address?.phone
        address?.phone = phone
        // A missing phone is formatted as "-", using the country of the app locale as the default
        // region.
        val phoneText = PhoneNumberUtils.formatNumber(phone ?: "-", LocaleUtils.appLocale.country)
        binding.phoneEditText.setText(phoneText)
        setAreaType()
        // Passes null when there is no address, which shows the grey read-only country
        // placeholder.
        setCountryName(address?.country)
        address?.also {
            // Each field is set only when its value is present, so empty values keep the layout's
            // own text.
            it.city?.let { binding.cityEditText.setText(it) }
            it.address?.let { binding.streetEditText.setText(it) }
            it.apartment?.let { binding.flatEditText.setText(it) }
            it.zip?.let { binding.indexEditText.setText(it) }
            it.recipientName?.let { binding.recipient.setText(it) }
        }
    }

    private fun setCountryName(country: DeliveryCountry?) {
        // Visibility hinges on the name alone, e.g. a country with an ISO code but no name still
        // shows the placeholder.
        val show = country?.name != null
        ViewUtils.visibleIf(binding.countryTitle, show)
        binding.country.setTextColor(getColor(if (show) R.color.main_black else R.color.grey))
        binding.country.text = if (show) country?.name else getString(R.string.country_choice_read_only)
    }

    private fun setAreaType() {
        val show = countryHasArea()
        ViewUtils.visibleIf(binding.regionContainer, show)
        // The region row is hidden and left unset for every other country.
        if (!show) return

        // A plain let is enough because countryHasArea has already made sure the code is "US" or
        // "CA". The same label fills both the title and the value.
        address?.country?.iso
            .let {
                getString(Country.getRegionTypeRes(it)).apply {
                    binding.regionTitle.text = this
                    binding.region.text = this
                }
            }
    }

    /**
     * Only these two ISO codes have a region field; any other value, including null, returns
     * false.
     */
    private fun countryHasArea(): Boolean =
        when (address?.country?.iso) {
            "US", "CA" -> true
            else -> false
        }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        _binding = null
    }
}
