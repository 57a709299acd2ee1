/*
 * Gives RecyclerView holders a stored copy of their last bound item, plus shortcuts to strings,
 * colors, drawables and dimensions through the item view's context. Subclasses override bind and
 * call super so data stays current.
 */
package com.garsarix.qvino.view.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    protected val view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * Null until the first bind; after that it holds the most recent item.
     */
    protected open var data: T? = null

    open fun bind(data: T) {
        this.data = data
    }

    companion object {
        fun createView(parent: ViewGroup, resource: Int): View =
            LayoutInflater.from(parent.context).inflate(resource, parent, false)

        @JvmName("createViewIn")
        fun ViewGroup.createView(resource: Int): View = createView(this, resource)
    }

    val context: Context
        get() = itemView.context

    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getString(id: Int, vararg args: Any?): String {
        return context.getString(id, *args)
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun formatString(@StringRes stringRes: Int, vararg args: Any?): String {
        // String.format here uses the JVM default locale.
        return String.format(getString(stringRes), *args)
    }

    protected fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    protected fun getDimen(dimenRes: Int): Int {
        // The offset variant truncates while getDimensionPixelSize rounds: 2.6 px gives 2 here and
        // 3 below.
        return context.resources.getDimensionPixelOffset(dimenRes)
    }

    protected fun getDimensionPixelSize(dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }

}
