/*
 * AdapterChatAi calls onClickCallBack on taps, passing the position, the item and any chosen
 * option.
 */
package velrivio.ai.chat.presentation.chat.adapter

import velrivio.ai.chat.presentation.chat.model.DataModelAi

interface ListenerChat {
    fun onClickCallBack(
        position: Int,
        data: DataModelAi,
        choseData: DataModelAi.ChoseData?
    )
}
