/*
 * Caches one chat row's chose image, content container and AI image, each looked up once when the
 * holder is created.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderChatChoseOkAutAi(view: View): RecyclerView.ViewHolder(view) {
    val ivChose: ImageView = view.findViewById(R.id.text_chose)
    val relativeContent: LinearLayout = view.findViewById(R.id.relative_content)
    val imgAi: ImageView = view.findViewById(R.id.img_ai)
}
