// Stands in for androidx.activity 1.7's PickVisualMediaRequest (see contract/PickVisualMedia.kt).
package androidx.activity.result

import androidx.activity.result.contract.PickVisualMedia

class PickVisualMediaRequest(val mediaType: PickVisualMedia.VisualMediaType)
