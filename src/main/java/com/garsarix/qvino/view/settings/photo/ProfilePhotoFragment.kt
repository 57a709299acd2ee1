/*
 * Shows a camera preview for taking a profile photo, or lets the user pick one from the gallery,
 * and in both cases navigates to the confirm-userpic screen with a resolved file path. The camera
 * permission state is kept in cameraAccessGranted: onViewCreated and onResume compare it with the
 * current grant, and proceedMakingPhoto refreshes the controls and starts the camera once access
 * exists. startCamera fetches the camera provider asynchronously on the main executor, then
 * bindPreview builds a fresh ImageCapture bound to this fragment's lifecycle; the shutter does
 * nothing until that has happened. A capture is written to a timestamped JPEG in the first
 * app-specific external files directory, and the save callback returns to the UI thread before
 * navigating.
 */
package com.garsarix.qvino.view.settings.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCapture.OutputFileOptions
import androidx.camera.core.ImageCapture.OutputFileResults
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.extensions.HdrImageCaptureExtender
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentProfilePhotoBinding
import com.garsarix.qvino.utils.FileUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.view.base.BaseFragment
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.microsoft.appcenter.utils.HandlerUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ProfilePhotoFragment : BaseFragment(), SlideUpAnimation {

    private var _binding: FragmentProfilePhotoBinding? = null
    /**
     * Throws if used before getRootView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in bindPreview, which runs after startCamera's asynchronous provider lookup,
     * so the shutter listener checks isInitialized first.
     */
    lateinit var imageCapture: ImageCapture
    private lateinit var file: File

    /**
     * Checked before opening the picker and requested under REQUEST_CODE_GALLERY; the permission
     * name depends on the SDK level.
     */
    private val readImagesPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Last recorded camera permission state; it drives the controls, and onResume compares it with
     * the live grant to notice a change.
     */
    private var cameraAccessGranted = false
    /**
     * Front lens by default; switchFacing flips it and rebinds the camera.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    companion object {
        /**
         * Request code for the picker activity; onActivityResult ignores any other code, and it
         * differs from REQUEST_CODE_GALLERY, which is used for the permission request.
         */
        const val GALLERY_REQUEST_CODE = 456

        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        private const val REQUEST_CODE_CAMERA = 1001
        private const val REQUEST_CODE_GALLERY = 1002

        /**
         * One background thread shared by every instance; image-saved callbacks run on it, which
         * is why they post back to the UI thread.
         */
        private val executor: Executor = Executors.newSingleThreadExecutor()

        fun newInstance(
        ) = ProfilePhotoFragment().apply { arguments = Bundle().apply { } }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentProfilePhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun drawRootBackground() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraAccessGranted = isCameraPermissionGranted()
        setupUI()
        setActionListeners()
        // Without permission the camera is not started, and setupUI has already shown the
        // permission group and disabled the controls.
        if (cameraAccessGranted) startCamera()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        // A grant or revoke since the last record triggers proceedMakingPhoto, which refreshes the
        // controls and starts the camera only if access is now granted.
        if (isCameraPermissionGranted() != cameraAccessGranted) proceedMakingPhoto()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun onStop() {
        super.onStop()
        // On stop the fullscreen flag is dropped, so the status bar shows again while the layout
        // still extends behind it.
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun readImagesPermissionGranted() = ContextCompat.checkSelfPermission(requireContext(), readImagesPermission) == PackageManager.PERMISSION_GRANTED

    private fun setupUI() {
        switchCameraAccessState()
    }

    private fun switchCameraAccessState() {
        // The permission prompt is hidden once access is granted; without access, the shutter and
        // lens switch are disabled and drawn half-transparent.
        ViewUtils.goneIf(binding.cameraPermissionGroup, cameraAccessGranted)
        binding.takePicture.isEnabled = cameraAccessGranted
        binding.switchFacing.isEnabled = cameraAccessGranted
        binding.takePicture.alpha = if (cameraAccessGranted) 1f else 0.5f
        binding.switchFacing.alpha = if (cameraAccessGranted) 1f else 0.5f
    }

    private fun setActionListeners() {
        binding.back.setOnClickListener {
            back()
        }
        binding.cameraPermissionButton.setOnClickListener {
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_CAMERA.
            requestPermissions(arrayOf(CAMERA_PERMISSION),REQUEST_CODE_CAMERA)
        }

        binding.gallery.setOnClickListener {
            if (readImagesPermissionGranted()) pickImageFromGallery()
            else requestPermissions(arrayOf(readImagesPermission), REQUEST_CODE_GALLERY)
        }

        binding.switchFacing.setOnClickListener {
            // Rebinding through startCamera builds a new preview and a new imageCapture for the
            // flipped lens.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
            startCamera()
        }

        binding.takePicture.setOnClickListener {
            if (::imageCapture.isInitialized) takePicture(makeOutputFileOptions())
        }
    }

    private fun makeOutputFileOptions(): OutputFileOptions {
        // The name is 14 digits with precision to the second, followed by .jpg.
        val fileFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        val path = getBatchDirectoryName()
        val fileName = fileFormat.format(java.sql.Date(System.currentTimeMillis())) + ".jpg"
        // The file is kept in a field because takePicture reads it to build the path it passes
        // on.
        file = File(path, fileName)
        return OutputFileOptions.Builder(file).build()
    }

    private fun getBatchDirectoryName(): String {
        // Index 0 of getExternalFilesDirs is the primary app-specific external storage directory.
        return ContextCompat.getExternalFilesDirs(requireContext(), null)[0].path
    }

    private fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // EXTRA_MIME_TYPES narrows the generic image type to JPEG and PNG for pickers that honour
        // it.
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, GALLERY_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || requestCode != GALLERY_REQUEST_CODE) return
        // The picked URI string is turned into a path by FileUtils.getPath, and navigation happens
        // only when that path is non-null.
        val path = FileUtils.getPath(requireContext(), data?.data.toString())
        path?.let {
            navigateTo(Screens.ConfirmUserpic(it))
        }
    }

    private fun takePicture(outputOptions: OutputFileOptions) {
        // A local copy lets the callback use this shot's file even if a later tap reassigns the
        // field.
        val savedFile = file
        imageCapture.takePicture(
            outputOptions, executor,
            object : OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: OutputFileResults) {
                    HandlerUtils.runOnUiThread {
                        // The fragment may have been detached before the save finished, in which
                        // case nothing happens.
                        val ctx = context ?: return@runOnUiThread
                        val path = FileUtils.getPath(ctx, savedFile.toURI().toString())
                        path?.let { navigateTo(Screens.ConfirmUserpic(it)) }
                    }
                }

                override fun onError(error: ImageCaptureException) {
                    error.printStackTrace()
                    HandlerUtils.runOnUiThread {
                        // The toast is shown only while the fragment still has a context.
                        if (context != null) toast(R.string.image_capture_error)
                    }
                }
            }
        )
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so bindPreview can touch the binding and the
        // views.
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                // No operations
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        val builder = ImageCapture.Builder()
        val hdrImageCaptureExtender: HdrImageCaptureExtender = HdrImageCaptureExtender.create(builder)

        // HDR is applied to the builder only when the chosen lens supports it; otherwise the
        // default capture settings apply.
        if (hdrImageCaptureExtender.isExtensionAvailable(cameraSelector)) {
            hdrImageCaptureExtender.enableExtension(cameraSelector)
        }

        // The rotation is read from the display at bind time.
        imageCapture = builder
            .setTargetRotation(requireActivity().windowManager.defaultDisplay.rotation)
            .build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Unbinding first makes a lens switch replace the previous use cases instead of adding to
        // them.
        cameraProvider.unbindAll()

        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Both handlers recheck the permission themselves, so grantResults is never read.
            REQUEST_CODE_CAMERA -> proceedMakingPhoto()
            REQUEST_CODE_GALLERY -> proceedOpeningGallery()
        }
    }

    private fun proceedMakingPhoto() {
        cameraAccessGranted = isCameraPermissionGranted()
        switchCameraAccessState()
        if (cameraAccessGranted) {
            startCamera()
        }
    }

    private fun proceedOpeningGallery() {
        // If the permission was denied, nothing happens.
        if (readImagesPermissionGranted()) pickImageFromGallery()
    }
}
