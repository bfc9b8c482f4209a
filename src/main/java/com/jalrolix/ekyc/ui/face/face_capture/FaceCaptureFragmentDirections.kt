/*
 * Builds the navigation actions that leave the face capture screen: one to the face preview and
 * one to the advanced face guide, which carries an isFromStart flag that defaults to true.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrolix.ekyc.R

class FaceCaptureFragmentDirections private constructor() {
  private data class FaceCaptureToAdvancedFaceGuideDirections(
    public val isFromStart: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.kyc_action_kyc_facecapturefragment_to_kyc_advancedfaceguidefragment

    /**
     * A new Bundle is built on each read; the key isFromStart is the argument name the guide
     * destination receives.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromStart", this.isFromStart)
        return result
      }
  }

  public companion object {
    public fun kycActionKycFacecapturefragmentToKycAdvancedfaceguidefragment(isFromStart: Boolean = true):
        NavDirections = FaceCaptureToAdvancedFaceGuideDirections(isFromStart)

    public fun kycActionKycFacecapturefragmentToKycFacepreviewfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.kyc_action_kyc_facecapturefragment_to_kyc_facepreviewfragment)
  }
}
