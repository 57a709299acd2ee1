/*
 * Caches a card and an AI image for one chat row type, found once at construction so binding code
 * can reach them directly.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderChatNotAutAi(view: View): RecyclerView.ViewHolder(view) {
    val cvChatMessage: CardView = view.findViewById(R.id.cvChatMessage)
    val imgAi: ImageView = view.findViewById(R.id.img_ai)
}
