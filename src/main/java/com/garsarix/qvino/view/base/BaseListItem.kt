/*
 * Defines item identity for list diffing, with content equality defaulting to identity.
 */
package com.garsarix.qvino.view.base

interface BaseListItem<D> {
    fun isSameItem(item: D) : Boolean

    fun isSameContent(item: D) : Boolean {
        return isSameItem(item)
    }
}
