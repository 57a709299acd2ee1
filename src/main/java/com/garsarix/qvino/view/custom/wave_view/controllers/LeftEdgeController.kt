/*
 * Draws a wave that a touch pulls in from the left edge, with a button drawn at the wave's bulge.
 * The touch handlers update shared fields inherited from EdgeController, such as
 * currentX/currentY, waveCenterY, progress, shouldDraw and switchingPage, and then ask the view to
 * redraw. drawEdge reads those fields to build a WaveLayer path, draws it with erasorPaint and
 * places the button. A release over the button runs a tap-mode opening, and a drag is settled by
 * calling animateOpening or animateClosing. A separate scale animation shrinks or grows the wave
 * horizontally and fades the button along with it.
 */
package com.garsarix.qvino.view.custom.wave_view.controllers

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.garsarix.qvino.R
import com.garsarix.qvino.view.custom.wave_view.ViewI
import com.garsarix.qvino.view.custom.wave_view.models.ButtonPositioner
import com.garsarix.qvino.view.custom.wave_view.models.WaveAxis
import com.garsarix.qvino.view.custom.wave_view.models.WaveData
import com.garsarix.qvino.view.custom.wave_view.models.WaveLayer
import com.garsarix.qvino.view.custom.wave_view.models.WavePositionEdge

class LeftEdgeController @JvmOverloads constructor(viewWidth: Int, viewHeight: Int, density: Float, view: ViewI, bgColorRes: Int, ratioY: Float = 0.5f) : EdgeController(viewWidth, viewHeight, density, view, bgColorRes, ratioY) {
    private val touchOffset = 0.2f
    private var button: Drawable? = null
    private val buttonWidth = 25
    private val buttonHeight = 25
    private val buttonPositioner: ButtonPositioner = ButtonPositioner(buttonWidth, buttonHeight, density)

    private var buttonAlpha = 1f
    var animatingScale: Boolean = false
    private val scaleMatrix = Matrix()
    private var scaleAnimator: ValueAnimator? = null
    /**
     * Set when a down touch lands on the button. onUpTouch treats the release as a tap only while
     * this is still set, and any move longer than gestureToShort allows clears it.
     */
    private var listeningForButtonClick: Boolean = false
    private var mode: WaveData.Mode = WaveData.Mode.DRAG

    /**
     * These are the button bounds as last computed by updateButtonBounds. isAButtonPress tests
     * touches against them, so until the first draw they are all zero.
     */
    private var buttonLeft: Int = 0
    private var buttonRight: Int = 0
    private var buttonTop: Int = 0
    private var buttonBottom: Int = 0

    init {
        swipeDirection = 1
        enabled = true
        bitmap = null
    }

    /**
     * Gives the touch x as a fraction of the width. For example, rawX 432 on a 1080-wide view
     * gives 0.4, which is the boundary onUpTouch uses between closing and opening.
     */
    private fun getHorizontalPosition(ev: MotionEvent): Float {
        return ev.rawX / width
    }

    override fun setButtonDrawable(context: Context?, buttonRes: Int) {
        button = context?.resources?.getDrawable(buttonRes, null)
    }

    /**
     * Resets the edge for a new page: it turns drawing back on, takes a fresh bitmap from the view
     * and zeroes progress before redrawing.
     */
    override fun onPageChanged(page: Int) {
        super.onPageChanged(page)
        currentItem = page
        shouldDraw = true
        bitmap = view.getBitmap(R.color.transparent)
        updateProgress(0f)
        view.redraw()
    }

    /**
     * A press that misses the button resets the edge to page 0 and is not consumed. A press on the
     * button arms listeningForButtonClick and is consumed.
     */
    override fun onDownTouch(ev: MotionEvent?) : Boolean {
        if(ev == null) return false

        if(!isAButtonPress(ev)) {
            onPageChanged(0)
            return false
        }

        updateGestureDistance(ev)

        if(isAButtonPress(ev)) {
            listeningForButtonClick = true
            return true
        }

        mode = WaveData.Mode.DRAG
        var callSuper = false

        currentX = ev.rawX
        if(ev.rawX < width * touchOffset) {
            shouldDraw = true
            swipeDirection = 1

            if(Math.abs(ev.rawY - currentY) < (height/10)) {
                currentY = ev.rawY
                animatingY = false
            } else {
                animateY(ev.rawY, 150)
            }
            if(!animatingY) {
                currentY = ev.rawY
                waveCenterY = currentY
            }
            callSuper = true
        } else if (enabled && currentItem > 0 && ev.rawX > width - (width * touchOffset/2)) {
            animateScale(1f, 0f, 300)
            shouldDraw = false
        } else {
            shouldDraw = false
        }
        return callSuper
    }

    /**
     * The test is inclusive on all four edges, and the bounds come from the most recent drawButton
     * call.
     */
    private fun isAButtonPress(ev: MotionEvent): Boolean {
        return (ev.rawX >= buttonLeft && ev.rawX <= buttonRight) &&
                (ev.y >= buttonTop && ev.y <= buttonBottom)
    }

    override fun onUpTouch(ev: MotionEvent?) : Boolean {
        if(ev == null) return false

        // A pending button press becomes a tap only if the release is still inside the button.
        // Otherwise the flag is cleared and the release is handled as the end of a drag.
        if(listeningForButtonClick) {
            if(isAButtonPress(ev)) {
                mode = WaveData.Mode.TAP
                animateOpening(ev.rawX, true, 1)
                listeningForButtonClick = false
                return true
            } else {
                listeningForButtonClick = false
            }
        }

        mode = WaveData.Mode.DRAG
        // With the wave showing, y eases back to ratioY of the height unless a page switch is
        // already running. The release x then decides the outcome: below 40% of the width the wave
        // closes, and at or above it the wave opens.
        if (shouldDraw) {
            if(!switchingPage) {
                currentY = ev.rawY
                animateY(ratioY * height, 150)
            }
            if (getHorizontalPosition(ev) < 0.4) {
                switchingPage = false
                animateClosing(ev.rawX, false, 0)
            } else {
                switchingPage = true
                animateOpening(ev.rawX, true, 1)
            }

        } else {
            // With the wave hidden, a release past 70% of the width grows the scale back toward 1.
            // If a scale animation is already running, it is reversed instead of a new one being
            // started.
            if (getHorizontalPosition(ev) > 0.7) {
                if(animatingScale) {
                    scaleAnimator!!.reverse()
                } else {
                    animateScale(0f, 1f, 300)
                }

                // This extra end listener shows the wave again, and it attaches to whichever
                // animator is in scaleAnimator, whether reversed or new.
                scaleAnimator!!.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        shouldDraw = true
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
            }
        }
        return true
    }

    override fun onMoveTouch(ev: MotionEvent?): Boolean {
        if(ev == null) return false

        // Short movements are consumed without moving the wave or cancelling a pending button tap.
        if (gestureToShort(ev))
            return true

        listeningForButtonClick = false

        currentX = ev.rawX
        currentY = ev.rawY

        if (shouldDraw) {
            if(!animatingY) {

                // Dragging past 75% of the width starts the page switch once. switchingPage blocks
                // repeats, the view stops taking input while animateOpening runs, and this event
                // returns false.
                if(getHorizontalPosition(ev) > 0.75 && !switchingPage) {
                    switchingPage = true
                    view.blockInput(true)
                    animateOpening(ev.rawX, true, 1)
                    return false
                } else {
                    // While y is still animating, move events update currentX/currentY but leave
                    // the wave shape unchanged.
                    waveCenterY = ev.rawY
                    updateProgress(ev.rawX)
                    view.redraw()
                }
            }
            return true
        }
        return false
    }

    override fun drawEdge(canvas: Canvas?) {
        // Nothing is drawn without a bitmap. During a scale animation the edge is drawn even when
        // shouldDraw is false.
        if(enabled && bitmap != null && (shouldDraw || animatingScale) && canvas != null) {
            drawPath(canvas)
        }
    }

    /**
     * Divides rawX by 2.2222222222222223 view widths and clamps the result to 0..1. On a 1080-wide
     * view that divisor is 2400, so rawX 540 gives 0.225 and rawX at the full width gives 0.45.
     */
    override fun updateProgress(rawX: Float) {
        progress = Math.min(1.0, Math.max(0.0, (rawX / (width * 2.2222222222222223).toFloat()).toDouble())).toFloat()
    }

    private fun drawPath(canvas: Canvas) {
        val waveAxis = WaveAxis.getWaveAxis(0, view)
        val waveData = WaveData(waveAxis, WavePositionEdge.LEFT,
                waveCenterY, progress, mode, view.getWaveViewHeight(), view.getWaveViewWidth())
        val waveLayer = WaveLayer(waveData)
        waveLayer.updatePath()

        // Shifts the path right by one view width per current item.
        translateMatrix.setTranslate((width * currentItem).toFloat(), 0.toFloat())

        // The scale is applied before the translation, so it pivots around x = width in unshifted
        // coordinates.
        if(animatingScale) {
            waveLayer.getPath().transform(scaleMatrix)
        }
        waveLayer.getPath().transform(translateMatrix)

        canvas.drawPath(waveLayer.getPath(), erasorPaint)

        drawButton(canvas, waveData)
    }

    /**
     * Bounds are recomputed on every draw from the wave's radius and centre. During a scale
     * animation the alpha comes from the animator rather than from buttonOpacity.
     */
    private fun drawButton(canvas: Canvas?, waveData: WaveData) {
        canvas?.let { targetCanvas ->
            button?.let {
                updateButtonBounds(waveData)

                if(!animatingScale) {
                    buttonAlpha = waveData.buttonOpacity()
                }

                // Maps the alpha fraction to the drawable's 0..255 range; for example, 0.5 gives
                // 127.
                it.alpha = (buttonAlpha*255).toInt()
                it.setBounds(buttonLeft, buttonTop, buttonRight, buttonBottom)
                it.draw(targetCanvas)
            }
        }
    }

    private fun updateButtonBounds(waveData: WaveData) {
        val waveHorizontalRadius = waveData.waveHorizontalRadius()

        buttonLeft = buttonPositioner.calculateLeftBound(waveHorizontalRadius)
        buttonTop = buttonPositioner.calculateTopBound(waveCenterY)
        buttonBottom = buttonPositioner.calculateBottomBound(waveCenterY)
        buttonRight = buttonPositioner.calculateRightBound(waveHorizontalRadius)
    }

    /**
     * Scales the path horizontally around x = width, going from `from` to `to`, and fades the
     * button with the cube of the value (0.5 gives alpha 0.125). Growing to 1 re-enables the edge
     * at the start and sets shouldDraw at the end, while shrinking to 0 disables it at the end. In
     * both cases progress is then set to the value a touch at the full width gives.
     */
    override fun animateScale(from: Float, to: Float, duration: Long) {
        if(to == 1f) this.enabled = true
        scaleAnimator = ValueAnimator.ofFloat(from, to)
        scaleAnimator?.duration = duration
        scaleAnimator?.addUpdateListener{ valueAnimator ->
            animatingScale = true

            val animatedValue : Float = valueAnimator.animatedValue as Float

            buttonAlpha = animatedValue * animatedValue * animatedValue

            scaleMatrix.setScale(animatedValue, 1f, width.toFloat(), 0.toFloat())
            view.redraw()
        }
        scaleAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                if(to == 1f) {
                    shouldDraw = true
                }

                if(to == 0f) {
                    enabled = false
                }
                updateProgress(width.toFloat())
                animatingScale = false
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        scaleAnimator?.start()
        // Set straight after start, so drawEdge keeps drawing before the first update arrives.
        animatingScale = true
    }
}
