/*
 * Drives photo attachment for two chat fragments: it asks for camera permission, opens the
 * fragment's camera dialog, and turns a captured or gallery-picked image into a chat message that
 * is appended to the list and then uploaded. Both activity-result launchers are registered once in
 * init, and their callbacks read the state and message type that requestCameraPermission stored
 * beforehand, so that call has to come first. Each step has a pair of overloads, one per fragment
 * type, picked by smart cast; any other fragment type makes construction throw.
 */
package velrivio.ai.chat.presentation.chat.helper

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import velrivio.ai.chat.presentation.camera.model.ModelFile
import velrivio.ai.chat.presentation.chat.fragment.defailt.FragmentChatDefault
import velrivio.ai.chat.presentation.chat.fragment.manufacturer.FragmentChatManufacture
import velrivio.ai.chat.presentation.chat.model.DataModelAi

class PermissionHandler(
    private val fragment: Fragment,
) {

    /**
     * Set on each requestCameraPermission call and read later by the asynchronous callbacks, so
     * the latest request decides how the next photo is labelled.
     */
    private var typeMes: DataModelAi.TypeMessage? = null
    private var state: DataModelAi.StateChatMassages? = null

    private var cameraPermissionRequest: ActivityResultLauncher<String>? = null
    private var pickMediaFromGalleryRequest: ActivityResultLauncher<PickVisualMediaRequest>? = null

    init {

        // AndroidX accepts these registrations only early in the fragment's lifecycle, so this
        // handler has to be built while the fragment is still being set up.
        cameraPermissionRequest =
            fragment.registerForActivityResult(RequestPermission()) { isGranted ->
                when (fragment) {
                    is FragmentChatDefault -> {
                        if (isGranted) {
                            onCameraPermissionGranted(fragment, state, typeMes)
                        } else {
                            onCameraPermissionDenied(fragment)
                        }
                    }

                    is FragmentChatManufacture -> {
                        if (isGranted) {
                            onCameraPermissionGranted(fragment, state, typeMes)
                        } else {
                            onCameraPermissionDenied(fragment)
                        }
                    }
                }
            }

        // This when has an else that throws, so only the two chat fragment types can construct the
        // handler.
        pickMediaFromGalleryRequest = when (fragment) {
            is FragmentChatDefault -> {
                // A null uri, as when the picker is closed without a choice, is ignored.
                fragment.registerForActivityResult(PickVisualMedia()) { uri ->
                    uri?.let { onGalleryImagePicked(fragment, it, state, typeMes) }
                }
            }

            is FragmentChatManufacture -> {
                fragment.registerForActivityResult(PickVisualMedia()) { uri ->
                    uri?.let { onGalleryImagePicked(fragment, it, state, typeMes) }
                }
            }

            else -> throw RuntimeException("Error PermissionHandler = not Fragment")
        }
    }

    fun requestCameraPermission(
        stateChat: DataModelAi.StateChatMassages?,
        typeMessage: DataModelAi.TypeMessage = DataModelAi.TypeMessage.AI
    ) {
        this.typeMes = typeMessage
        this.state = stateChat
        // The result callback receives true or false and routes to the granted or denied path.
        cameraPermissionRequest?.launch(android.Manifest.permission.CAMERA)
    }

    /**
     * Only reachable from the camera dialog's gallery button, so it reuses the state stored by the
     * last permission request.
     */
    private fun pickImageFromGallery() {
        pickMediaFromGalleryRequest?.launch(
            PickVisualMediaRequest(PickVisualMedia.ImageOnly)
        )
    }

    private fun onCameraPermissionGranted(
        chatDefault: FragmentChatDefault,
        state: DataModelAi.StateChatMassages?,
        typeMessage: DataModelAi.TypeMessage? = DataModelAi.TypeMessage.AI
    ) {
        // The listener is replaced on every grant, so it captures the state and type passed in at
        // that moment.
        chatDefault.fragmentCamera.setOnPhotoClick { file ->
            val dataModel = ModelFile(file).toDataModelAi(
                state = state, typeMes = typeMessage
            )
            // A new list (old plus one item) is submitted; the commit callback runs after the list
            // is updated, so scrolling and upload happen only once the message is shown.
            chatDefault.adapterChatAi.submitList(chatDefault.adapterChatAi.currentList + dataModel) {
                chatDefault.binding.recyclerViewMessages.smoothScrollToPosition(
                    chatDefault.adapterChatAi.currentList.size
                )
                // Upload starts after the message is already displayed, with the same dataModel it
                // can refer to.
                chatDefault.uploadImageAndSave(file, dataModel, state)
            }
        }
        chatDefault.fragmentCamera.setOnGalleryClick {
            pickImageFromGallery()
        }
        // The dialog is shown under the tag "FragmentCamera" on the activity's fragment manager.
        chatDefault.fragmentCamera.show(
            chatDefault.requireActivity().supportFragmentManager, "FragmentCamera"
        )
    }

    /**
     * Same flow as the default-fragment overload, against the manufacturer fragment's camera,
     * adapter and upload.
     */
    private fun onCameraPermissionGranted(
        manufacture: FragmentChatManufacture,
        state: DataModelAi.StateChatMassages?,
        typeMessage: DataModelAi.TypeMessage? = DataModelAi.TypeMessage.AI
    ) {

        manufacture.fragmentCamera.setOnPhotoClick { file ->
            val dataModel = ModelFile(file).toDataModelAi(
                state = state, typeMes = typeMessage
            )
            manufacture.adapterChatAi.submitList(manufacture.adapterChatAi.currentList + dataModel) {
                manufacture.binding.recyclerViewMessages.smoothScrollToPosition(
                    manufacture.adapterChatAi.currentList.size
                )
                manufacture.uploadImageAndSave(file, dataModel, state)
            }
        }
        manufacture.fragmentCamera.setOnGalleryClick { pickImageFromGallery() }
        manufacture.fragmentCamera.show(
            manufacture.requireActivity().supportFragmentManager, "FragmentCamera"
        )
    }

    /**
     * Shows a short toast; nothing else changes and the stored state stays until the next request.
     */
    private fun onCameraPermissionDenied(fragment: Fragment) {
        Toast.makeText(fragment.requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
    }

    private fun onGalleryImagePicked(
        chatDefault: FragmentChatDefault, uri: Uri,
        state: DataModelAi.StateChatMassages?,
        typeMessage: DataModelAi.TypeMessage? = DataModelAi.TypeMessage.AI
    ) {
        // Runs in the fragment's lifecycle scope, so the work stops if the fragment is destroyed.
        chatDefault.lifecycleScope.launch {
            val file = chatDefault.fileViewModel.uriToFile(
                chatDefault.requireContext(),
                uri
            )
            // If the uri could not be turned into a file, no message is added and nothing is
            // uploaded.
            file?.let {
                val dataModel = ModelFile(it).toDataModelAi(
                    state = state, typeMes = typeMessage
                )
                chatDefault.adapterChatAi.submitList(chatDefault.adapterChatAi.currentList + dataModel) {
                    chatDefault.binding.recyclerViewMessages.smoothScrollToPosition(
                        chatDefault.adapterChatAi.currentList.size
                    )
                    chatDefault.uploadImageAndSave(it, dataModel, state)
                }
            }
        }
    }

    /**
     * Mirrors the default-fragment gallery path for the manufacturer fragment.
     */
    private fun onGalleryImagePicked(
        manufacture: FragmentChatManufacture,
        uri: Uri, state: DataModelAi.StateChatMassages?,
        typeMessage: DataModelAi.TypeMessage? = DataModelAi.TypeMessage.AI
    ) {
        manufacture.lifecycleScope.launch {
            val file = manufacture.fileViewModel.uriToFile(
                manufacture.requireContext(), uri
            )
            file?.let {
                val dataModel = ModelFile(it).toDataModelAi(
                    state = state, typeMes = typeMessage
                )
                manufacture.adapterChatAi.submitList(manufacture.adapterChatAi.currentList + dataModel) {
                    manufacture.binding.recyclerViewMessages.smoothScrollToPosition(
                        manufacture.adapterChatAi.currentList.size
                    )
                    manufacture.uploadImageAndSave(it, dataModel, state)
                }
            }
        }
    }
}
