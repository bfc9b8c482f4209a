/*
 * Material button base for the SDK's buttons, with a helper that sets its height from a dimen
 * resource.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams

import com.google.android.material.button.MaterialButton

/**
 * Defaults to Material's button style attribute, so a plain layout tag gets the Material look.
 */
open class AppButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

  // Needs layout params, i.e. a button inflated in a parent.
  fun setButtonHeight(@DimenRes height: Int) =
    updateLayoutParams { this.height = resources.getDimensionPixelSize(height) }
}
