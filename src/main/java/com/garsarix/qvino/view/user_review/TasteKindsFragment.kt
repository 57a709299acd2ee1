/*
 * Runs one stage of a product review, where the user picks up to three taste notes for a wine and
 * the review request is passed on to the next stage. onCreateView reads the product, the request
 * body and the scan type from the arguments that newInstance writes. onViewCreated then builds the
 * screen and wires the listeners. The adapter's selection callback keeps the chosen notes and
 * enables the next button. The click copies the notes into requestBody.tasteKinds and navigates to
 * the taste score screen with the same product, body and scan type.
 */
package com.garsarix.qvino.view.user_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.data.models.TasteKinds
import com.garsarix.qvino.business_logic.data.models.base.BaseTasteKind
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentTasteKindsBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.custom.GridSpaceItemDecorator

class TasteKindsFragment : BaseFragment() {

    /**
     * Backing field for the view binding; the binding getter throws if it is read before
     * getRootView or after onDestroyView.
     */
    private var _binding: FragmentTasteKindsBinding? = null
    private val binding: FragmentTasteKindsBinding
        get() = _binding!!

    private var product: Product? = null

    /**
     * Assigned from the arguments in onCreateView, and it must be set before the next button is
     * clicked.
     */
    lateinit var requestBody: ReviewRequestBody

    private var scanType: ScanType = ScanType.NO_SCAN

    /**
     * Null until the adapter first reports a selection; this happens as soon as any holder binds,
     * because bind calls the listener.
     */
    private var selectedNotes: ArrayList<BaseTasteKind.Note>? = null

    /**
     * Lists every Note constant and caps the selection at MAX_SELECTED_NOTES.
     */
    private var tasteNotesAdapter: TasteNotesAdapter = TasteNotesAdapter(MAX_SELECTED_NOTES, BaseTasteKind.Note.values())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as Product?
        requestBody = arguments?.getSerializable("REVIEW_REQUEST_BODY") as ReviewRequestBody
        // A missing SCAN_TYPE falls back to NO_SCAN; a string that matches no constant makes
        // valueOf throw IllegalArgumentException.
        scanType = ScanType.valueOf(arguments?.getString("SCAN_TYPE") ?: ScanType.NO_SCAN.toString())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentTasteKindsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // The adapter's lateinit selectionListener is invoked on every bind, so it must be
        // assigned here, before the recycler's first layout pass binds any holder.
        setActionListeners()
    }

    private fun setupUI() {
        drawStatusBarTopPadding(binding.root)
        showToolbarBack()
        binding.nextButton.drawTransparentBg()
        setProductInfo()
        setRecycler()
        binding.scoreStage.text = resources.getInteger(R.integer.two).toString()
        // Fills the mask with a total of 3 stages.
        binding.stagesTotal.text = String.format(getString(R.string.stages_total_mask), 3)
    }

    private fun setRecycler() {
        binding.apply {
            tasteKindsRecycler.adapter = tasteNotesAdapter
            // The spacings are given in dp and converted to pixels for the current display.
            tasteKindsRecycler.addItemDecoration(
                GridSpaceItemDecorator(
                    2,
                    DimensionUtils.dpToPx(requireContext(), 10),
                    DimensionUtils.dpToPx(requireContext(), 10),
                    DimensionUtils.dpToPx(requireContext(), 20)
                )
            )
        }
    }

    private fun setProductInfo() {
        val winePhotoUrl = product?.photo?.url
        ImageUtils.drawPhoto(binding.winePhoto, winePhotoUrl, 0, context)
    }

    private fun setActionListeners() {
        // The callback receives the adapter's own list instance, so this field reflects later
        // changes too. Next is enabled only while at least one note is chosen.
        tasteNotesAdapter.selectionListener = TasteNotesAdapter.OnNoteSelectedListener { selectedNotes ->
            binding.nextButton.isEnabled = selectedNotes.isNotEmpty()
            this.selectedNotes = selectedNotes
        }
        binding.nextButton.setOnClickListener {
            // Notes fill the three slots in the order they were picked, and missing slots become
            // null; for example, two picks leave the third slot null.
            requestBody.tasteKinds = TasteKinds(
                (selectedNotes?.getOrNull(0))?.value,
                (selectedNotes?.getOrNull(1))?.value,
                (selectedNotes?.getOrNull(2))?.value
            )
            navigateTo(Screens.TasteScores(product, requestBody, scanType))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar

    companion object {

        private const val MAX_SELECTED_NOTES = 3

        /**
         * Writes the same keys that onCreateView reads. The scan type is stored by its name so
         * that ScanType.valueOf can parse it back.
         */
        fun newInstance(
            product: Product?,
            requestBody: ReviewRequestBody,
            scanType: ScanType
        ): TasteKindsFragment {
            val args = Bundle()
            val fragment = TasteKindsFragment()
            args.putSerializable("PRODUCT_TO_REVIEW", product)
            args.putSerializable("REVIEW_REQUEST_BODY", requestBody)
            args.putString("SCAN_TYPE", scanType.toString())
            fragment.arguments = args
            return fragment
        }
    }
}
