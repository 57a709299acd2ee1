/*
 * Lets DiffUtil work out the row changes between two lists whose items know how to compare
 * themselves. The element type D is bound to BaseListItem<D>, so each item is compared with
 * another item of the same type.
 */
package com.garsarix.qvino.view.base

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of BaseListItem rows with the items' own isSameItem and isSameContent.
 */
class BaseListDiffUtilCallback<D : BaseListItem<D>>(
    private val oldList: List<D>,
    private val newList: List<D>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Positions index directly into the lists given to the constructor. DiffUtil asks
     * areContentsTheSame only for pairs this method has matched.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].isSameItem(newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].isSameContent(newList[newItemPosition])
}
