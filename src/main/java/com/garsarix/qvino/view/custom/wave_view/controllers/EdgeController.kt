/*
 * Base class for a swipe-driven wave edge effect. Touch handling and drawing are left to
 * subclasses. Value animators move a wave center (waveCenterX/Y), pass x positions to the
 * subclass's updateProgress, and ask the ViewI to redraw on every frame. currentX/currentY hold
 * the last animated position and are the start values for new animations.
 * animateOpening/animateClosing carry the wave to an off-screen x and then let the view switch
 * page, blocking input for the duration when a switch is requested.
 */
package com.garsarix.qvino.view.custom.wave_view.controllers

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent

import androidx.interpolator.view.animation.FastOutLinearInInterpolator

import com.garsarix.qvino.utils.createStartEndAnimationListener
import com.garsarix.qvino.view.custom.wave_view.ProgressWaveCallback
import com.garsarix.qvino.view.custom.wave_view.ViewI
import com.garsarix.qvino.view.custom.wave_view.utils.AnimationHelper
import com.garsarix.qvino.view.custom.wave_view.utils.BitmapUtils

/**
 * With the default 0.5 ratios the wave rests mid-screen, e.g. width 1080 and height 1920 give a
 * center of (540, 960).
 */
abstract class EdgeController constructor(
        protected var width: Int,
        protected var height: Int,
        protected var density: Float,
        protected var view: ViewI,
        val bgColorRes: Int,
        protected var ratioY: Float = EdgeController.DEFAULT_RATIO_Y,
        protected var ratioX: Float = EdgeController.DEFAULT_RATIO_X) {


    fun setProgressWaveCallback1(progressWaveCallback: ProgressWaveCallback?) {
        this.progressWaveCallback = progressWaveCallback
    }

    /**
     * Reads width and height as they are now, so call it again after either changes.
     */
    fun initWaveCenter() {
        waveCenterY = ratioY * height
        waveCenterX = ratioX * width
    }

    protected var progress: Float = 0.toFloat()
    protected var enabled: Boolean = false
    var progressWaveCallback: ProgressWaveCallback? = null

    /**
     * Used by animateOpening and changeColorFilter.
     */
    val SWITCH_ANIMATION_DURATION = 500L
    /**
     * Used by animateClosing for both the x sweep and the y reset.
     */
    val CLOSE_ANIMATION_DURATION = 150L

    protected var translateMatrix: Matrix = Matrix()
    protected var erasorPaint: Paint
    var sourceOutPaint = Paint()
    protected var glowPaint: Paint = Paint()
    /**
     * Integer path length in pixels, built up by gestureToShort and reset by
     * updateGestureDistance.
     */
    private var total: Int = 0

    protected var waveCenterY: Float = 0.toFloat()

    protected var waveCenterX: Float = 0.toFloat()

    protected var xAnimator: ValueAnimator? = null
    protected var yAnimator: ValueAnimator? = null

    protected var currentY: Float = 0.toFloat()
    protected var currentX: Float = 0.toFloat()

    protected var shouldDraw = true
    protected var swipeDirection = -1

    protected var switchingPage: Boolean = false

    /**
     * Built once from the constructor's size and density; later changes to width or height don't
     * reach it.
     */
    protected var helper: AnimationHelper = AnimationHelper(width, height, density)

    protected var animatingY: Boolean = false
    protected var animatingX: Boolean = false

    private var xPrec: Float = 0.toFloat()
    private var yPrec: Float = 0.toFloat()

    protected var currentItem: Int = 0

    protected var bitmap: Bitmap? = null

    /**
     * Runs after the property declarations above, so their initial zeros for waveCenterX/Y can't
     * overwrite what initWaveCenter sets; erasorPaint has no initializer and must be assigned
     * here.
     */
    init {
        initWaveCenter()
        erasorPaint = Paint()
        erasorPaint.color = view.getColor(bgColorRes)
        erasorPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        erasorPaint.style = Paint.Style.FILL
        erasorPaint.flags = Paint.ANTI_ALIAS_FLAG
    }

    fun hasBitmap(): Boolean {
        return bitmap != null
    }

    abstract fun onDownTouch(event: MotionEvent?): Boolean
    abstract fun onMoveTouch(event: MotionEvent?): Boolean

    /**
     * Empty and not open; animateOpening calls it after it switches the page.
     */
    fun onSlideSwitchedLeft() {

    }

    open fun onPageChanged(newPosition: Int) {
        // Shifts drawing by one screen width per page (position 2 at width 1080 gives 2160) and
        // parks the next animation start at the right edge, at resting height; waveCenterX/Y are
        // left unchanged.
        translateMatrix.setTranslate((width * newPosition).toFloat(), 0f)
        currentY = ratioY * height
        currentX = width.toFloat()

    }

    abstract fun onUpTouch(event: MotionEvent?): Boolean

    /**
     * A zero duration moves the center to the target almost at once. The previous animator is
     * cancelled before animatingY is set, so its end callback clears the flag before the new run
     * sets it.
     */
    fun animateY(y: Float = height * ratioY, duration: Long = 0) {

        if (yAnimator != null) {
            yAnimator!!.cancel()
        }

        animatingY = true

        yAnimator = ValueAnimator.ofFloat(currentY, y)

        yAnimator?.duration = duration

        yAnimator?.addUpdateListener { animation ->
            val newY = animation.animatedValue as Float
            currentY = newY
            waveCenterY = newY
            waveCenterX = currentX
            // Progress is recomputed from x even though only y moves, so subclasses see a
            // consistent state each frame.
            updateProgress(waveCenterX)
            view.redraw()
        }

        yAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatingY = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        yAnimator?.start()


    }


    /**
     * Mirror of animateY on the x axis; each frame copies currentY into the center so both
     * animations can run together.
     */
    fun animateX(x: Float = width * ratioX, duration: Long = 0) {

        animatingX = true

        if (xAnimator != null) {
            xAnimator!!.cancel()
        }

        xAnimator = ValueAnimator.ofFloat(currentX, x)

        xAnimator?.duration = duration
        xAnimator?.addUpdateListener { animation ->
            val newX = animation.animatedValue as Float
            currentX = newX
            waveCenterX = newX
            waveCenterY = currentY
            updateProgress(waveCenterX)

            view.redraw()
        }

        xAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatingX = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        xAnimator?.start()

    }

    abstract protected fun updateProgress(rawX: Float)

    abstract fun drawEdge(canvas: Canvas?)

    /**
     * The x sweep only reports positions to updateProgress; it doesn't change currentX or the wave
     * center.
     */
    protected fun animateClosing(currentX: Float, switchPage: Boolean, requiredDirection: Int) {
        if (switchPage) {
            view.blockInput(true)
        }
        val listener = createStartEndAnimationListener(null, {
            if (swipeDirection == requiredDirection) {
                // The page switch and input unblock happen only if the swipe direction still
                // matches, a previous item exists and switchPage was requested.
                if (currentItem > 0 && switchPage) {
                    view.blockInput(false)
                    // Progress is reset to zero before the view switches page.
                    updateProgress(0f)
                    view.switchPage(requiredDirection)
                    switchingPage = false
                    view.redraw()
                }
            }
        })
        val animator = animate(currentX, animationEndX(requiredDirection), CLOSE_ANIMATION_DURATION)
        animator.addListener(listener)

        if (switchPage) {
            // Brings y back to its resting height in step with the x sweep.
            animateY(ratioY * height, CLOSE_ANIMATION_DURATION)
        }
        animator.start()

    }

    protected fun animateOpening(currentX: Float, switchPage: Boolean, requiredDirection: Int) {
        if (switchPage) {
            view.blockInput(true)
        }
        // The first lambda passes the same resource as source and target, so every blended frame
        // reports one color.
        val listener = createStartEndAnimationListener({
            changeColorFilter(bgColorRes, bgColorRes)
        }, {

            if (swipeDirection == requiredDirection) {
                if (switchPage) {
                    view.blockInput(false)
                    switchingPage = false
                    view.switchPage(requiredDirection)
                    view.redraw()

                    onSlideSwitchedLeft()
                }
            }
        })
        val animator = animate(currentX, animationEndX(requiredDirection), SWITCH_ANIMATION_DURATION)
        animator.addListener(listener)
        animator.start()
    }

    // Target x that carries the wave past the screen edge in the swipe direction
    private fun animationEndX(requiredDirection: Int): Float {
        return when (requiredDirection) {
            // Direction 0 ends at width minus 2.2222223 times width (-1320 for width 1080),
            // direction 1 at 2400, and any other direction at 0.
            0 -> width - width * 2.2222223f
            1 -> width * 2.2222223f
            else -> 0f
        }
    }

    /**
     * Returns an animator that hasn't started, so callers can attach listeners before calling
     * start.
     */
    protected fun animate(currentX: Float, endX: Float, duration: Long): ValueAnimator {

        val animator = ValueAnimator.ofFloat(currentX, endX)
        var i = 0
        animator.addUpdateListener { value ->

            val newX = value.animatedValue as Float

            updateProgress(newX)

            view.redraw()

            i++
        }

        animator.duration = duration
        return animator
    }


    protected fun changeColorFilter(colorFrom: Int, colorTo: Int) {

        var colorFrom = colorFrom
        var colorTo = colorTo
        // Turns the arguments, which are color resource ids, into color values through the view
        // before blending.
        colorFrom = view.getColor(colorFrom)
        colorTo = view.getColor(colorTo)
        val colorAnimation = ValueAnimator.ofFloat(0f, 1f)
        colorAnimation.interpolator = FastOutLinearInInterpolator()
        // Each frame blends the two colors by the animated fraction, shaped by the ease-in
        // interpolator, and passes the result to the callback if one is set.
        colorAnimation.addUpdateListener { animator ->
            val color = BitmapUtils.blendColors(colorFrom, colorTo, animator.animatedFraction)
            this.progressWaveCallback?.updateBackgroundColor(color)
        }

        colorAnimation.duration = SWITCH_ANIMATION_DURATION
        colorAnimation.start()


    }

    /**
     * Adds the straight-line distance since the previous event, truncated to whole pixels, to the
     * running total and returns true while it stays under 15 dp (45 px at density 3). Steps under
     * one pixel add nothing.
     */
    protected fun gestureToShort(ev: MotionEvent): Boolean {

        val xDiff = ev.x - this.xPrec
        val yDiff = ev.y - this.yPrec
        var distance = Math.sqrt((xDiff * xDiff + yDiff * yDiff).toDouble()).toFloat()

        total += distance.toInt()

        this.xPrec = ev.x
        this.yPrec = ev.y

        return total < 15 * density
    }
    /**
     * Must be called on touch down so gestureToShort measures from that point with a zero total.
     */
    protected fun updateGestureDistance(ev: MotionEvent) {
        total = 0
        this.xPrec = ev.x
        this.yPrec = ev.y
    }

    /**
     * No-op by default; subclasses may override it.
     */
    open fun animateScale(from: Float, to: Float, duration: Long){

    }

    abstract fun setButtonDrawable(context: Context?, iconRes: Int)

    companion object {
        const val DEFAULT_RATIO_Y = 0.5f
        const val DEFAULT_RATIO_X = 0.5f
    }
}
