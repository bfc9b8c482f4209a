/*
 * Converts the screen's single navigation argument, `isFromStart`, between typed form and a
 * `Bundle`, under the key "isFromStart"; both directions must use that same key.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdvancedFaceGuideFragmentArgs(
  val isFromStart: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromStart", this.isFromStart)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdvancedFaceGuideFragmentArgs {
      bundle.classLoader = AdvancedFaceGuideFragmentArgs::class.java.classLoader
      val __isFromStart : Boolean
      // A missing key falls back to true, the same as the constructor default, so an empty bundle
      // yields `isFromStart = true`.
      if (bundle.containsKey("isFromStart")) {
        __isFromStart = bundle.getBoolean("isFromStart")
      } else {
        __isFromStart = true
      }
      return AdvancedFaceGuideFragmentArgs(__isFromStart)
    }
  }
}
