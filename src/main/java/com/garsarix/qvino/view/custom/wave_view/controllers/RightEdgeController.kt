/*
 * Turns touches into a wave on the right edge of a paged view. A down in the rightmost fifth
 * starts a drag, and a down on the button starts a possible tap. Moves map the finger's x to
 * progress. A release, or a drag far enough left, ends the gesture with animateOpening or
 * animateClosing. drawEdge rebuilds WaveData from progress, waveCenterY and mode on each draw, and
 * caches the button bounds that isAButtonPress tests.
 */
package com.garsarix.qvino.view.custom.wave_view.controllers

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.garsarix.qvino.R
import com.garsarix.qvino.view.custom.wave_view.ViewI
import com.garsarix.qvino.view.custom.wave_view.models.ButtonPositioner
import com.garsarix.qvino.view.custom.wave_view.models.WaveAxis
import com.garsarix.qvino.view.custom.wave_view.models.WaveData
import com.garsarix.qvino.view.custom.wave_view.models.WaveLayer
import com.garsarix.qvino.view.custom.wave_view.models.WavePositionEdge

/**
 * The mirror of LeftEdgeController: a wave on the right edge, dragged or tapped (on its button)
 * towards the left to switch the page in direction 0.
 */
class RightEdgeController @JvmOverloads constructor(viewWidth: Int, viewHeight: Int, density: Float, view: ViewI, bgColorRes: Int, ratioY: Float = 0.5f) : EdgeController(viewWidth, viewHeight, density, view, bgColorRes, ratioY) {
    /**
     * For example, with width 1000 a down must land at rawX above 800 to start a drag.
     */
    private val touchOffset = 0.2f
    private var button: Drawable? = null
    private val buttonPositioner = ButtonPositioner(25, 25, density)
    private var listeningForButtonClick = false
    private var mode: WaveData.Mode = WaveData.Mode.DRAG

    /**
     * Set by drawEdge and read by isAButtonPress. All four stay zero until a button has been
     * drawn.
     */
    private var buttonLeft = 0
    private var buttonRight = 0
    private var buttonTop = 0
    private var buttonBottom = 0

    init {
        swipeDirection = 0
        enabled = true
    }

    override fun setButtonDrawable(context: Context?, iconRes: Int) {
        button = context?.resources?.getDrawable(iconRes, null)
    }

    override fun onPageChanged(newPosition: Int) {
        super.onPageChanged(newPosition)
        currentItem = newPosition
        shouldDraw = true
        bitmap = view.getBitmap(R.color.transparent)
        // updateProgress(width) gives progress 0, so the new page starts with a closed wave.
        updateProgress(width.toFloat())
        view.redraw()
    }

    /**
     * Progress grows as the touch moves left from the right edge, over 2.222… view widths.
     */
    override fun updateProgress(rawX: Float) {
        // For example, with width 1000, rawX 500 gives 0.225 and rawX 0 gives 0.45, so dragging
        // alone never passes 0.45.
        progress = ((width - rawX) / (width * 2.2222223f)).coerceIn(0f, 1f)
    }

    override fun onDownTouch(event: MotionEvent?): Boolean {
        if (event == null || !enabled) return false
        updateGestureDistance(event)
        // A press on the button is claimed before the edge check, so the up event can complete the
        // tap.
        if (isAButtonPress(event)) {
            listeningForButtonClick = true
            return true
        }
        mode = WaveData.Mode.DRAG
        shouldDraw = event.rawX > width * (1 - touchOffset)
        if (shouldDraw) {
            currentX = event.rawX
            animateY(event.rawY, 150)
        }
        return shouldDraw
    }

    override fun onMoveTouch(event: MotionEvent?): Boolean {
        if (event == null) return false
        // Small moves are claimed without any change, so a slightly shaky press can still count as
        // a button tap.
        if (gestureToShort(event)) return true
        listeningForButtonClick = false
        // While animating or switching, moves are ignored but still claimed if a drag is under
        // way.
        if (!shouldDraw || animatingY || switchingPage) return shouldDraw
        currentX = event.rawX
        currentY = event.rawY
        // Dragging past 75% of the width towards the left opens the page.
        if (event.rawX < width * 0.25f) {
            switchingPage = true
            view.blockInput(true)
            animateOpening(event.rawX, true, 0)
            return false
        }
        waveCenterY = event.rawY
        updateProgress(event.rawX)
        view.redraw()
        return true
    }

    override fun onUpTouch(event: MotionEvent?): Boolean {
        if (event == null) return false
        if (listeningForButtonClick) {
            listeningForButtonClick = false
            if (isAButtonPress(event)) {
                mode = WaveData.Mode.TAP
                switchingPage = true
                animateOpening(event.rawX, true, 0)
                return true
            }
        }
        if (!shouldDraw || switchingPage) return true
        mode = WaveData.Mode.DRAG
        // The wave centre returns to ratioY of the height whichever way the release goes.
        animateY(ratioY * height, 150)
        // A release in the right 60% closes the wave; further left completes the opening.
        if (event.rawX > width * 0.6f) {
            animateClosing(event.rawX, false, 1)
        } else {
            switchingPage = true
            animateOpening(event.rawX, true, 0)
        }
        return true
    }

    /**
     * Switches the controller at once. A target of 0 or less stops new touches and drawing.
     */
    override fun animateScale(from: Float, to: Float, duration: Long) {
        enabled = to > 0f
        view.redraw()
    }

    override fun drawEdge(canvas: Canvas?) {
        if (!enabled || bitmap == null || !shouldDraw || canvas == null) return
        val waveData = WaveData(WaveAxis.getWaveAxis(WaveAxis.HORIZONTAL, view), WavePositionEdge.RIGHT,
                waveCenterY, progress, mode, view.getWaveViewHeight(), view.getWaveViewWidth())
        val waveLayer = WaveLayer(waveData)
        waveLayer.updatePath()
        // Shifts the path by one view width per page so that it lands on the current page.
        translateMatrix.setTranslate((width * currentItem).toFloat(), 0f)
        waveLayer.getPath().transform(translateMatrix)
        canvas.drawPath(waveLayer.getPath(), erasorPaint)

        button?.let {
            val radius = waveData.waveHorizontalRadius()
            // ButtonPositioner measures from the left edge, so its bounds are mirrored here. For
            // example, width 1000, radius 200 and density 2 give bounds 75 to 125, and a button
            // drawn from 875 to 925.
            buttonLeft = width - buttonPositioner.calculateRightBound(radius)
            buttonRight = width - buttonPositioner.calculateLeftBound(radius)
            buttonTop = buttonPositioner.calculateTopBound(waveCenterY)
            buttonBottom = buttonPositioner.calculateBottomBound(waveCenterY)
            // The button is fully opaque at progress 0 and gone from progress 0.2 on.
            it.alpha = (waveData.buttonOpacity() * 255).toInt()
            it.setBounds(buttonLeft, buttonTop, buttonRight, buttonBottom)
            it.draw(canvas)
        }
    }

    private fun isAButtonPress(event: MotionEvent): Boolean =
        event.rawX >= buttonLeft && event.rawX <= buttonRight && event.y >= buttonTop && event.y <= buttonBottom
}
