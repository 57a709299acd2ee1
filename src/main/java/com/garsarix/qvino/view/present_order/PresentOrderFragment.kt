/*
 * Shows the order screen for a bonus product passed in through fragment arguments, with the
 * product photo, name and price, the user's delivery address and an order button. The product is
 * read from the arguments in onCreateView and handed to PresentOrderViewModel in onViewCreated.
 * The UI, listeners and observers are then set up before the view model starts user updates.
 * Address changes, the delete-address confirmation result and the order outcome all come back
 * through LiveData observers tied to the view lifecycle.
 */
package com.garsarix.qvino.view.present_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.BonusProduct
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentPresentOrderBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

class PresentOrderFragment : BaseFragment() {

    private lateinit var viewModel: PresentOrderViewModel

    private var _binding: FragmentPresentOrderBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Built in setupUI, which runs before the delete button's listener can fire.
     */
    private lateinit var removeAddressDialog: AlertDialog

    private var bonusProduct: BonusProduct? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPresentOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before super.onCreateView so the product is ready when the view is built. A missing
        // value, or one that is not a BonusProduct, gives null.
        bonusProduct = requireArguments().getSerializable("BONUS_PRODUCT") as? BonusProduct
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PresentOrderViewModel::class.java]
        // Handed over before any of the view-model calls below.
        viewModel.bonusProduct = bonusProduct

        setupUI()
        setActionListeners()
        setObservers()

        // Called after setObservers so the observers are already attached when user data starts
        // arriving.
        viewModel.initUserUpdates()
    }

    private fun setupUI() = with(binding) {
        drawStatusBarTopPadding(root)
        showToolbarBack()
        setToolbarTitle(getString(R.string.ordering))

        setRemoveAddressDialog()
        setProductData()
    }

    private fun setRemoveAddressDialog() {
        removeAddressDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.are_you_sure))
            setMessage(getString(R.string.delete_address))

            setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                viewModel.deleteAddress()
                // Closes the dialog after the delete request has been passed on.
                dialog.cancel()
            }

            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.cancel()
            }

        }.create()
    }

    private fun setProductData() = with(binding) {
        ImageUtils.drawPhoto(
            photo = presentPhoto,
            photoUrl = bonusProduct?.photo?.url,
            context = context
        )
        // A null product, price or value shows empty text instead of failing.
        presentName.text = bonusProduct?.name ?: ""
        orderButton.setAmount(bonusProduct?.price?.value?.toString() ?: "")
    }

    private fun setActionListeners() = with(binding) {
        addressContainer.setOnClickListener {
            // Uses the latest posted user; if none has arrived yet, the tap does nothing.
            viewModel.userData.value?.let { navigateTo(Screens.Address(it)) }
        }

        deleteAddressButton.setOnClickListener { removeAddressDialog.show() }

        orderButton.setOnClickListener { viewModel.orderPresent() }
    }

    private fun setObservers() {
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null values are skipped, as in each observer below.
            it ?: return@observe
            binding.orderButton.showProgress(it)
            // The click interceptor's visibility follows the same flag as the button's progress
            // state.
            ViewUtils.visibleIf(binding.clickInterceptor, it)
        }

        viewModel.userData.observe(viewLifecycleOwner) {
            it ?: return@observe
            setAddressUI(it.deliveryAddress)
            // Ordering is enabled only once the user has a delivery address.
            binding.orderButton.isEnabled = it.deliveryAddress != null
        }

        viewModel.orderSuccess.observe(viewLifecycleOwner) {
            it ?: return@observe
            // A false result is ignored; only true shows the toast and returns to the
            // advertisements screen.
            if (it) {
                successToast(getString(R.string.bonus_ordered_successfully))
                backTo(Screens.Advertisements())
            }
        }

        viewModel.message.observe(viewLifecycleOwner) { toast(it) }
    }

    private fun setAddressUI(data: DeliveryAddress?) = with(binding) {
        val showAddress = data != null
        // Both groups are toggled from the same flag. With no address, each field falls back to an
        // empty string, so the mask is filled with three blanks.
        ViewUtils.visibleIf(currentAddressGroup, showAddress)
        ViewUtils.goneIf(addAddressGroup, showAddress)

        addressCountry.text = data?.country?.name ?: ""
        detailedAddress.text =
            String.format(
                getString(R.string.detailed_address_mask),
                data?.city.orEmpty(),
                data?.address.orEmpty(),
                data?.apartment.orEmpty()
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held after the view is destroyed.
        _binding = null
    }

    companion object {
        /**
         * The key must match the one read in onCreateView. A null product is stored as null and
         * read back as null.
         */
        fun newInstance(bonusProduct: BonusProduct?) = PresentOrderFragment().apply {
            arguments = Bundle().apply {
                putSerializable("BONUS_PRODUCT", bonusProduct)
            }
        }
    }

}
