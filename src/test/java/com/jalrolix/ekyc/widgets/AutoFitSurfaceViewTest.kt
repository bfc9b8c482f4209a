package com.jalrolix.ekyc.widgets

import android.view.View.MeasureSpec
import com.jalrolix.ekyc.ui.widget.AutoFitSurfaceView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoFitSurfaceViewTest {

    private fun measure(view: AutoFitSurfaceView, width: Int, height: Int): Pair<Int, Int> {
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        return view.measuredWidth to view.measuredHeight
    }

    @Test
    fun previewRatioFillsTheSpaceInTheViewsOrientation() {
        val view = AutoFitSurfaceView(RuntimeEnvironment.getApplication())
        assertEquals(300 to 600, measure(view, 300, 600))

        view.setAspectRatio(640, 480)
        // Portrait space: the 4:3 preview stands as 3:4 and overflows the width.
        assertEquals(450 to 600, measure(view, 300, 600))
        // Landscape space: it overflows the height.
        assertEquals(800 to 600, measure(view, 800, 500))
    }
}
