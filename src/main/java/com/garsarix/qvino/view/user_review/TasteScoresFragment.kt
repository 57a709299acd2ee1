/*
 * Collects four taste ratings for a product from seek bars, writes them into the review request
 * passed in the arguments, and sends it through TasteScoresViewModel. The product, request body
 * and scan type travel in the arguments bundle under keys shared by newInstance and onCreateView.
 * Each seek bar stores its rating in a field and re-checks whether sending is allowed. When the
 * view model reports a created review, the scan type and then the product's bonus fields decide
 * which screen opens next. While the request runs, the send button shows progress.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.TasteScore
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentTasteScoresBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.wine_property.WineProperty

class TasteScoresFragment : BaseFragment() {

    private var _binding: FragmentTasteScoresBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var product: Product? = null
    private var requestBody: ReviewRequestBody? = null
    private var scanType: ScanType = ScanType.NO_SCAN

    private lateinit var viewModel: TasteScoresViewModel

    /**
     * The four ratings start at INITIAL_RATING, so allRated already holds before any seek bar
     * moves.
     */
    private var densityRating: Int = INITIAL_RATING
    private var tartnessRating: Int = INITIAL_RATING
    private var sweetnessRating: Int = INITIAL_RATING
    private var acidityRating: Int = INITIAL_RATING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // as? gives null when the entry is missing or has another type, so product is optional
        // from here on.
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as? Product
        requestBody = arguments?.getSerializable("REVIEW_REQUEST_BODY") as? ReviewRequestBody
        // A missing entry falls back to NO_SCAN, but a string that matches no constant makes
        // valueOf throw.
        scanType =
            ScanType.valueOf(arguments?.getString("SCAN_TYPE") ?: ScanType.NO_SCAN.toString())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentTasteScoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and must be set before the listeners and
        // observers that use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TasteScoresViewModel::class.java)
        setupUI()
        setActionListeners()
        observeReviewData()
        observeLoadingProgress()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        binding.sendButton.drawTransparentBg()
        showToolbarBack()
        setProductInfo()
        // The stage number comes from an integer resource, while the total is formatted with a
        // literal 3.
        binding.scoreStage.text = resources.getInteger(R.integer.three).toString()
        binding.stagesTotal.text = String.format(getString(R.string.stages_total_mask), 3)
    }

    private fun setProductInfo() {
        // A null product or photo passes a null url to the image loader.
        ImageUtils.drawPhoto(
            binding.winePhoto,
            product?.photo?.url,
            0,
            context = context
        )
    }

    private fun setActionListeners() {
        // Each listener overwrites its rating with the raw progress and recomputes the send button
        // state. For example, dragging density to 0 disables sending until it is raised again.
        binding.densitySeekBar.setSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                densityRating = progress
                binding.sendButton.isEnabled = allRated()
                binding.densityRating.text = densityRating.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Tapping a row opens an explanation of that property on top of this screen.
        binding.densityContainer.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getStructure(requireContext())))
        }
        binding.tartnessSeekBar.setSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tartnessRating = progress
                binding.sendButton.isEnabled = allRated()
                binding.tartnessRating.text = tartnessRating.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tartnessContainer.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getTartness(requireContext())))
        }
        binding.sweetnessSeekBar.setSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                sweetnessRating = progress
                binding.sendButton.isEnabled = allRated()
                binding.sweetnessRating.text = sweetnessRating.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sweetnessContainer.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getSweetness(requireContext())))
        }
        binding.aciditySeekBar.setSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                acidityRating = progress
                binding.sendButton.isEnabled = allRated()
                binding.acidityRating.text = acidityRating.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.acidityContainer.setOnClickListener {
            navigateToWithoutReplace(Screens.WineProperty(WineProperty.getAcidity(requireContext())))
        }
        binding.sendButton.setOnClickListener {
            // The ratings are copied into the shared request body only at send time, so the latest
            // slider values are used. A null body skips the copy.
            requestBody?.tasteScores =
                TasteScore(
                    densityRating,
                    tartnessRating,
                    sweetnessRating,
                    acidityRating
                )
            val id: String = (product?.id ?: "")
            // Needs a request body from the arguments; if it is null, the !! throws here.
            viewModel.createReview(id, requestBody!!)
        }
    }

    /**
     * True only while every rating is non-zero.
     */
    private fun allRated() = densityRating != 0 &&
            tartnessRating != 0 &&
            sweetnessRating != 0 &&
            acidityRating != 0

    // Picks the follow-up screen from the scan type, then from the product's bonus settings.
    private fun observeReviewData() {
        viewModel.review.observe(viewLifecycleOwner, {
            // Null values are skipped.
            it ?: return@observe
            val price = product?.tasteReviewBonus ?: 0
            // ScoresInfo gets the product id, empty without a product.
            val productId = product?.id ?: ""
            // Link scans return early, so the bonus checks below apply only to the other scan
            // types.
            when (scanType) {
                ScanType.NEW_LINK -> {
                    // The review's id is the lottery ticket; the city guide opens over it.
                    navigateTo(Screens.LotteryTicket(it.id, product))
                    navigateTo(Screens.CityGuide(product = product))
                    return@observe
                }
                ScanType.OLD_LINK -> {
                    navigateTo(Screens.DoubleBonusesInfo(product = product, review = it))
                    return@observe
                }
                else -> Unit
            }
            // With tasteReviewBonus 50 and hasDoubleBonusPoints true, the double bonus screen
            // opens. With 50 and false, the plain bonus screen opens. With 0 or no product,
            // ScoresInfo opens.
            if (price > 0) {
                if (product?.hasDoubleBonusPoints == true) {
                    navigateTo(Screens.DoubleBonusesInfo(product = product, review = it))
                } else {
                    navigateTo(Screens.BonusesInfo(product = product, review = it))
                }
            } else {
                navigateTo(Screens.ScoresInfo(review = it, productId = productId))
            }
        })
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner, {
            it ?: return@observe
            // Toggles the button's progress state for both the start and the end of the request.
            binding.sendButton.showProgress(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after its view is destroyed.
        _binding = null
    }

    companion object {

        const val INITIAL_RATING = 1

        /**
         * The keys must match the ones read in onCreateView. Scan type is stored by its enum name
         * so that valueOf can restore it.
         */
        fun newInstance(
            product: Product?,
            requestBody: ReviewRequestBody,
            scanType: ScanType
        ): TasteScoresFragment {
            val args = Bundle()
            val fragment = TasteScoresFragment()
            args.putSerializable("PRODUCT_TO_REVIEW", product)
            args.putSerializable("REVIEW_REQUEST_BODY", requestBody)
            args.putString("SCAN_TYPE", scanType.toString())
            fragment.arguments = args
            return fragment
        }
    }
}
