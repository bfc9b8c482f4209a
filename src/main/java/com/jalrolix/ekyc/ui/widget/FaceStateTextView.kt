/*
 * Shows face-capture feedback on a translucent rounded card: a red warning with an icon for each
 * problem state, and a green done message otherwise. setState checks the CaptureState flags in a
 * fixed order. Every branch sets the text, left icon and color together, so nothing from an
 * earlier state is left behind. The constructor applies the unknown state, which turns the theme
 * color it has just set to red.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.ShapeBuilder

class FaceStateTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppRegularTextView(context, attrs, defStyleAttr) {

  /**
   * Both icons are loaded once per view and reused on every setState call.
   */
  private val warningIcon = ContextCompat
    .getDrawable(context, R.drawable.kyc_ic_face_guide_state_1)
  private val doneIcon = ContextCompat.getDrawable(
    context,
    R.drawable.kyc_ic_done_18
  )

  init {
    val shape = ShapeBuilder(context)
      .withColor(Color.parseColor("#AAFFFFFF"))
      .withRadius(R.dimen.kyc_radius_default)
      .build()

    setTextColor(ThemeHolder.textColor)
    setBackground(shape)

    setState(CaptureState.UNKNOWN)
  }

  fun setState(captureState: CaptureState) {
    // The first true flag wins; for example, a state that is both limited and too big shows the
    // limited-time text.
    when {
      captureState.isLimited -> {
        setText(R.string.kyc_limited_time)
        setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      captureState.isTooBig -> {
        setText(R.string.kyc_face_state_4)
        setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      captureState.isNotPortrait -> {
        setText(R.string.kyc_face_state_6)
        setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      captureState.isTooSmall -> {
        setText(R.string.kyc_face_state_3)
        setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      captureState.isTooManyObject -> {
        setText(R.string.kyc_face_state_5)
        setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      captureState.isUnknown -> {
        setText(R.string.kyc_face_state_1)
        setCompoundDrawablesWithIntrinsicBounds(warningIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      else -> {
        setText(R.string.kyc_face_state_2)
        setCompoundDrawablesWithIntrinsicBounds(doneIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_green))
      }
    }
  }
}
