/*
 * Caches the user image view and the circular progress bar of a user image row, both found once
 * when the holder is created.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderUserImage(view: View): RecyclerView.ViewHolder(view) {
    val ivUserImg: ImageView = view.findViewById(R.id.user_img)
    val progressCircular: ProgressBar = view.findViewById(R.id.progress_circular)
}
