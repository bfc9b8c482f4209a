/*
 * Keeps guide-screen state: `isCompleteVideo` starts false and the fragment sets it true when the
 * video finishes.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import com.jalrolix.ekyc.base.ui.BaseViewModel
import javax.inject.Inject

class AdvancedFaceGuideViewModel @Inject constructor() : BaseViewModel() {
  var isCompleteVideo: Boolean = false
}
