/*
 * Reuses the rating screen for a lottery flow, adding a scan type and a possibly pre-filled review
 * body. onCreateView sets the inherited requestBody and the scan type from the arguments before
 * the parent builds the view. A body that already carries a rating is shown as read-only stars,
 * and sending is enabled at once. After rating, the flow moves to the aftertaste step with the
 * same product, body and scan type.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens

class LotteryRatingFragment : RatingFragment() {

    private var scanType = ScanType.NO_SCAN

    companion object {
        fun newInstance(product: Product?, requestBody: ReviewRequestBody, scanType: ScanType): LotteryRatingFragment {
            val bundle = Bundle()
            val fragment = LotteryRatingFragment()
            bundle.putSerializable("PRODUCT_TO_REVIEW", product)
            bundle.putSerializable("REVIEW_REQUEST_BODY", requestBody)
            bundle.putString("SCAN_TYPE", scanType.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Non-null cast: arguments without a review body throw here.
        requestBody = arguments?.getSerializable("REVIEW_REQUEST_BODY") as ReviewRequestBody
        // A missing key falls back to NO_SCAN. A string that names no constant makes valueOf
        // throw.
        scanType = ScanType.valueOf(arguments?.getString("SCAN_TYPE") ?: ScanType.NO_SCAN.toString())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A body passed in with a rating is sent as it is; an empty one (rating 0, after a new link)
     * takes the stars chosen here.
     */
    override fun getReviewRequestBody(rating: Int): ReviewRequestBody {
        return if (requestBody.rating > 0) requestBody else ReviewRequestBody(rating)
    }

    override fun setProductInfo() {
        super.setProductInfo()
        // The stored rating is ten times the star count. For example, 45 shows 4.5 stars, and 0
        // shows none.
        binding.ratingBar.rating = requestBody.rating.toFloat() / 10
        // A preset rating makes the bar an indicator only, so the user cannot change it.
        binding.ratingBar.setIsIndicator(requestBody.rating > 0)
        // With rating 0, sending starts disabled here.
        binding.sendButton.isEnabled = requestBody.rating > 0
    }

    override fun navigateToNext() {
        navigateTo(Screens.Aftertaste(product, requestBody, scanType))
    }

}
