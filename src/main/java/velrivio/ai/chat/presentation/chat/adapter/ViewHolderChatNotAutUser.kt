/*
 * Holds the user message text view and the user image of a user chat row, both looked up once when
 * the holder is created.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderChatNotAutUser(view: View): RecyclerView.ViewHolder(view) {
    val messagesTextUser: TextView = view.findViewById(R.id.messages_text_user)
    val imgUser: ImageView = view.findViewById(R.id.img_user)
}
