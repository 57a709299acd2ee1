package com.garsarix.qvino.view.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageView
import com.garsarix.qvino.R
import com.garsarix.qvino.StandIns
import com.garsarix.qvino.idleUntil
import com.garsarix.qvino.shown
import com.garsarix.qvino.shownView
import com.garsarix.qvino.signedInApp
import com.garsarix.qvino.view.home.HomeFragment
import com.garsarix.qvino.view.settings.photo.ConfirmUserpicFragment
import com.garsarix.qvino.view.settings.photo.ProfilePhotoFragment
import com.garsarix.qvino.waitFor
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile photo: Settings → camera or gallery → the cropper → upload → the new photo on Settings. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @Test
    fun aCameraPhotoIsCroppedUploadedAndShownAfterACancelledGalleryPick() {
        // No GPU here: the cropper's EGL query of the largest texture size is answered in advance.
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val activity = signedInApp("2015550151")
        val session = activity.sharedPrefs!!.getSessionId()!!
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        activity.waitFor { activity.shownView<HomeFragment>() != null }
        activity.shownView<HomeFragment>()!!.findViewById<View>(R.id.settings).performClick()
        activity.waitFor { activity.shownView<SettingsFragment>()?.findViewById<View>(R.id.edit_photo_mask_bg)?.isShown == true }
        activity.shownView<SettingsFragment>()!!.findViewById<View>(R.id.edit_photo_mask_bg).performClick()

        // The user opens the gallery and backs out of it: the camera screen stays.
        activity.shown<ProfilePhotoFragment>().requireView().findViewById<View>(R.id.gallery).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        idleUntil { true }
        activity.shown<ProfilePhotoFragment>().requireView().findViewById<View>(R.id.takePicture).performClick()

        val confirm = activity.shown<ConfirmUserpicFragment>().requireView()
        val crop = confirm.findViewById<CropImageView>(R.id.cropImageView)
        activity.waitFor { crop.imageUri != null }
        confirm.findViewById<View>(R.id.confirm_btn).performClick()

        activity.waitFor { StandIns.backend.user(session)?.get("photo") != null && activity.shownView<SettingsFragment>() != null }
        val url = StandIns.backend.user(session)!!.getAsJsonObject("photo").get("url").asString
        val stored = URL(url).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(stored.width, stored.height) // cropped square
        assertEquals(Color.GRAY, stored.getPixel(stored.width / 2, stored.height / 2)) // from the camera's frame
        val photo = { activity.shownView<SettingsFragment>()!!.findViewById<ImageView>(R.id.user_photo) }
        activity.waitFor { (photo().drawable as? BitmapDrawable)?.bitmap?.let { it.width == it.height && it.getPixel(it.width / 2, it.height / 2) == Color.GRAY } == true }
    }
}
