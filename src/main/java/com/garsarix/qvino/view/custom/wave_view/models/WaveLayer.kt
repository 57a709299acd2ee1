package com.garsarix.qvino.view.custom.wave_view.models

import android.graphics.Path

/**
 * The closed path of the wave: the flat side strip along the edge with a smooth bulge around the
 * wave centre, mirrored for the right edge and mapped through the wave axis.
 */
class WaveLayer(private val waveData: WaveData) {

    private val path = Path()

    fun getPath(): Path = path

    fun updatePath() {
        val side = waveData.sideWidth()
        val radius = waveData.waveHorizontalRadius()
        val vertical = waveData.waveVerticalRadius()
        val centerY = waveData.centerY
        val height = waveData.height.toFloat()

        path.reset()
        moveTo(0f, 0f)
        lineTo(side, 0f)
        lineTo(side, centerY - vertical)
        cubicTo(side, centerY - vertical / 2, side + radius, centerY - vertical / 2, side + radius, centerY)
        cubicTo(side + radius, centerY + vertical / 2, side, centerY + vertical / 2, side, centerY + vertical)
        lineTo(side, height)
        lineTo(0f, height)
        path.close()
    }

    private fun point(x: Float, y: Float): FloatArray {
        val edgeX = if (waveData.positionEdge == WavePositionEdge.RIGHT) waveData.width - x else x
        return waveData.waveAxis.toViewPoint(edgeX, y)
    }

    private fun moveTo(x: Float, y: Float) {
        val p = point(x, y)
        path.moveTo(p[0], p[1])
    }

    private fun lineTo(x: Float, y: Float) {
        val p = point(x, y)
        path.lineTo(p[0], p[1])
    }

    private fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val p1 = point(x1, y1)
        val p2 = point(x2, y2)
        val p3 = point(x3, y3)
        path.cubicTo(p1[0], p1[1], p2[0], p2[1], p3[0], p3[1])
    }
}
