/*
 * Shows a full-screen bottom sheet with a CameraX preview and hands the result to the host through
 * callbacks: either a captured photo file or a request to open the gallery. onCreateView creates
 * the binding, starts the camera and routes four buttons to onClick. onViewCreated then expands
 * the sheet to full height. startCamera binds the preview and imageCapture to the view lifecycle
 * for the current lensFacing, and switching facing runs it again. capturePhoto writes a JPEG into
 * the photos cache folder and passes the file to onPhotoClick before dismissing, and any callback
 * left unset is simply skipped.
 */
package velrivio.ai.chat.presentation.camera.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import velrivio.ai.chat.R
import velrivio.ai.chat.databinding.CameraBottomSheetBinding
import velrivio.ai.chat.presentation.Constant

class FragmentCamera : BottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: CameraBottomSheetBinding? = null
    /**
     * This getter throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding ?: throw RuntimeException("CameraBottomSheetBinding? = null")
    private var onPhotoClick: ((photo: File) -> Unit)? = null
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService? = null
    private var onGalleryClick: (() -> Unit)? = null
    /**
     * startCamera reads this each time it builds the selector, and onClick toggles it.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits here and not in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyFullScreen()

        // The sheet container is the parent of the inflated root, so the behavior and height
        // changes are applied to it rather than to view.
        val bottomSheet: View = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        // The sheet opens fully, and with peekHeight 0 and skipCollapsed a downward drag hides it
        // instead of stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = true
        behavior.peekHeight = 0
        behavior.skipCollapsed = true
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the expanded sheet fill the window instead of wrapping the preview
        // layout.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        cameraExecutor = Executors.newSingleThreadExecutor()
        _binding = CameraBottomSheetBinding.inflate(inflater, container, false)
        // The provider arrives asynchronously, so the preview is bound later on the main executor,
        // after this method has returned.
        startCamera()
        binding.takePicture.setOnClickListener(this)
        binding.gallery.setOnClickListener(this)
        binding.switchFacing.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        return binding.root
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The sheet may be gone by the time the provider is ready; there is nothing to bind then.
            if (view == null) return@addListener
            // get() does not block here, because the listener runs only after the future has
            // completed.
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()
            // A new ImageCapture replaces the old one on each start, so capturePhoto uses the one
            // built for the most recently selected lens.
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            try {
                // Removes the use cases bound by an earlier call, since a facing switch runs this
                // again with a new preview and capture.
                cameraProvider.unbindAll()
                // Binding to viewLifecycleOwner lets CameraX stop the camera when the sheet's view
                // is destroyed.
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (exc: Exception) {
                // A binding failure is only logged, and the sheet stays open without a working
                // preview.
                Log.e("CameraX", getString(R.string.camera_start_error), exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun capturePhoto() {
        // The photos subfolder of cacheDir is created on first use, and the file is named after
        // the capture time in milliseconds, for example photos/<millis>.jpg.
        val photoFile = File(
            File(requireContext().cacheDir, Constant.Folder.FOLDER_PHOTO).apply { if (!exists()) mkdirs() },
            "${System.currentTimeMillis()}.jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // If startCamera has not built imageCapture yet, the safe call skips the capture, so an
        // early tap does nothing.
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // This runs on the main executor with the saved file before the sheet closes,
                    // whereas onError leaves the sheet open so the user can try again.
                    onPhotoClick?.invoke(photoFile)
                    dismiss()
                }

                override fun onError(exception: ImageCaptureException) {
                    Log.e("CameraX", getString(R.string.image_capture_error), exception)
                }
            }
        )
    }

    private fun applyFullScreen() {
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            val windowInsetsController = WindowInsetsControllerCompat(this, decorView)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun setOnPhotoClick(callback: (photo: File) -> Unit) {
        onPhotoClick = callback
    }

    fun setOnGalleryClick(callback: () -> Unit) {
        onGalleryClick = callback
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.back.id -> {
                dismiss()
            }

            binding.takePicture.id -> {
                capturePhoto()
            }

            binding.gallery.id -> {
                // The sheet only signals the host, which opens the gallery itself, and then
                // closes.
                onGalleryClick?.invoke()
                dismiss()
            }

            binding.switchFacing.id -> {
                // FRONT becomes BACK and any other value becomes FRONT, and startCamera then
                // rebinds using the new lens.
                lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
                else CameraSelector.LENS_FACING_FRONT
                startCamera()
            }
        }
    }
}
