/*
 * A full-width overlay that shows either a centred spinner or a message block of image, title and
 * message. showProgress and showMessage each first choose which child is visible, then set the
 * view's own visibility, so the last call wins. Neither method leaves the spinner and the block
 * visible together.
 */
package com.garsarix.qvino.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A centred progress spinner that can instead show an empty-state message: an image, a title and a
 * message, each shown only when it is not null. Starts GONE.
 */
class SearchProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context)
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    private val imageView = ImageView(context)
    /**
     * Stacks the image, title and message from top to bottom, centred horizontally.
     */
    private val messageBlock = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(imageView)
        addView(titleView)
        addView(messageView)
    }

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageBlock, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = View.GONE
    }

    /**
     * Shows the spinner alone, or hides the whole view.
     */
    fun showProgress(show: Boolean) {
        progressBar.visibility = View.VISIBLE
        messageBlock.visibility = View.GONE
        // Hiding still leaves the spinner selected, so if the view is later made visible directly
        // it shows the spinner rather than an old message.
        visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showMessage(title: String? = null, message: String? = null, animRes: Int? = null) {
        progressBar.visibility = View.GONE
        messageBlock.visibility = View.VISIBLE
        setText(titleView, title)
        setText(messageView, message)
        // When animRes is null the image keeps its old drawable but is hidden on the next line.
        animRes?.let { imageView.setImageResource(it) }
        imageView.visibility = if (animRes == null) View.GONE else View.VISIBLE
        visibility = View.VISIBLE
    }

    private fun setText(view: TextView, text: String?) {
        view.text = text
        // A null text hides its view, so the block shrinks to what was given. For example,
        // showMessage(title = "No results") shows only the title.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
