/*
 * Shows a red notice on a white rounded card for a card-capture state, and hides itself when the
 * state is valid. setState takes the first matching CaptureState flag and sets the text, with a
 * left warning icon for some flags. For any other invalid state it builds a prompt around
 * cardSide, with the side name in bold, so cardSide must be set before that call. The constructor
 * applies the valid state, so the view starts hidden.
 */
package com.jalrolix.ekyc.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.ShapeBuilder

import java.util.Locale

class CardStateTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppRegularTextView(context, attrs, defStyleAttr) {

  /**
   * Card side name for the fallback prompt; while it is null, that branch leaves the current text
   * unchanged.
   */
  var cardSide: String? = null

  private val stateIcon = ContextCompat.getDrawable(
    context,
    R.drawable.kyc_ic_face_guide_state_1
  )

  init {
    val shape = ShapeBuilder(context)
      .withColor(Color.WHITE)
      .withRadius(R.dimen.kyc_radius_default)
      .build()

    setTextColor(ThemeHolder.textColor)
    setBackground(shape)
    setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))

    setState(CaptureState.VALID)
  }

  fun setState(captureState: CaptureState) {
    visibility = if (captureState.isValid) View.GONE else View.VISIBLE
    // Only the first true flag counts, so a state that is both limited and of the wrong type shows
    // the limited-time text.
    when {
      captureState.isLimited -> {
        setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
        setText(R.string.kyc_limited_time)
      }
      captureState.isNotice -> {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        setText(R.string.kyc_card_preview_notice)
      }
      captureState.isTooSmall -> {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        setText(R.string.kyc_card_state_2)
      }
      captureState.isWrongType -> {
        setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
        setText(R.string.kyc_card_state_3)
      }
      else -> {
        val cardText = cardSide
        if (!captureState.isValid && cardText != null) {
          // Example: cardSide "Front" gives a bold span from 3 to 8, covering "front"; an empty
          // cardSide gives a zero-length span.
          val extra = if (cardText.isEmpty()) "" else "$cardText "
          val text = SpannableStringBuilder("Để " + extra.lowercase(Locale.ROOT) + " trong khung")
          // Bold the card side name that follows the 3-character prefix
          text.setSpan(
            StyleSpan(Typeface.BOLD),
            3,
            cardText.length + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          setText(text)
        }
      }
    }
  }
}
