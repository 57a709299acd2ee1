/*
 * Shows the aftertaste step of a review, where a seek bar picks how long the aftertaste lasts.
 * Before the base view is created, onCreateView reads the product, the review body and the scan
 * type from the arguments that newInstance wrote. onViewCreated draws the stage, the photo and the
 * labels, then attaches the listeners. Seek bar changes update duration and the label. Next writes
 * duration into the same request body and passes it, with the product and scan type, to the taste
 * kinds screen.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentAftertasteBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils.Companion.drawPhoto
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.wine_property.WineProperty

class AftertasteFragment : BaseFragment() {

    private var _binding: FragmentAftertasteBinding? = null
    /**
     * Valid only from getRootView until onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var product: Product? = null
    lateinit var requestBody: ReviewRequestBody
    /**
     * If the seek bar never reports a change, Next sends this starting value.
     */
    private var duration = INITIAL_DURATION
    private var scanType = ScanType.NO_SCAN

    companion object {
        /**
         * The keys must match those read in onCreateView. The scan type is stored as its enum name
         * so that valueOf can rebuild it.
         */
        fun newInstance(product: Product?, requestBody: ReviewRequestBody, scanType: ScanType): AftertasteFragment {
            val bundle = Bundle()
            val fragment = AftertasteFragment()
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
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as Product?
        requestBody = arguments?.getSerializable("REVIEW_REQUEST_BODY") as ReviewRequestBody
        // A missing key falls back to NO_SCAN. A string that names no constant makes valueOf
        // throw.
        scanType = ScanType.valueOf(arguments?.getString("SCAN_TYPE")  ?: ScanType.NO_SCAN.toString())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAftertasteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setActionListeners()
    }

    private fun setupUI() {
        binding.root.drawStatusBarTopPadding()
        showToolbarBack()
        setProductInfo()
        binding.scoreStage.text = resources.getInteger(R.integer.one).toString()
        val mask = getString(R.string.stages_total_mask)
        // The stage label reads as step one of a fixed total of three.
        binding.stagesTotal.text = String.format(mask, 3)
    }

    private fun setProductInfo() {
        val imageUrl = product?.photo?.url
        drawPhoto(binding.winePhoto, imageUrl, 0, context)
        val format = getString(R.string.aftertaste_mask)
        binding.aftertasteDuration.text = String.format(format, "1")
        binding.aftertasteMinValue.text = String.format(format, 1)
        // The end labels mark the scale from 1 to 20.
        binding.aftertasteMaxValue.text = String.format(format, 20)
    }

    private fun setActionListeners() {
        binding.aftertasteSeekBar.setSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                duration = progress
                // Progress 0 disables Next, and any positive value enables it. For example,
                // progress 5 enables Next and formats the label with "5".
                binding.nextButton.isEnabled = duration > 0
                val format = getString(R.string.aftertaste_mask)
                binding.aftertasteDuration.text = String.format(format, duration.toString())
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.nextButton.setOnClickListener {
            // Mutates the shared body, so the next screen receives every value gathered so far.
            requestBody.aftertasteDuration = duration
            navigateTo(Screens.TasteKinds(product, requestBody, scanType = scanType))
        }
        binding.aftertasteContainer.setOnClickListener {
            // Tapping the container opens the description screen for the duration property.
            val aftertasteDescription = WineProperty.getDuration(requireContext())
            navigateTo(Screens.WineProperty(aftertasteDescription))
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding? {
        return binding.toolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
