package com.jalrolix.ekyc.ui.widget.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.ui.state.CaptureState
import kotlin.math.max

/**
 * The card frame over the camera preview, plus the card box found in the last frame. The frame
 * is white while nothing is found, green when the card is valid and red otherwise.
 */
class CardCameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardPreviewOverlayView(context, attrs, defStyleAttr) {

    private val cardBox = RectF()

    /**
     * [box] is in the pixels of a camera frame of [size]. It is mapped the way the preview shows
     * that frame: scaled to fill this view and centred, the overflow cropped.
     */
    fun drawCardBox(box: RectF, size: CustomSize, percentage: Float) {
        val scale = max(width.toFloat() / size.width, height.toFloat() / size.height)
        val dx = (width - size.width * scale) / 2
        val dy = (height - size.height * scale) / 2
        cardBox.set(box.left * scale + dx, box.top * scale + dy, box.right * scale + dx, box.bottom * scale + dy)
        this.percentage = percentage
        updateFrame()
        invalidate()
    }

    fun setState(state: CaptureState?) {
        framePaint.color = stateColor(context, state)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!cardBox.isEmpty) canvas.drawRect(cardBox, framePaint)
    }
}

/**
 * The outline colour of a camera overlay: white while nothing is found, green when valid, red
 * otherwise.
 */
internal fun stateColor(context: Context, state: CaptureState?) = when {
    state == null || state.isUnknown -> Color.WHITE
    state.isValid -> ContextCompat.getColor(context, R.color.kyc_color_green)
    else -> ContextCompat.getColor(context, R.color.kyc_color_red)
}
