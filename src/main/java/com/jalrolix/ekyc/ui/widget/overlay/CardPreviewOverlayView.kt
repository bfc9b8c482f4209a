/*
 * Draws a dimmed mask over the whole view with a rounded card-shaped hole, then strokes the hole's
 * edge. updateFrame recomputes the frame from the width and percentage; onSizeChanged calls it,
 * and a subclass calls it after changing percentage. onDraw rebuilds the path from the current
 * frame on every pass, so only the frame has to be updated before invalidate.
 */
package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Darkens everything but the card frame and outlines the frame.
 */
open class CardPreviewOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The card frame in view pixels: [percentage] of the view's width, centred, with the shape of
     * an ID-1 card (85.6 x 54 mm).
     */
    val frame = RectF()

    /**
     * Share of the view width the frame spans; on a 1000 px wide view, 0.9 gives a frame of 900 x
     * 567.8 px.
     */
    protected var percentage = 0.9f

    protected val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val radius = 12 * resources.displayMetrics.density
    private val path = Path()

    protected fun updateFrame() {
        val frameWidth = width * percentage
        val frameHeight = frameWidth * 54f / 85.6f
        frame.set(
            (width - frameWidth) / 2, (height - frameHeight) / 2,
            (width + frameWidth) / 2, (height + frameHeight) / 2
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateFrame()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // With EVEN_ODD, points inside both the full rect and the frame are left unfilled, so the
        // mask keeps the frame clear.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addRoundRect(frame, radius, radius, Path.Direction.CW)
        canvas.drawPath(path, maskPaint)
        canvas.drawRoundRect(frame, radius, radius, framePaint)
    }
}
