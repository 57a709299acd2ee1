/*
 * Caches the AI image and AI message text of a row that pairs a photo with text, found once at
 * construction.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderSendPhotoTxt(view: View): RecyclerView.ViewHolder(view) {
    val imgAi: ImageView = view.findViewById(R.id.img_ai)
    val messagesTextAi: TextView = view.findViewById(R.id.messages_text_ai)
}
