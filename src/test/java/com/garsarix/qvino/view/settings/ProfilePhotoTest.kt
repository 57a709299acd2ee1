/*
 * Exercises the profile photo flow in two ways, camera capture and gallery pick, both ending in
 * the cropper screen. photoScreen presets the cropper's texture limit, signs in, grants camera and
 * media permissions and walks Settings to the photo screen; each test uses its own phone number.
 * The camera test confirms the crop, downloads the uploaded image from the URL in the backend's
 * user record, and checks that it is square and gray at the center, both there and on Settings.
 * PickedImages is registered under the "media" authority, so the content URI a gallery pick
 * returns resolves to a file in the app cache.
 */
package com.garsarix.qvino.view.settings

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.shown
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.main.MainActivity
import com.garsarix.qvino.view.settings.photo.ConfirmUserpicFragment
import com.garsarix.qvino.view.settings.photo.ProfilePhotoFragment
import com.garsarix.qvino.waitFor
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile photo: Settings → camera or gallery → the cropper → upload → the new photo on Settings. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    /** Signs in as [phone] and opens the photo screen from Settings, the cropper able to load images. */
    private fun photoScreen(phone: String): MainActivity {
        // No GPU here: the cropper's EGL query of the largest texture size is answered in advance.
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val activity = signedInApp(phone)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Settings is opened only after the home screen exists, and the mask is clicked only once
        // Settings has loaded and shows it.
        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.settings).performClick()
        activity.waitFor { activity.shownView<SettingsFragment>()?.findViewById<View>(R.id.edit_photo_mask_bg)?.isShown == true }
        activity.shownView<SettingsFragment>()!!.findViewById<View>(R.id.edit_photo_mask_bg).performClick()
        activity.shown<ProfilePhotoFragment>()
        return activity
    }

    @Test
    fun aCameraPhotoIsCroppedUploadedAndShown() {
        val activity = photoScreen("2015550151")
        // Camera access is granted: the prompt asking for it is gone.
        assertFalse(activity.shown<ProfilePhotoFragment>().requireView().findViewById<View>(R.id.camera_permission_button).isShown)
        // The session is captured here so the uploaded photo can be looked up in the backend after
        // the flow returns to Settings.
        val session = activity.sharedPrefs!!.getSessionId()!!
        activity.shown<ProfilePhotoFragment>().requireView().findViewById<View>(R.id.takePicture).performClick()

        val confirm = activity.shown<ConfirmUserpicFragment>().requireView()
        val crop = confirm.findViewById<CropImageView>(R.id.cropImageView)
        // Confirm is pressed only after the cropper has an image URI; before that there is nothing
        // to crop or upload.
        activity.waitFor { crop.imageUri != null }
        confirm.findViewById<View>(R.id.confirm_btn).performClick()

        // Both conditions are awaited: the upload has reached the backend and navigation has
        // returned to Settings.
        activity.waitFor { StandIns.backend.user(session)?.get("photo") != null && activity.shownView<SettingsFragment>() != null }
        val url = StandIns.backend.user(session)!!.getAsJsonObject("photo").get("url").asString
        val stored = URL(url).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(stored.width, stored.height) // cropped square
        assertEquals(Color.GRAY, stored.getPixel(stored.width / 2, stored.height / 2)) // from the camera's frame
        // The view is looked up again on every call, so the wait below always checks the Settings
        // view currently shown.
        val photo = { activity.shownView<SettingsFragment>()!!.findViewById<ImageView>(R.id.user_photo) }
        // A drawable that is not a BitmapDrawable makes the check false, so the wait continues
        // until the loaded bitmap is square and gray at its center.
        activity.waitFor { (photo().drawable as? BitmapDrawable)?.bitmap?.let { it.width == it.height && it.getPixel(it.width / 2, it.height / 2) == Color.GRAY } == true }
    }

    /** The device's media store as far as a gallery pick goes: a picked image's DATA column names its file in the cache. */
    class PickedImages : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(File(context!!.cacheDir, uri.lastPathSegment!!).path)) }
        override fun onCreate() = true
        /**
         * Every URI reports image/jpeg; inserts return null and deletes or updates touch zero
         * rows.
         */
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun aCancelledGalleryPickKeepsTheCameraAndAPickedImageGoesToTheCropper() {
        val activity = photoScreen("2015550153")
        // The "media" authority matches the host of the URI the pick result returns below.
        Robolectric.setupContentProvider(PickedImages::class.java, "media")
        val picked = File(activity.cacheDir, "picked.jpg")
        // A 300×200 red JPEG at quality 90, written under the name the provider resolves.
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // Taps gallery, asserts an ACTION_PICK request was started and answers it with the given
        // result code and data.
        fun pick(result: Int, data: Intent?) {
            activity.shown<ProfilePhotoFragment>().requireView().findViewById<View>(R.id.gallery).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, request.intent.action)
            shadowOf(activity).receiveResult(request.intent, result, data)
        }
        // The user opens the gallery and backs out of it: the camera screen stays.
        pick(Activity.RESULT_CANCELED, null)
        activity.shown<ProfilePhotoFragment>()

        pick(Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/picked.jpg")))
        val crop = activity.shown<ConfirmUserpicFragment>().requireView().findViewById<CropImageView>(R.id.cropImageView)
        activity.waitFor { crop.imageUri != null }
        // The cropper's path equals the cache file, showing the content URI was resolved through
        // the provider's DATA column.
        assertEquals(picked.path, crop.imageUri!!.path)
    }
}
