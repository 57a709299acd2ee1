/*
 * Shows the shopper's just-entered rating and review text for a product, with a send button that
 * continues to the aftertaste step. newInstance packs the product and the ReviewRequestBody into
 * arguments, and onCreateView unpacks them. setReviewInfo draws the photo, button labels, rating
 * bar and text from them. The shared tastesScoring listener hides the keyboard, waits
 * NAVIGATION_DELAY, then navigates to Aftertaste carrying the same request body. The close button,
 * back and the system back button all return to ProductInfo.
 */
package com.garsarix.qvino.view.user_review.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentRatingResultBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.NAVIGATION_DELAY
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.user_review.ScanType
import kotlin.UninitializedPropertyAccessException

class RatingResultFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentRatingResultBinding? = null
    private val binding get() = _binding!!

    private var product: Product? = null
    /**
     * Assigned in onCreateView; tastesScoring and setReviewInfo read it, so neither may run before
     * that.
     */
    lateinit var requestBody: ReviewRequestBody

    private val tastesScoring: View.OnClickListener = View.OnClickListener {
        hideSoftwareKeyboard()
        // The product may still be null here; it is passed through to Aftertaste as is, with
        // ScanType.NO_SCAN.
        delay(NAVIGATION_DELAY) {
            navigateTo(
                Screens.Aftertaste(
                    product,
                    requestBody,
                    ScanType.NO_SCAN
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The product may be null; the request body is a hard cast and must be present.
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as Product?
        requestBody = arguments?.getSerializable("REVIEW_REQUEST_BODY") as ReviewRequestBody
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentRatingResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarClose()
        drawToolbarBackground(R.color.light_grey)
        setReviewInfo()
    }

    private fun setReviewInfo() {
        ImageUtils.drawPhoto(
            binding.winePhoto,
            product?.photo?.url,
            0,
            context
        )

        binding.sendButton.apply {
            val rate: String = getString(R.string.rate_taste)
            val bonuses: Int = product?.tasteReviewBonus ?: 0
            // A bonus of 0 or a missing product counts as no bonus.
            val hasBonus = bonuses != 0
            // With a bonus of 20 the label moves to the left title and the amount reads +20. With
            // no bonus the label is the main title and no amount is set.
            setLeftTitle(if (hasBonus) rate else "")
            setTitle(if (hasBonus) "" else rate)
            if (hasBonus) {
                setAmount("+$bonuses")
            }
            setOnClickListener(tastesScoring)
        }

        // The rating is scaled down by 10 for the bar, so a rating of 40 shows as 4.
        binding.ratingBar.setProgress(requestBody.rating / 10)

        // Reading text throws UninitializedPropertyAccessException when the request body never
        // received a review text, so the catch branch handles the no-text case.
        binding.reviewText.text = try {
            requestBody.text
        } catch (e: UninitializedPropertyAccessException) {
            // No review text: shift the rating bar down instead
            val params = ((binding.ratingBar.layoutParams) as ViewGroup.MarginLayoutParams).also { params ->
                params.topMargin = DimensionUtils.dpToPx(requireContext(), 92)
            }
            // The changed params are assigned back so the view lays out again with the new margin.
            binding.ratingBar.layoutParams = params
            ""
        }
    }

    private fun setActionListeners() {
        binding.sendButton.setOnClickListener(tastesScoring)
    }

    override fun getToolbarBinding() = binding.toolbar

    companion object {

        fun newInstance(product: Product?, requestBody: ReviewRequestBody) =
            RatingResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PRODUCT_TO_REVIEW", product)
                    putSerializable("REVIEW_REQUEST_BODY", requestBody)
                }
            }

    }

    override fun back() {
        backTo(Screens.ProductInfo())
    }

    override fun onBackButtonPressed(): Boolean {
        // Handles system back itself by returning to ProductInfo and reporting true.
        backTo(Screens.ProductInfo())
        return true
    }

    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().close.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                backTo(Screens.ProductInfo())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun drawRootBackground() {
    }
}
