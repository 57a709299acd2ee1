/*
 * Shows the doubled bonus offer for a product, with two formatted messages and the product photo.
 * newInstance stores the product and review under keys that onCreateView must read back exactly.
 * The product key here differs from the one the other result screens use. The button opens
 * ProductInfo for this product and its manufacturer, and back returns to a plain ProductInfo.
 */
package com.garsarix.qvino.view.user_review.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.Review
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentDoubleBonusesInfoBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation

class DoubleBonusesInfoFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentDoubleBonusesInfoBinding? = null
    private val binding get() = _binding!!

    private var product: Product? = null
    private var shopperReview: Review? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentDoubleBonusesInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        product = arguments?.getSerializable("BONUS_PRODUCT") as? Product
        // Both reads use as?, so missing or mistyped arguments leave the fields null and the UI
        // falls back to its defaults.
        shopperReview = arguments?.getSerializable("SHOPPER_REVIEW") as? Review


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)

        (product?.tasteReviewBonus ?: 0).also { bonuses ->
            binding.bonusesCount.text = bonuses.toString()

            // Fills the string's placeholders with the product name, twice the bonus points and
            // the bonus points. A bonusPoints of 50 gives 100 and 50, and a missing value gives 0
            // and 0.
            binding.message1.text =
                getString(R.string.bonus_message1).format(
                    product?.name.orEmpty(),
                    ((product?.bonusPoints ?: 0) * 2).toString(),
                    (product?.bonusPoints ?: 0).toString()
                )

            // The second and third arguments differ on null: bonuses becomes 0, while the raw
            // tasteReviewBonus becomes an empty string.
            binding.bonusMessage.text = getString(R.string.bonus_message_all)
                .format(product?.name.orEmpty(), bonuses.toString(), product?.tasteReviewBonus?.toString().orEmpty())
        }

        ImageUtils.drawPhoto(
            binding.image,
            product?.photo?.url,
            context = context
        )

    }

    private fun setActionListeners() {
        binding.button.setOnClickListener {
            // Passes the product id, the manufacturer id and the flag true; any of the ids may be
            // null when no product was given.
            navigateTo(
                Screens.ProductInfo(
                    product?.id,
                    product?.manufacturer?.id,
                    true
                )
            )
        }
    }

    /**
     * Overridden with no body, so this screen draws no root background of its own.
     */
    override fun drawRootBackground() {
    }

    companion object {
        fun newInstance(product: Product?, review: Review?) =
            DoubleBonusesInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("BONUS_PRODUCT", product)
                    putSerializable("SHOPPER_REVIEW", review)
                }
            }
    }

    override fun back() {
        backTo(Screens.ProductInfo())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
