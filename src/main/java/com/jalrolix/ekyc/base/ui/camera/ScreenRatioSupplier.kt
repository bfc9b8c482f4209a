/*
 * Lets callers read a camera fragment's screen ratio lazily; each invoke reads the fragment's
 * current screenSize.
 */
package com.jalrolix.ekyc.base.ui.camera

import androidx.databinding.ViewDataBinding
import com.jalrolix.ekyc.base.ui.BaseViewModel

internal class ScreenRatioSupplier(
    private val fragment: BaseCameraFragment<*, *>
) : () -> Float {
    override fun invoke() = fragment.screenSize.ratio
}
