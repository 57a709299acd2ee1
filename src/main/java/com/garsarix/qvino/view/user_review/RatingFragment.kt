/*
 * Shows a product's photo and name with a star bar and an optional text box, then turns the chosen
 * stars and text into a review request sent through RatingViewModel. The ViewModel is created in
 * onViewCreated before the listeners are attached, so the send click always finds it set. The
 * click fills requestBody and sets reviewPending, and the review observer needs both to move on to
 * the result screen once a non-null review arrives. Subclasses can override setProductInfo,
 * getReviewRequestBody and navigateToNext to change what is shown, what is sent and where the user
 * goes next.
 */
package com.garsarix.qvino.view.user_review

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.requests.ReviewRequestBody
import com.garsarix.qvino.business_logic.data.models.Product
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentRatingBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.ImageUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.NAVIGATION_DELAY
import timber.log.Timber

/**
 * Scales a whole-star count to the score put in the request, so 4 stars becomes 40.
 */
const val RATING_MULTIPLIER = 10

open class RatingFragment : BaseFragment() {

    private var _binding: FragmentRatingBinding? = null
    /**
     * Valid only between getRootView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    val binding get() = _binding!!
    private lateinit var viewModel: RatingViewModel

    lateinit var requestBody: ReviewRequestBody
    var product: Product? = null
    /**
     * Set when a request is sent and cleared when its result arrives, so only a review this screen
     * asked for triggers navigation.
     */
    private var reviewPending = false

    companion object {
        fun newInstance(product: Product?) = RatingFragment().apply {
            arguments = Bundle().apply {
                putSerializable("PRODUCT_TO_REVIEW", product)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before calling the base onCreateView so that setProductInfo can use it; a missing
        // argument leaves product null.
        product = arguments?.getSerializable("PRODUCT_TO_REVIEW") as Product?
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[RatingViewModel::class.java]

        setupUI()
        setActionListeners()

        observeReviewData()
        observeLoadingProgress()
    }

    private fun setupUI() {

        drawStatusBarTopPadding(binding.root)

        showToolbarBack()
        drawToolbarBackground(R.color.light_grey)

        setProductInfo()
    }

    open fun setProductInfo() {
        val path = product?.photo?.url

        ImageUtils.drawPhoto(binding.winePhoto, path, 0, context)
        binding.info.text = product?.name
    }

    private fun setActionListeners() {
        binding.apply {

            // Sending needs at least some rating: a zero rating disables the button again.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                sendButton.isEnabled = rating != 0f
            }

            sendButton.setOnClickListener(reviewCreation)

            editText.setOnFocusChangeListener { view, isFocused ->
                val text = if (isFocused) "" else getString(R.string.tell_about_feelings)
                editText.hint = text
                if (isFocused) {
                    scrollView.fullScroll(View.FOCUS_UP)
                }
            }

            editText.setOnClickListener {
                scrollView.smoothScrollTo(0, 0)
            }

            editText.setRawInputType(Configuration.KEYBOARD_NOKEYS)
            // Only the Done action is consumed, after hiding the keyboard; any other action
            // returns false and keeps its default handling.
            editText.setOnEditorActionListener { _, actionId, _ ->
                Timber.d("IME ACTION ID: %s", actionId)
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftwareKeyboard()
                    true
                } else {
                    false
                }
            }

        }
    }

    private val reviewCreation = View.OnClickListener {
        hideSoftwareKeyboard()
        val reviewText = binding.editText.text.toString().trim()
        // toInt drops any fraction, so 3.5 stars becomes 3 and then a score of 30.
        val rating = binding.ratingBar.rating.toInt()
        val ratingScore = rating * RATING_MULTIPLIER
        requestBody = getReviewRequestBody(ratingScore)

        // Blank text is left out, so the body keeps whatever text getReviewRequestBody gave it.
        if (reviewText.isNotEmpty() && reviewText.isNotBlank()) {
            requestBody.text = reviewText
        }
        val productId = product?.id ?: ""
        reviewPending = true
        viewModel.createReview(productId, requestBody)

    }

    open fun getReviewRequestBody(ratingScore: Int) = ReviewRequestBody(ratingScore)

    override fun onKeyboardHeightChanged(height: Int) {
        // Lifts the whole layout by the keyboard height so the text box and button stay visible
        // above it.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = height
        }
    }

    override fun getToolbarBinding(): ViewToolbarBinding {
        return binding.toolbar
    }

    override fun back() {
        hideSoftwareKeyboard()
        // Hides the keyboard first, then waits NAVIGATION_DELAY before the base navigation runs.
        delay(NAVIGATION_DELAY) {
            super.back()
        }
    }

// ------------------- Observers -------------------

    private fun observeReviewData() {
        viewModel.review.observe(viewLifecycleOwner) {
            // LiveData replays its last value to a new observer, so without the pending check a
            // review stored earlier would navigate again.
            if (it != null && reviewPending) {
                reviewPending = false
                binding.editText.apply {
                    // Locks the text box once the review is saved, so it cannot be edited while
                    // the next screen opens.
                    focusable = View.NOT_FOCUSABLE
                    isEnabled = false
                    maxLines = 1000
                }
                navigateToNext()
            }
        }
    }

    open fun navigateToNext() {
        // Passes the sent requestBody on, so the result screen receives the score and text that
        // were submitted.
        navigateTo(Screens.RatingResult(product, requestBody))
    }

    private fun observeLoadingProgress() {
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.sendButton.showProgress(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; the binding getter throws until getRootView runs again.
        _binding = null
    }

    override fun drawRootBackground() {}
}
