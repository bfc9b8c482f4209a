/*
 * Material switch for the SDK screens, using the default switch style attribute.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Adds nothing to SwitchMaterial.
 */
class AppSwitch @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = androidx.appcompat.R.attr.switchStyle
) : SwitchMaterial(context, attrs, defStyleAttr)
