/*
 * Shows the result of a bonus award and routes the user onward. newInstance packs the points, the
 * scan type and an optional product into arguments, and onCreateView unpacks them. onViewCreated
 * then fills the layout and wires the clicks. When a product was passed, the main button leads to
 * rating, through phone entry if the user isn't authorized. Without a product, the button simply
 * goes back.
 */
package com.garsarix.qvino.view.received_bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentReceivedBonusesBinding
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.user_review.ScanType

class ReceivedBonusesFragment : BaseFragment(), SlideUpAnimation {

    companion object {
        private const val ARG_BONUS_POINTS = "BONUS_POINTS"
        private const val ARG_BONUS_PRODUCT = "BONUS_PRODUCT"
        private const val ARG_SCAN_TYPE = "SCAN_TYPE"

        fun newInstance(
            points: Int,
            product: Product?,
            scanType: ScanType
        ): ReceivedBonusesFragment {
            val bundle = Bundle()
            val fragment = ReceivedBonusesFragment()

            bundle.putInt(ARG_BONUS_POINTS, points)
            // Stored as a string, and read back with enumValueOf in onCreateView.
            bundle.putString(ARG_SCAN_TYPE, scanType.toString())
            bundle.putSerializable(ARG_BONUS_PRODUCT, product)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Valid only between getRootView and onDestroyView, and reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentReceivedBonusesBinding? = null

    private var receivedBonusPoints = 0
    private var scanType: ScanType = ScanType.NO_SCAN
    private var product: Product? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments fall back to 0 points and NO_SCAN.
        receivedBonusPoints = arguments?.getInt(ARG_BONUS_POINTS) ?: 0
        val savedScanType = arguments?.getString(ARG_SCAN_TYPE) ?: ScanType.NO_SCAN.toString()
        // Throws IllegalArgumentException if the stored string names no ScanType constant.
        scanType = enumValueOf(savedScanType)
        product = arguments?.getSerializable(ARG_BONUS_PRODUCT) as? Product
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?) = inflater
        .let { FragmentReceivedBonusesBinding.inflate(it, container, false) }
        ?.also { _binding = it }
        ?.root!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)

        // Only a positive count sets bonusesWereAdded, so 0 points passes false to both view
        // helpers.
        val bonusesWereAdded = receivedBonusPoints > 0
        ViewUtils.visibleIf(binding.addedGroup, bonusesWereAdded)
        ViewUtils.goneIf(binding.changedGroup, bonusesWereAdded)

        binding.bonusesCount.text = receivedBonusPoints.toString()

        // The rate label is set only when a product was passed, and otherwise the button keeps its
        // layout text.
        product?.let {
            binding.button.text = getString(R.string.rate)
        }
    }

    private fun setActionListeners() {
        binding.close.setOnClickListener {
            back()
        }
        binding.button.setOnClickListener {
            // With no product, the button acts like close and calls back().
            product?.let {
                if (!sharedPrefs.isAuthorized()) {
                    // NO_SCAN gives RATE_PRODUCT, and every other scan type gives LOTTERY_RATE.
                    val phoneReturnFlag = if (scanType == ScanType.NO_SCAN)
                        "RATE_PRODUCT"
                    else
                        "LOTTERY_RATE"

                    val args = Bundle()
                    args.putSerializable("PRODUCT", it)
                    args.putSerializable("SCAN_TYPE", scanType.toString())

                    navigateTo(Screens.EnterPhone(phoneReturnFlag, args))
                } else {
                    // Authorized users skip phone entry: NO_SCAN opens plain rating, NEW_LINK
                    // opens lottery rating with ReviewRequestBody(0), and any other scan type
                    // opens a new review.
                    when(scanType) {
                        ScanType.NO_SCAN -> navigateTo(Screens.Rating(it))
                        ScanType.NEW_LINK ->
                            navigateTo(Screens.LotteryRating(it, ReviewRequestBody(0), scanType))
                        else -> navigateTo(Screens.NewReview(scanType, it))
                    }
                }
            } ?: back()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment from holding onto
        // the old view hierarchy.
        _binding = null
    }
}
