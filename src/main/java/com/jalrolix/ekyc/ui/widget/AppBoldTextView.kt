/*
 * Text view that adds bold weight on top of the regular SDK text view.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

open class AppBoldTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppRegularTextView(context, attrs, defStyleAttr) {

  init {
    // Keeps the typeface family from the layout and changes only its style.
    setTypeface(typeface, Typeface.BOLD)
  }
}
