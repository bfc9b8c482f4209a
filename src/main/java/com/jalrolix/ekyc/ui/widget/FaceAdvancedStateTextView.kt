/*
 * Shows face-capture guidance on a translucent rounded card, and can hold a head-pose message on
 * screen for three seconds. When setState gets the keep-straight or move-out state, it sets
 * countingDown and schedules a CountDownTask on the view's Timer. Until that task clears the flag,
 * every other invalid state is ignored. A valid state, or detaching the view, clears the flag and
 * cancels the pending task at once.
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

import java.util.Timer
import java.util.TimerTask

class FaceAdvancedStateTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle
) : AppRegularTextView(context, attrs, defStyleAttr) {

  private val stateIcon = ContextCompat.getDrawable(
    context,
    R.drawable.kyc_ic_face_guide_state_1
  )

  /**
   * The timer thread writes this flag and setState reads it, so it is volatile to make the reset
   * visible across threads.
   */
  @Volatile
  private var countingDown = false
  private var countDownTask: TimerTask? = null
  // One timer thread for every countdown of this view.
  private val countDownTimer by lazy { Timer() }

  init {
    val shape = ShapeBuilder(context)
      .withColor(Color.parseColor("#AAFFFFFF"))
      .withRadius(R.dimen.kyc_radius_default)
      .build()

    setTextColor(ThemeHolder.textColor)
    setBackground(shape)
    setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
    setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))

    setState(CaptureState.UNKNOWN)
  }

  /**
   * Example: keep-straight at 0 ms shows its message, and a too-small state at 1000 ms is dropped.
   * At 3000 ms the flag clears, and the next invalid state updates the text.
   */
  fun setState(faceState: CaptureState) {
    if (faceState.isValid) {
      countingDown = false
      countDownTask?.cancel()
      countDownTask = null
      return
    }
    if (countingDown) return
    when {
      faceState.isKeepStraight -> {
        countingDown = true
        val timeTask = CountDownTask(this)
        // The task only resets the flag and never touches the view.
        countDownTimer.schedule(timeTask, 3000L)
        countDownTask = timeTask
        setText(R.string.kyc_keep_straight)
      }
      faceState.isMoveOut -> {
        countingDown = true
        val timeTask = CountDownTask(this)
        countDownTimer.schedule(timeTask, 3000L)
        countDownTask = timeTask
        setText(R.string.kyc_move_out)
      }
      // These branches set no lock, and a state that matches no branch leaves the text as it was.
      faceState.isUnknown -> {
        setText(R.string.kyc_face_state_1)
      }
      faceState.isTooSmall -> {
        setText(R.string.kyc_face_state_3)
        setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      faceState.isTooBig -> {
        setText(R.string.kyc_face_state_4)
        setCompoundDrawablesWithIntrinsicBounds(stateIcon, null, null, null)
        setTextColor(ContextCompat.getColor(context, R.color.kyc_color_red))
      }
      faceState.isLimited -> {
        setText(R.string.kyc_limited_time)
      }
      faceState.isTooManyObject -> {
        setText(R.string.kyc_face_state_5)
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    countingDown = false
    countDownTask?.cancel()
    countDownTask = null
  }

  /**
   * A nested class, not an inner one, so it reaches the private flag through an explicit owner
   * reference.
   */
  private class CountDownTask(private val owner: FaceAdvancedStateTextView) : TimerTask() {
    override fun run() {
      owner.countingDown = false
    }
  }
}
