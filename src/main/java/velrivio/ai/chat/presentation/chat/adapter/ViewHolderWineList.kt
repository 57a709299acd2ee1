/*
 * Caches an AI image, a menu image, a button label and a photo card for one row type, each found
 * once at construction so binding code reuses them.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import velrivio.ai.chat.R

class ViewHolderWineList(view: View): RecyclerView.ViewHolder(view) {
    val imgAi: ImageView = view.findViewById(R.id.img_ai)
    val imgMenu: ImageView = view.findViewById(R.id.img_menu)
    val txtBtn: TextView = view.findViewById(R.id.txt_btn)
    val sendPhoto: CardView = view.findViewById(R.id.cvSendPhoto)
}
