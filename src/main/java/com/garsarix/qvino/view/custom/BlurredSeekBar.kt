/*
 * A FrameLayout that wraps a SeekBar from its own layout and paints a blurred copy of a track
 * drawable behind it. inflate pads the seek bar and reads the max, the progress and the track
 * drawable from XML attributes. onDraw draws the drawable into a bitmap at the measured size,
 * blurs it with Blurry into a throwaway ImageView and paints the result onto the canvas. Listeners
 * go straight through to the inner SeekBar.
 */
package com.garsarix.qvino.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.annotation.RequiresApi

import com.garsarix.qvino.R
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ImageUtils

import jp.wasabeef.blurry.Blurry

class BlurredSeekBar : FrameLayout {

    private var trackDrawable: Drawable? = null
    private lateinit var seekBar: SeekBar

    constructor(context: Context) : super(context) {
        inflate(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, attrs)
    }

    private fun inflate(context: Context, attrs: AttributeSet?) {
        // A ViewGroup skips onDraw by default, so without this call the blurred track would never
        // be painted.
        setWillNotDraw(false)
        FrameLayout.inflate(context, R.layout.view_blurred_seek_bar, this)
        seekBar = findViewById(R.id.seek_bar)
        // The same converted padding goes on the left and right only, and vertical padding stays
        // zero.
        val padding = DimensionUtils.dpToPx(context, THUMB_EDGE_PADDING)
        seekBar.setPadding(padding, 0, padding, 0)

        // indices into R.styleable.BlurredSeekBar: 2 = max, 1 = progress, 0 = track drawable
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurredSeekBar)
        // When an attribute is absent, its default applies: max 10 and progress 1.
        seekBar.max = a.getInteger(2, 10)
        seekBar.progress = a.getInteger(1, 1)
        trackDrawable = a.getDrawable(0)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no track drawable attribute, only the SeekBar itself is drawn.
        if (trackDrawable == null) return
        val iv = ImageView(context)
        val bitmap = ImageUtils.drawableToBitmap(trackDrawable!!, measuredWidth, measuredHeight)
        // A new ImageView is created and blurred on every draw pass, and its drawable is then read
        // back to paint it here.
        Blurry.with(context)
                .radius(BLUR_RADIUS)
                .sampling(SAMPLING)
                .from(bitmap)
                .into(iv)

        val drawable = iv.drawable
        // The bounds run from the left and top padding to the full measured width and height.
        drawable.setBounds(paddingLeft, paddingTop, measuredWidth, measuredHeight)
        drawable.invalidateSelf()
        drawable.draw(canvas)
    }

    fun setSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(listener)
    }
}
