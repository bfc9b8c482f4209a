package com.jalrolix.ekyc.base.ui.camera

import androidx.databinding.ViewDataBinding
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.base.ui.BaseViewModel

/**
 * Base of the card and face capture screens.
 */
abstract class BaseCameraFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment<T, VM>() {

    // The screen size in pixels; its width and height may be changed to the preview area's.
    val screenSize: CustomSize by lazy {
        resources.displayMetrics.run { CustomSize(widthPixels, heightPixels) }
    }

    // Gives the current screenSize ratio to whatever fits the preview to the screen.
    internal val screenRatioSupplier: () -> Float = ScreenRatioSupplier(this)
}
