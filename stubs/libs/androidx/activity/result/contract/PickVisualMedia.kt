// Stands in for ActivityResultContracts.PickVisualMedia of androidx.activity 1.7+, which the build's
// androidx.activity 1.3.1 lacks (the newer ones need an androidx.core whose resources do not link
// against the framework here): picks one item of the asked type through the system picker
// (ACTION_GET_CONTENT) and hands back its Uri, or null when the user backs out.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest

class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {

    interface VisualMediaType {
        val mimeType: String
    }

    object ImageOnly : VisualMediaType {
        override val mimeType = "image/*"
    }

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType(input.mediaType.mimeType)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.data?.takeIf { resultCode == Activity.RESULT_OK }
}
