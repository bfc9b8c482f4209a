package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet

// No heavier face ships with the SDK, so extra bold draws as bold.
class AppExtraBoldTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppBoldTextView(context, attrs, defStyleAttr)
