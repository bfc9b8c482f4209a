/*
 * Bold text view whose text colour comes from ThemeHolder.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.jalrolix.ekyc.theme.ThemeHolder

class AppThemeBoldTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppBoldTextView(context, attrs, defStyleAttr) {

  /**
   * Any textColor from the layout is replaced.
   */
  init {
    // Read once, like AppThemeTextView.
    setTextColor(ThemeHolder.textColor)
  }
}
