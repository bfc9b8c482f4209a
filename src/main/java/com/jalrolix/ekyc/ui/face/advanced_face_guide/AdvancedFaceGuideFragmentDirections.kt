/*
 * Defines the one navigation action out of the guide screen: an `ActionOnlyNavDirections` to face
 * capture, carrying no arguments, built from a class whose private constructor blocks instances.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R

class AdvancedFaceGuideFragmentDirections private constructor() {
  companion object {
    fun kycActionKycAdvancedfaceguidefragmentToKycFacecapturefragment():
        NavDirections = ActionOnlyNavDirections(R.id.kyc_action_kyc_advancedfaceguidefragment_to_kyc_facecapturefragment)
  }
}
