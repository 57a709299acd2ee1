/*
 * Abstract custom view that owns an EdgeController, forwards touches and drawing to it, and
 * implements the ViewI callbacks the controller uses for colors, bitmaps, redraws and page
 * switches. Subclasses supply the swipe direction and build the controller in initEdgeController,
 * which runs during construction and again on every size change. In both subclasses that call
 * builds a new controller each time. A view-tree draw listener calls onPageChanged(0) while the
 * controller has no bitmap. The controller and slide listener are dropped on detach.
 */
package com.garsarix.qvino.view.custom.wave_view.view_types

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.garsarix.qvino.R
import com.garsarix.qvino.view.custom.wave_view.ProgressWaveCallback
import com.garsarix.qvino.view.custom.wave_view.SlideSwitchListener
import com.garsarix.qvino.view.custom.wave_view.ViewI
import com.garsarix.qvino.view.custom.wave_view.controllers.EdgeController

abstract class BaseWaveView : View, ViewTreeObserver.OnDrawListener, ViewI {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    abstract fun getSwipeDirection(): Int
    abstract fun initEdgeController()

    override fun getWaveViewHeight(): Int =
        measuredHeight
    override fun getWaveViewWidth(): Int =
        measuredWidth

    /**
     * Subclasses replace this whole object in initEdgeController, so its state does not survive a
     * size change; it is null after detach.
     */
    var edgeController: EdgeController? = null
    var slideSwitchListener: SlideSwitchListener? = null
    var progressWaveCallback: ProgressWaveCallback? = null

    fun setSlideSwitchListener1(slideSwitchListener: SlideSwitchListener?) {
        this.slideSwitchListener = slideSwitchListener
    }

    /**
     * Also pushes the callback into the current controller; a controller built later gets it from
     * the subclass's initEdgeController.
     */
    fun setProgressWaveCallback1(progressWaveCallback: ProgressWaveCallback?) {
        this.progressWaveCallback = progressWaveCallback

        edgeController?.setProgressWaveCallback1(progressWaveCallback)
    }

    private var isHorizontal: Boolean = true
    private var inputBlocked: Boolean = false
    private var currentScale: Float = 0f

    /**
     * Resets the controller to page 0, then animates along the axis opposite the orientation
     * attribute.
     */
    fun collapseWave() {
        edgeController?.onPageChanged(0)
        if (isHorizontal) {
            edgeController?.animateY()
        } else {
            edgeController?.animateX()
        }
    }

    fun hideWave() {
        edgeController?.animateScale(1f, 0f, 0)
        currentScale = 0f
    }

    fun updateCurrentPoint() {
        edgeController?.onPageChanged(0)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val array = getTypedArray(context, attrs, R.styleable.WaveView)
        // Reads the boolean at index 1 of the WaveView styleable, defaulting to true; the array is
        // recycled even if reading throws.
        isHorizontal = try {
            array?.getBoolean(1, true) ?: true
        } finally {
            array?.recycle()
        }

        // Clearing willNotDraw makes onDraw run; the controller built next sees a measured size of
        // 0, since no measure pass has run yet.
        setWillNotDraw(false)
        initEdgeController()
        viewTreeObserver.addOnDrawListener(this)
    }

    private fun getTypedArray(context: Context, attributeSet: AttributeSet?, attr: IntArray): TypedArray {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0)
    }

    /**
     * Returns null before measurement, because a bitmap cannot be created with a zero dimension.
     */
    override fun getBitmap(colorRes: Int): Bitmap? {
        return if (measuredWidth > 0 && measuredHeight > 0) {
            val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(ContextCompat.getColor(context, colorRes))
            bitmap
        } else {
            null
        }
    }

    override fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    override fun redraw() {
        invalidate()
    }

    /**
     * Notifies the listener only when the requested direction matches this view's swipe direction.
     */
    override fun switchPage(direction: Int) {
        if (getSwipeDirection() == direction && edgeController != null) {
            slideSwitchListener?.switched()
        }
    }

    override fun blockInput(block: Boolean) {
        inputBlocked = block
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initEdgeController()
    }

    /**
     * Only down, move and up reach the controller; other actions, including cancel, return false,
     * and while input is blocked, false lets the touch go to other views.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (inputBlocked) {
            return false
        }

        val handled: Boolean
        when (event.action) {
            MotionEvent.ACTION_DOWN -> handled = edgeController?.onDownTouch(event) ?: false

            MotionEvent.ACTION_MOVE -> handled = edgeController?.onMoveTouch(event) ?: false

            MotionEvent.ACTION_UP -> handled = edgeController?.onUpTouch(event) ?: false

            else -> return false
        }

        return handled
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        edgeController?.drawEdge(canvas)
    }

    fun animateScale(from: Float, to: Float) {
        edgeController?.animateScale(from, to, 150)
        currentScale = to
    }

    /**
     * Draw-listener hook, distinct from onDraw(Canvas): while the controller has no bitmap, calls
     * onPageChanged(0) before each frame.
     */
    override fun onDraw() {
        if (edgeController == null || !edgeController!!.hasBitmap()) {
            edgeController?.onPageChanged(0)
        }
    }

    /**
     * Removes the draw listener while the observer is still reachable, then drops references;
     * progressWaveCallback is kept.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(this)
        edgeController = null
        slideSwitchListener = null

        super.onDetachedFromWindow()
    }

}
