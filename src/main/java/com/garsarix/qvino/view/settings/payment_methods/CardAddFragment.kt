/*
 * The work is split between the fragment and CardAddViewModel. A tap on addButton checks the
 * widget and asks the view model for a setup key. The secret it publishes reaches the
 * setupClientSecret observer, which calls confirmCard. confirmCard runs the Stripe confirmation in
 * a coroutine and hands the resulting payment method id back to the view model. The view model's
 * progress and message values drive the blurred overlay and toasts, and a true success value
 * closes the screen.
 */
package com.garsarix.qvino.view.settings.payment_methods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garsarix.qvino.R
import com.garsarix.qvino.databinding.FragmentCardAddBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.confirmSetupIntent
import com.stripe.android.exception.StripeException
import com.stripe.android.model.ConfirmSetupIntentParams
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Saves the card typed into the Stripe widget: the server gives a setup key, Stripe saves the card
 * with it, and the server is told the new payment method's id, which becomes the user's card.
 */
class CardAddFragment : BaseFragment() {

    private var _binding: FragmentCardAddBinding? = null
    /**
     * Throws if read outside the span from getRootView to onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: CardAddViewModel
    private lateinit var stripe: Stripe

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentCardAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData values survive a recreation
        // of the view but not the loss of the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory)[CardAddViewModel::class.java]
        setupUI()
        setActionListeners()
        setObservers()
        // The Stripe client is built here and read only by confirmCard, which runs only after a
        // setup secret has been delivered.
        setupPayment()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        setToolbarTitle(R.string.settings_card_add_title)
    }

    private fun setupPayment() {
        val config = PaymentConfiguration.getInstance(requireContext())
        // The publishable key and account id come from the app-wide PaymentConfiguration, which
        // must already be initialised, or getInstance throws.
        stripe = Stripe(requireContext(), config.publishableKey, config.stripeAccountId)
    }

    private fun setActionListeners() {
        binding.addButton.setOnClickListener {
            hideSoftwareKeyboard()
            // A null value means the widget's card data is incomplete or invalid, so no setup key
            // is requested.
            if (binding.cardInputWidget.paymentMethodCreateParams == null) {
                toast(R.string.settings_card_data_invalid)
            } else {
                // The form is covered by the overlay before the request starts, so the user cannot
                // act on it while the key loads.
                binding.blurredProgress.makeBlurredBg(binding.cardRoot, scrollOffset = 0)
                viewModel.loadSetupKey()
            }
        }
    }

    private fun setObservers() {
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null values are ignored, so a cleared progress value neither shows nor hides the
            // overlay.
            it ?: return@observe
            binding.blurredProgress.showProgress(it)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            // A null message shows no toast. Otherwise it is read as a string resource id.
            it ?: return@observe
            toast(getString(it))
        }
        viewModel.setupClientSecret.observe(viewLifecycleOwner) { secret ->
            secret ?: return@observe
            // Each secret the view model publishes starts one Stripe confirmation.
            confirmCard(secret)
        }
        viewModel.success.observe(viewLifecycleOwner) {
            // Only an explicit true closes the screen. False or null leave it open.
            if (it == true) back()
        }
    }

    private fun confirmCard(clientSecret: String) {
        // Card data is read again because the user may have edited the widget while the key was
        // loading. If it is now invalid, the overlay is turned off and the flow stops before
        // calling Stripe.
        val cardParams = binding.cardInputWidget.paymentMethodCreateParams ?: run {
            viewModel.progress.postValue(false)
            toast(R.string.settings_card_data_invalid)
            return
        }
        val confirmParams = ConfirmSetupIntentParams.create(cardParams, clientSecret)
        // Tied to the view's lifecycle, so the confirmation coroutine is cancelled if the view is
        // destroyed while the request is still running.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val setupIntent = stripe.confirmSetupIntent(confirmParams)
                // Without a payment method id, the view model is not notified. The overlay is
                // hidden and a generic error is shown instead.
                setupIntent.paymentMethodId?.let { viewModel.notifyCardConfirmed(it) } ?: run {
                    viewModel.progress.postValue(false)
                    toast(R.string.something_went_wrong)
                }
            } catch (e: StripeException) {
                // Only StripeException is caught here. Any other exception escapes the coroutine.
                Timber.d("CARD_SETUP_FAILED: %s", e.message)
                // postValue sets progress from this coroutine, which the progress observer uses to
                // clear the overlay.
                viewModel.progress.postValue(false)
                toast(e.message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held by the fragment.
        _binding = null
    }

    companion object {
        fun newInstance() = CardAddFragment()
    }
}
