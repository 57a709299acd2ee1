/*
 * Caches an AI message row's text view, loading container and image, found once at construction so
 * later rebinds skip the lookups.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderChatAi(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Construction throws if the inflated layout lacks any of these ids, since each field is
     * non-null.
     */
    val messagesTextAi: TextView = view.findViewById(R.id.messages_text_ai)
    val loadings: LinearLayout = view.findViewById(R.id.loadings)
    val imgAi: ImageView = view.findViewById(R.id.img_ai)
}
