/*
 * Shows how many bonus points a taste review earns for a product and leads on to the scores
 * screen. newInstance stores the product and the shopper's review as serializable arguments, and
 * onCreateView reads them back under the same keys before the base class builds the view through
 * getRootView. onViewCreated then fills in the count and wires the button. Both the toolbar close
 * button and back return to the ProductInfo screen.
 */
package com.garsarix.qvino.view.user_review.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentBonusesInfoBinding
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

class BonusesInfoFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentBonusesInfoBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var product: Product? = null
    private var shopperReview: Review? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as? Product
        // Unlike the product, the review is cast without a null check, so the arguments must hold
        // a Review under this key.
        shopperReview = arguments?.getSerializable("SHOPPER_REVIEW") as Review
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentBonusesInfoBinding.inflate(inflater, container, false)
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
        // A missing product or bonus leaves the count blank rather than showing 0.
        binding.bonusesCount.text = product?.tasteReviewBonus?.toString().orEmpty()
    }

    private fun setActionListeners() {
        binding.button.setOnClickListener {
            // also runs even when there is no product, so a null id becomes an empty string.
            // Navigation happens only when a review is present.
            product?.id.also { productId ->
                shopperReview?.let { review ->
                    navigateTo(Screens.ScoresInfo(review, productId.orEmpty()))
                }
            }
        }
    }

    override fun getToolbarBinding() = binding.toolbar

    /**
     * The close button returns to ProductInfo whatever finishChain holds.
     */
    override fun showToolbarClose(finishChain: Boolean) {
        getToolbarBinding().close.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                backTo(Screens.ProductInfo())
            }
        }
    }

    override fun back() {
        backTo(Screens.ProductInfo())
    }

    companion object {

        fun newInstance(product: Product?, review: Review) = BonusesInfoFragment().apply {
            arguments = Bundle().apply {
                putSerializable("PRODUCT_TO_REVIEW", product)
                putSerializable("SHOPPER_REVIEW", review)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
