/*
 * Lets the user rate a product's taste and passes the mark on to the lottery rating screen. The
 * scan type and product come from the arguments that newInstance writes. The scan type toggles the
 * scan notice, and the product supplies the name and the button's bonus. The button stays disabled
 * until a non-zero rating is picked; its click builds the request body and navigates on.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentNewReviewBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.NAVIGATION_DELAY
import com.garsarix.qvino.view.base.SlideUpAnimation

/**
 * Возможность оставить оценку вкуса продукта
 */
class NewReviewFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentNewReviewBinding? = null
    private val binding get() = _binding!!

    private var scanType: ScanType = ScanType.NO_SCAN
    private var product: Product? = null
    lateinit var requestBody: ReviewRequestBody

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentNewReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without the argument, the screen falls back to NO_SCAN. valueOf throws if the stored
        // string is not a constant name, which is what the default enum toString written by
        // newInstance produces.
        val rawScanType = arguments?.getString("SCAN_TYPE") ?: ScanType.NO_SCAN.toString()
        scanType = ScanType.valueOf(rawScanType)
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as Product?
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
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
    }

    private fun setActionListeners() {
        // setupUI disables the button first, so it enables only once a rating above zero is
        // chosen, and disables again if the rating returns to zero.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.button.isEnabled = rating != 0f
        }
        binding.button.setOnClickListener(reviewCreation)
    }

    private val reviewCreation = View.OnClickListener {
        hideSoftwareKeyboard()
        // Whole stars are scaled by ten and fractions are cut off: 3.5 stars gives 30, and 5 stars
        // gives 50.
        val mark = (binding.ratingBar.rating).toInt() * 10
        // Assigned only here, so reading requestBody before the first click throws.
        requestBody = ReviewRequestBody(mark)
        delay(NAVIGATION_DELAY) {
            // Navigates forward, unlike the close button, and carries the scan type on to the next
            // screen.
            navigateTo(Screens.LotteryRating(product, requestBody, scanType))
        }
    }

    private fun setReviewInfo() {
        val bonus = product?.tasteReviewBonus ?: 0
        binding.infoScanned.visibility = if (scanType == ScanType.NEW_LINK) View.VISIBLE else View.GONE

        val title = getString(R.string.rate_taste)
        val isBonusesActive = bonus != 0

        binding.button.apply {
            // Uses the same bonus layout as the lottery ticket screen. A bonus of 50 shows
            // rate_taste on the left with "+50"; a bonus of 0 or no product shows it as the title
            // alone.
            isEnabled = false
            setLeftTitle(if (isBonusesActive) title else "")
            setTitle(if (isBonusesActive) "" else title)
            if (isBonusesActive) setAmount("+$bonus")
        }
        // Falls back to the no_reviews text when no product was passed.
        binding.info.text = product?.name ?: getString(R.string.no_reviews)
        binding.infoLottery.text = String.format(getString(R.string.new_lottery_message))
    }

    override fun drawRootBackground() {}

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * finishChain is ignored. Close goes back to product info with default arguments instead of
     * continuing the review.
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
        fun newInstance(scanType: ScanType, product: Product?): NewReviewFragment {
            val args = Bundle()
            val fragment = NewReviewFragment()
            args.putString("SCAN_TYPE", scanType.toString())
            args.putSerializable("PRODUCT_TO_REVIEW", product)
            fragment.arguments = args
            return fragment
        }
    }
}
