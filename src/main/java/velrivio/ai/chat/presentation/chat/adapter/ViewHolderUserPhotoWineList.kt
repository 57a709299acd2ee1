/*
 * Caches a user photo row's image, second image, text label and circular progress bar, all found
 * once at construction.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderUserPhotoWineList(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Construction throws if the layout lacks any of these ids, since each field is non-null.
     */
    val userImg: ImageView = view.findViewById(R.id.user_img)
    val imageLoadOk: ImageView = view.findViewById(R.id.image_load_ok)
    val txtLoad: TextView = view.findViewById(R.id.txt_load)
    val progressCircular: ProgressBar = view.findViewById(R.id.progress_circular)
}
