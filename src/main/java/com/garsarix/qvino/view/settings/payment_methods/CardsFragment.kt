/*
 * Shows either a saved-card row or an add row, driven by the user data the view model publishes,
 * and asks for confirmation before removing the card. onViewCreated fixes the order of setup. The
 * view model is fetched before the dialog is built, because the dialog's yes button reads it.
 * Observers are attached before initUserUpdates, so its first user value reaches setCardUI. The
 * view model's progress and messages drive the loading views and toasts.
 */
package com.garsarix.qvino.view.settings.payment_methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.PaymentMethod
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentCardsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment

/**
 * Shows the user's current card, which orders are paid with, lets the user remove it, and opens
 * card adding while there is none, as the order screen does.
 */
class CardsFragment : BaseFragment() {

    private var _binding: FragmentCardsBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that span throws, since
     * _binding is null there.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CardsViewModel
    private lateinit var removeCardDialog: AlertDialog

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CardsViewModel::class.java]
        setupUI()
        setActionListeners()
        setObservers()
        viewModel.initUserUpdates()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(R.string.settings_cards_title)
        setRemoveCardDialog()
    }

    private fun setRemoveCardDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.are_you_sure))
        builder.setMessage(getString(R.string.delete_card))
        // With no current payment method, or one without an id, yes only closes the dialog and no
        // delete request is sent.
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            viewModel.userData.value?.currentPaymentMethod?.id?.let { viewModel.deleteCard(it) }
            dialog.cancel()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        removeCardDialog = builder.create()
    }

    private fun setActionListeners() {
        binding.addCardContainer.setOnClickListener { navigateTo(Screens.CardAdd()) }
        binding.deleteFirstCardButton.setOnClickListener { removeCardDialog.show() }
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadUserRemote() }
    }

    private fun setObservers() {
        viewModel.userData.observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            setCardUI(user.currentPaymentMethod)
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The one progress flag drives the refresh spinner, the animated progress and the
            // hiding root together.
            handleLoadingProgress(it, binding.swipeRefresh, binding.animatedProgress, binding.hidingRoot)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            it ?: return@observe
            // message carries a string resource id, as the view models post R.string values, so
            // getString turns it into text.
            toast(getString(it))
        }
    }

    private fun setCardUI(card: PaymentMethod?) {
        val gotCard = card != null
        // Both rows follow the same flag, one through visibleIf and the other through goneIf; with
        // no card, last4 falls back to an empty string, so no earlier number stays shown.
        ViewUtils.visibleIf(binding.firstCardContainer, gotCard)
        ViewUtils.goneIf(binding.addCardContainer, gotCard)
        binding.firstCardNumber.text = card?.last4 ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree once the view is destroyed, while the
        // fragment itself can outlive it.
        _binding = null
    }

    companion object {
        fun newInstance() = CardsFragment()
    }
}
