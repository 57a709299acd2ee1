/*
 * Renders a chat conversation of DataModelAi items in a RecyclerView. getItemViewType maps each
 * item's state to one of the view-type codes, and sortViewType inflates the layout and holder for
 * that code. onBindViewHolder then fills the holder according to its class: it loads avatars and
 * photos with Glide, shows loading dots, spinners and check marks from resultHttp, and sends
 * clicks to ListenerChat.onClickCallBack. Dot animators are kept in each dot's view tag, so a
 * rebind or a recycle can cancel them before new ones start.
 */
package velrivio.ai.chat.presentation.chat.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import velrivio.ai.chat.R
import velrivio.ai.chat.data.model.ResultHttp
import velrivio.ai.chat.presentation.chat.model.DataModelAi
import velrivio.ai.chat.presentation.chat.model.DataModelAi.StateChatMassages
import velrivio.ai.chat.presentation.features.helper.Common.replaceText

/**
 * When manufacturerImg is null, setImageAi is skipped in every branch, so the AI avatar view keeps
 * whatever drawable it already holds.
 */
class AdapterChatAi(
    private  val listenerChat: ListenerChat,
    private val manufacturerImg:String?
) : ListAdapter<DataModelAi, RecyclerView.ViewHolder>(DiffUtilChatAi()){
    /**
     * These are view-type codes. TEXT_NOT_AUT_USER (3) has no branch of its own in sortViewType,
     * so it reaches the else branch and gets ViewHolderChatNotAutUser.
     */
    companion object {
        private const val TEXT_NOT_AUT_AI = 1
        private const val IC_NOT_AUT_AI = 2
        private const val TEXT_NOT_AUT_USER = 3
        private const val IC_CHOICE_OK_AUT_AI = 4
        private const val IMG_AUT_USER = 5
        private const val ITEM_SEND_PHOTO = 6
        private const val ITEM_SEND_PHOTO_TXT = 7
        private const val WINE_LIST = 8
        private const val ITEM_WINE_LIST_USER_PHOTO = 9
    }
    /**
     * These are Glide error fallbacks for avatars, reloaded from the parent's context on every
     * onCreateViewHolder.
     */
    private var mDefaultBackgroundAi: Drawable? = null
    private var mDefaultBackgroundUser: Drawable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This runs before any bind of a new holder, so the fallbacks used in onBindViewHolder are
        // set by then.
        mDefaultBackgroundUser = ContextCompat.getDrawable(parent.context, R.drawable.chat_user_img)
        mDefaultBackgroundAi = ContextCompat.getDrawable(parent.context, R.drawable.ic_chat_ai)
        return sortViewType(viewType,parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ViewHolderChatAi ) {
            // While a reply is LOADING, the animated dots take the place of the text; any other
            // result shows the text instead.
            if(item.resultHttp == ResultHttp.LOADING){
               manufacturerImg?.let {
                    holder.imgAi.setImageAi(manufacturerImg)
                }
                holder.messagesTextAi.visibility = View.GONE
                holder.loadings.visibility = View.VISIBLE
                startDotLoadingAnimation(holder.loadings)
            } else {
                manufacturerImg?.let {
                    holder.imgAi.setImageAi(manufacturerImg)
                }
                // The animators repeat forever, so they must be cancelled before the dots are
                // hidden, or a holder rebound to a finished reply would keep animating.
                stopDotLoadingAnimation(holder.loadings)
                holder.loadings.visibility = View.GONE
                holder.messagesTextAi.visibility = View.VISIBLE
                holder.messagesTextAi.text = item.text?.replaceText()
            }
        } else if (holder is ViewHolderChatNotAutAi) {
            manufacturerImg?.let {
                holder.imgAi.setImageAi(manufacturerImg)
            }
            holder.cvChatMessage.setOnClickListener{
                // The position is read when the click happens, not at bind time, so the callback
                // gets the item that is currently there. NO_POSITION means the holder is no longer
                // bound, and the click is dropped.
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listenerChat.onClickCallBack(currentPosition,getItem(currentPosition),null)
                }
            }
        } else if (holder is ViewHolderChatNotAutUser) {
            holder.messagesTextUser.text = item.text?.replaceText()
            val imgUser = holder.imgUser
            // The user avatar comes from imageUrl. If it fails or passes the 3000 ms timeout, the
            // error request loads the default user drawable, also circle-cropped.
            Glide.with(imgUser.context)
                .load(item.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(CircleCrop())
                .timeout(3000)
                .error(
                Glide.with(imgUser.context)
                    .load(mDefaultBackgroundUser)
                    .transform(CircleCrop())
                    .timeout(3000)
            ).into(imgUser)
        }else if ( holder is ViewHolderChatChoseOkAutAi ) {
            manufacturerImg?.let {
                holder.imgAi.setImageAi(manufacturerImg)
            }
           // A recycled holder still holds the option rows from its last item, so they are cleared
           // before new ones are added.
           holder.relativeContent.removeAllViews()
            // One option row is inflated per ChoseData entry. A null list adds no rows, and a null
            // entry still adds a row with no text or icon.
            item.choseDataList?.forEach { data ->
                val inflater = LayoutInflater.from(holder.relativeContent.context)
                val view = inflater.inflate(R.layout.item_chose_ai, null, false) as RelativeLayout
                val textView: TextView = view.findViewById<TextView>(R.id.text_chose)
                val imageView: ImageView = view.findViewById<ImageView>(R.id.image_ic)
                val cvChatMessage: CardView = view.findViewById <CardView>(R.id.cvChatMessage)
                data?.imageResourceId?.let {
                    imageView.setImageResource(it)
                }
                textView.text = data?.text?.replaceText()
                cvChatMessage.setOnClickListener{
                 listenerChat.onClickCallBack(position,item,data)
                }
                holder.relativeContent.addView(view)
            }
        }else if ( holder is ViewHolderSendPhoto ) {
            manufacturerImg?.let {
                holder.imgAi.setImageAi(manufacturerImg)
            }
            holder.cvSendPhoto.setOnClickListener {
                // position here is the value captured when the holder was bound.
                listenerChat.onClickCallBack(position,item,null)
            }
        }else if ( holder is ViewHolderSendPhotoTxt )  {
             manufacturerImg?.let {
                holder.imgAi.setImageAi(manufacturerImg)
             }
             holder.messagesTextAi.text = item.text
        }else if ( holder is ViewHolderUserImage )  {
            // The user's photo is loaded from filePath and cropped with corners of radius 40 px,
            // with no error fallback.
            Glide.with(holder.ivUserImg.context)
                .load(item.filePath)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(CenterCrop(), RoundedCorners(40))
                .timeout(3000)
                .into(holder.ivUserImg)
            // The spinner shows only while the upload is LOADING.
            holder.progressCircular.isVisible = item.resultHttp == ResultHttp.LOADING
        }else if ( holder is ViewHolderWineList )  {
            manufacturerImg?.let {
                holder.imgAi.setImageAi(manufacturerImg)
            }
            holder.txtBtn.text = item.text
            item.imageResourceId?.let {
                holder.imgMenu.setImageResource(it)
            }
            holder.sendPhoto.setOnClickListener{
                listenerChat.onClickCallBack(position , item ,null)
            }
        } else if (holder is ViewHolderUserPhotoWineList )   {
            holder.txtLoad.text = item.text
            Glide.with(holder.userImg.context)
                .load(item.filePath)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(CenterCrop(), RoundedCorners(40))
                .timeout(3000)
                .into(holder.userImg)
            // INVISIBLE keeps the layout space. For example, OK gives a hidden spinner with the
            // check and text visible, LOADING shows only the spinner, and any other result hides
            // all three.
            holder.progressCircular.visibility =
                if (item.resultHttp == ResultHttp.LOADING) View.VISIBLE else View.INVISIBLE
            val loadOkVisibility = if (item.resultHttp == ResultHttp.OK) View.VISIBLE else View.INVISIBLE
            holder.imageLoadOk.visibility = loadOkVisibility
            holder.txtLoad.visibility = loadOkVisibility
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Only ViewHolderChatAi runs the infinite dot animators, so only it needs them cancelled
        // when it is recycled.
        if (holder is ViewHolderChatAi) {
            stopDotLoadingAnimation(holder.loadings)
        }
    }

    // Positions past the end of the list fall back to the last item.
    override fun getItem(position: Int): DataModelAi =
        if (position >= currentList.size) {
            // On an empty list, last() throws NoSuchElementException.
            currentList.last()
        } else {
            currentList[position]
        }
    override fun getItemCount(): Int {
        // This returns the same value as currentList.size.
        return if (currentList.isNotEmpty()) currentList.size else 0
    }

    /**
     * Any code without a branch here, including 3, falls to the else branch and gets the user text
     * layout.
     */
    private fun sortViewType(viewType : Int,parent: ViewGroup): RecyclerView.ViewHolder {
        return when (viewType) {
            TEXT_NOT_AUT_AI -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_response_text_ai, parent, false)
                ViewHolderChatAi(view)
            }
            IC_NOT_AUT_AI -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_aut_ai, parent, false)
                ViewHolderChatNotAutAi(view)
            }
            IC_CHOICE_OK_AUT_AI -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_chose_ai, parent, false)
                ViewHolderChatChoseOkAutAi(view)
            }
            IMG_AUT_USER ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_user_img_messages, parent, false)
                ViewHolderUserImage(view)
            }
            ITEM_SEND_PHOTO ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_open_camera_ai, parent, false)
                ViewHolderSendPhoto(view)
            }
            ITEM_SEND_PHOTO_TXT ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_default_text_ai, parent, false)
                ViewHolderSendPhotoTxt(view)
            }
            WINE_LIST ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_food_menu_ai, parent, false)
                ViewHolderWineList(view)
            }
            ITEM_WINE_LIST_USER_PHOTO ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_wine_list_user, parent, false)
                ViewHolderUserPhotoWineList(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_messages_text_not_aut_user, parent, false)
                ViewHolderChatNotAutUser(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Several states share a layout. ITEM_FOOD_MENU maps to WINE_LIST (8), so it is bound like
        // a wine list. TEXT_OK_AUT_AI maps to 1, the AI text holder. Any state not listed maps to
        // 3.
        return  when(getItem(position).state) {
            StateChatMassages.TEXT_NOT_AUT_AI -> TEXT_NOT_AUT_AI
            StateChatMassages.IC_NOT_AUT_AI -> IC_NOT_AUT_AI
            StateChatMassages.IC_CHOICE_OK_AUT_AI -> IC_CHOICE_OK_AUT_AI
            StateChatMassages.IMG_AUT_USER -> IMG_AUT_USER
            StateChatMassages.ITEM_SEND_PHOTO -> ITEM_SEND_PHOTO
            StateChatMassages.ITEM_SEND_PHOTO_TXT -> ITEM_SEND_PHOTO_TXT
            StateChatMassages.ITEM_WINE_FOOD_HEADER -> ITEM_SEND_PHOTO_TXT
            StateChatMassages.ITEM_WINE_LIST -> WINE_LIST
            StateChatMassages.ITEM_FOOD_MENU -> WINE_LIST
            StateChatMassages.ITEM_WINE_LIST_USER_PHOTO -> ITEM_WINE_LIST_USER_PHOTO
            StateChatMassages.ITEM_FOOD_MENU_USER_PHOTO -> ITEM_WINE_LIST_USER_PHOTO
            StateChatMassages.TEXT_OK_AUT_AI -> TEXT_NOT_AUT_AI
            StateChatMassages.TEXT_OK_AUT_INIT_AI -> TEXT_NOT_AUT_AI
            else -> TEXT_NOT_AUT_USER
        }
    }
    private fun startDotLoadingAnimation(dots: LinearLayout) {
        // Cancelling first keeps repeated binds from stacking a second animator on a dot.
        stopDotLoadingAnimation(dots)
        val childCount = dots.childCount
        for (i in 0 until childCount) {
            val dot = dots.getChildAt(i)
            val alphaAnimator = ObjectAnimator.ofFloat(dot, "alpha", 0f, 1f)
            alphaAnimator.duration = 500
            alphaAnimator.repeatCount = ValueAnimator.INFINITE
            alphaAnimator.repeatMode = ValueAnimator.REVERSE
            // This staggers the dots into a wave: with three dots the delays are 0, 250 and 500
            // ms, and each fades over 500 ms and reverses without end.
            alphaAnimator.startDelay = i * 250L
            // The tag is the only reference to the animator, and stopDotLoadingAnimation reads it
            // back from there.
            dot.tag = alphaAnimator
            alphaAnimator.start()
        }
    }

    private fun stopDotLoadingAnimation(dots: LinearLayout) {
        for (i in 0 until dots.childCount) {
            val dot = dots.getChildAt(i)
            (dot.tag as? ObjectAnimator)?.cancel()
            dot.tag = null
        }
    }

    /**
     * The receiver is cast to ImageView, so calling this on any other View throws
     * ClassCastException. A failed or timed-out load falls back to mDefaultBackgroundAi,
     * circle-cropped.
     */
    private fun View.setImageAi(uri: String) {
        Glide.with(this.context)
            .load(uri)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transform(CircleCrop())
            .timeout(3000)
            .error(
                Glide.with(this.context)
                    .load(mDefaultBackgroundAi)
                    .transform(CircleCrop())
                    .timeout(3000)
            )
            .into(this as ImageView)
    }
}
