package velrivio.ai.chat.presentation.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import velrivio.ai.chat.presentation.chat.model.DataModelAi

/**
 * Items carry no id, so an item is the same item when it has the same state, sender and file;
 * its contents are the same when all its fields are equal.
 */
class DiffUtilChatAi : DiffUtil.ItemCallback<DataModelAi>() {
    override fun areItemsTheSame(oldItem: DataModelAi, newItem: DataModelAi): Boolean =
        oldItem.state == newItem.state && oldItem.typeMessage == newItem.typeMessage &&
            oldItem.filePath == newItem.filePath

    override fun areContentsTheSame(oldItem: DataModelAi, newItem: DataModelAi): Boolean = oldItem == newItem
}
