/*
 * Shows the ticket text and the product's taste review bonus after a review, then returns the user
 * to the product info screen. newInstance packs the ticket and product into the arguments, and
 * onCreateView unpacks them into fields. onViewCreated then creates the view model, fills the
 * views, attaches listeners and starts observing progress, in that order.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentLotteryTicketBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.NAVIGATION_DELAY
import com.garsarix.qvino.view.base.SlideUpAnimation

/**
 * Экран с результатами участия
 */
class LotteryTicketFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentLotteryTicketBinding? = null
    /**
     * Throws if read before getRootView inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private var ticket: String? = null
    private var product: Product? = null
    private lateinit var viewModel: LotteryTicketViewModel

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLotteryTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These fields are read here so they are set before onViewCreated uses them; a missing
        // product argument gives null.
        ticket = arguments?.getString("SCAN_TYPE")
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as Product?
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observeLoadingProgress, which reads this lateinit field.
        viewModel = ViewModelProvider(this, viewModelFactory)[LotteryTicketViewModel::class.java]
        setupUI()
        setActionListeners()
        observeLoadingProgress()
    }

    // Steps back over the previous screen as well
    override fun back() {
        super.back()
        super.back()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarClose()
        drawToolbarBackground(R.color.light_grey)
        setReviewInfo()
        binding.lotteryTicket.text = ticket
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener(reviewCreation)
        binding.instagramIcon.setOnClickListener { openWebsite(getString(R.string.instagram_url)) }
    }

    /**
     * Built when the fragment is constructed; it touches no view until clicked. After
     * NAVIGATION_DELAY it goes back to product info with the product and manufacturer ids, both
     * null when no product was passed.
     */
    private val reviewCreation = View.OnClickListener {
        hideSoftwareKeyboard()
        delay(NAVIGATION_DELAY) {
            backTo(Screens.ProductInfo(product?.id, product?.manufacturer?.id, true))
        }
    }

    private fun setReviewInfo() {
        // With a tasteReviewBonus of 50, the button shows the rate_taste text on the left and
        // "+50". With a bonus of 0 or no product, it shows that text as the main title and no
        // amount.
        val bonus = product?.tasteReviewBonus ?: 0
        val title = getString(R.string.rate_taste)
        val isBonusesActive = bonus != 0

        binding.button.apply {
            isEnabled = false
            setLeftTitle(if (isBonusesActive) title else "")
            setTitle(if (isBonusesActive) "" else title)
            if (isBonusesActive) setAmount("+$bonus")
        }
    }

    private fun observeLoadingProgress() {
        // Tied to the view lifecycle, so updates stop when the view goes away; null values are
        // ignored.
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it != null) binding.button.showProgress(it)
        }
    }

    override fun drawRootBackground() {}

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views, so any later binding access throws.
        _binding = null
    }

    /**
     * finishChain is ignored. Close goes back to product info with default arguments, without the
     * ids that the main button passes.
     */
    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().apply {
            close.visibility = View.VISIBLE
            close.setOnClickListener {
                backTo(Screens.ProductInfo())
            }
        }
    }

    companion object {
        fun newInstance(ticket: String, product: Product?): LotteryTicketFragment {
            val args = Bundle()
            val fragment = LotteryTicketFragment()
            args.putString("SCAN_TYPE", ticket)
            args.putSerializable("PRODUCT_TO_REVIEW", product)
            // These keys must match the ones read in onCreateView.
            fragment.arguments = args
            return fragment
        }
    }
}
