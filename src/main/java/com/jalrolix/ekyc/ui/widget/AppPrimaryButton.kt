/*
 * Button filled with the theme's button colour held by ThemeHolder.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import com.jalrolix.ekyc.theme.ThemeHolder

class AppPrimaryButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : AppButton(context, attrs, defStyleAttr) {

  /**
   * Runs after the super constructor has applied the layout attributes, so any backgroundTint from
   * the layout is replaced.
   */
  init {
    // Filled with the theme's button colour, read once.
    backgroundTintList = ColorStateList.valueOf(ThemeHolder.buttonColor)
  }
}
