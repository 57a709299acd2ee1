/*
 * Holds the photo card and the AI image of a send-photo row; both are looked up once when the
 * holder is built.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderSendPhoto(view: View): RecyclerView.ViewHolder(view) {
    val cvSendPhoto: CardView = view.findViewById(R.id.cvSendPhoto)
    val imgAi: ImageView = view.findViewById(R.id.img_ai)
}
