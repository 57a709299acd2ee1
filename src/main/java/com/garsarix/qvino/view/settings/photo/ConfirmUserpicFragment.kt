/*
 * Shows the image at the path passed in the arguments in a square crop view; on confirm it crops
 * the image, encodes the crop as a PNG multipart form and hands it to ConfirmUserpicViewModel.
 * Control runs from the confirm button to the asynchronous crop, then through the crop-complete
 * listener to uploadNewPhoto. Results come back through the progress, errorMessage and
 * photoUpdated observers. The binding exists from onCreateView or getRootView until onDestroyView,
 * so observers are bound to viewLifecycleOwner.
 */
package com.garsarix.qvino.view.settings.photo

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentConfirmUserpicBinding
import com.garsarix.qvino.utils.FileUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

class ConfirmUserpicFragment : BaseFragment(), SlideUpAnimation {

    private lateinit var viewModel: ConfirmUserpicViewModel
    private var _binding: FragmentConfirmUserpicBinding? = null
    private val binding get() = _binding!!
    /**
     * Empty when the arguments lack IMAGE_PATH; onCreateView sets it before setupUI reads it.
     */
    private var imagePath = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        imagePath = arguments?.getString(IMAGE_PATH) ?: ""
        _binding = FragmentConfirmUserpicBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than earlier because both the crop listener in setupUI and
        // setObservers use it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmUserpicViewModel::class.java)
        setupUI(binding)
        setObservers(viewModel)
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentConfirmUserpicBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupUI(binding: FragmentConfirmUserpicBinding) {
        binding.cropImageView.apply {
            setImageUriAsync(Uri.fromFile(FileUtils.getFileByPath(imagePath)))
            cropShape = CropImageView.CropShape.RECTANGLE
            guidelines = CropImageView.Guidelines.ON

            val options = CropImageOptions()
            options.apply {
                outputCompressFormat = Bitmap.CompressFormat.PNG
                outputCompressQuality = 100
                autoZoomEnabled = false
                // 200 dp is converted to pixels with the system display metrics, e.g. 400 px at a
                // density of 2.0, so neither side of the crop window can go below that.
                minCropWindowWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics).toInt()
                minCropWindowHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics).toInt()
            }
            setImageCropOptions(options)

            // Locks the crop window to 1:1, so the uploaded image is square.
            setAspectRatio(1, 1)

            // handle the image crop result here when crop request is finished
            setOnCropImageCompleteListener { view, result ->
                val croppedBitmap = result.bitmap
                // A null bitmap ends the flow with no upload, so the confirm button is made
                // clickable again here. _binding? is used because the result can arrive after
                // onDestroyView, where binding would throw.
                if (croppedBitmap == null) {
                    Timber.tag("ConfirmUserpicFragment").e("croppedBitmap is null")
                    _binding?.confirmBtn?.isClickable = true
                    return@setOnCropImageCompleteListener
                }

                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 does not change the output.
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

                val byteArray: ByteArray = stream.toByteArray()
                val mediaType: MediaType? = "image/png".toMediaTypeOrNull()
                val requestBody = RequestBody.create(mediaType, byteArray)

                // Sends one form part named file, with a millisecond timestamp in its filename, as
                // in image<millis>.png.
                var body = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", "image${System.currentTimeMillis()}.png", requestBody).build()
                // Progress and the result come back through the observers in setObservers.
                viewModel.uploadNewPhoto(body)
            }
        }

        // Uses back(), while the back control below goes to Settings() with no argument.
        binding.chooseDifferentBtn.setOnClickListener {
            back()
        }

        binding.back.setOnClickListener {
            backTo(Screens.Settings())
        }

        binding.confirmBtn.setOnClickListener {
            // The button is disabled before the async crop so a second tap cannot start another
            // crop and upload. It is re-enabled through the progress observer, or when the crop
            // yields no bitmap.
            binding.confirmBtn.isClickable = false
            binding.cropImageView.croppedImageAsync()
        }
    }

    private fun setObservers(viewModel: ConfirmUserpicViewModel) {
        viewModel.errorMessage.observe(viewLifecycleOwner, { errorMessage ->
            if (errorMessage != null) {
                // errorMessage carries a string resource id, which is resolved here.
                toast(getString(errorMessage))
            }
        })

        viewModel.photoUpdated.observe(viewLifecycleOwner, { photoUpdated ->
            if (photoUpdated == true) {
                // Only true navigates, so the false that the view model sets when an update starts
                // is ignored. Settings(true) differs from the plain Settings() that the back
                // control uses.
                backTo(Screens.Settings(true))
            }
        })

        viewModel.progress.observe(viewLifecycleOwner, { progress ->
            if (progress != null) {
                // Keeps the button unclickable through both the upload and the update, and
                // re-enables it when progress turns false, including after an error.
                binding.confirmBtn.isClickable = !progress
                ViewUtils.visibleIf(binding.buttonTextForeground, progress)
                ViewUtils.visibleIf(binding.progress, progress)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment holding the destroyed view; binding throws
        // until the next inflate.
        _binding = null
    }

    companion object {
        const val IMAGE_PATH = "IMAGE_PATH"
        /**
         * Stores the path in the arguments, where onCreateView reads it back under IMAGE_PATH.
         */
        fun newInstance(imagePath: String): ConfirmUserpicFragment {
            val args = Bundle()
            args.putString(IMAGE_PATH, imagePath)
            val fragment = ConfirmUserpicFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
