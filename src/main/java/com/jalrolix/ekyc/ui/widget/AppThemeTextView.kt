/*
 * A regular text view that, when constructed, sets its text color from ThemeHolder.textColor and
 * adds nothing else.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.jalrolix.ekyc.theme.ThemeHolder

class AppThemeTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppRegularTextView(context, attrs, defStyleAttr) {

  init {
    setTextColor(ThemeHolder.textColor)
  }
}
