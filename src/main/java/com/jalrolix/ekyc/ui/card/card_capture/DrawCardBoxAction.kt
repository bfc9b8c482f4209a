/*
 * Wraps a deferred drawing call in a no-argument function. Calling it draws the card box on the
 * fragment's overlay. It reads the binding and the box percentage at the moment it is called, not
 * when it is built.
 */
package com.jalrolix.ekyc.ui.card.card_capture

import android.graphics.RectF
import com.jalrolix.ekyc.base.ui.camera.CustomSize

internal class DrawCardBoxAction(
    private val fragment: CardCaptureFragment,
    private val cardBox: RectF,
    private val size: CustomSize
) : () -> Unit {

    override fun invoke() {
        fragment.viewDataBinding.overlayView
            .drawCardBox(cardBox, size, fragment.config.idCardBoxPercentage)
    }
}
