package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import kotlin.math.roundToInt

/**
 * A SurfaceView that keeps the camera preview's aspect ratio by filling its space and letting the
 * overflow be cropped at the centre. Without a ratio it measures like a plain SurfaceView.
 */
class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr) {

    private var aspectRatio = 0f

    fun setAspectRatio(width: Int, height: Int) {
        aspectRatio = width.toFloat() / height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            // The ratio is taken in the view's own orientation: a portrait view uses 1 / ratio.
            val actualRatio = if (width > height) aspectRatio else 1f / aspectRatio
            if (width < height * actualRatio) {
                setMeasuredDimension((height * actualRatio).roundToInt(), height)
            } else {
                setMeasuredDimension(width, (width / actualRatio).roundToInt())
            }
        }
    }
}
