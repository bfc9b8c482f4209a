package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ui.state.CaptureState

/**
 * Darkens everything but the face oval and outlines it: white while no face is found, green for
 * a valid face, red otherwise. In advanced mode an arc around the oval shows the pose progress.
 */
class FaceCameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The oval's bounds in view pixels: 70% of the view's width, 1.3 times as tall as wide,
     * centred.
     */
    val hole = RectF()

    private var showAdvanced = false
    private var percent = 0

    private val ovalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.kyc_color_green)
    }
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val ovalWidth = w * 0.7f
        val ovalHeight = ovalWidth * 1.3f
        hole.set((w - ovalWidth) / 2, (h - ovalHeight) / 2, (w + ovalWidth) / 2, (h + ovalHeight) / 2)
    }

    fun setState(state: CaptureState?) {
        ovalPaint.color = stateColor(context, state)
        invalidate()
    }

    fun setAdvancedProgress(show: Boolean, percent: Int) {
        showAdvanced = show
        this.percent = percent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        path.addOval(hole, Path.Direction.CW)
        canvas.drawPath(path, maskPaint)
        canvas.drawOval(hole, ovalPaint)
        if (showAdvanced) canvas.drawArc(hole, -90f, 360f * percent / 100, false, progressPaint)
    }
}
