package com.jalrolix.ekyc.ui.face.face_preview

import com.jalrolix.ekyc.ui.face.normal_face_guide.FaceGuideBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

// Shows the face guide bottom sheet (optionally after a short delay) unless it is already shown.
internal class ShowFaceGuideSheetLambda(
    private val withDelay: Boolean,
    private val fragment: FacePreviewFragment
) {
    suspend fun invoke() {
        if (withDelay) kotlinx.coroutines.delay(200L)
        // The tag lookup keeps a second guide sheet from stacking if this runs again before the
        // first is dismissed.
        if (fragment.childFragmentManager.findFragmentByTag("FaceGuideBottomSheet") == null) FaceGuideBottomSheet.getInstance(isAdvancedMode(fragment.config))
            .show(fragment.childFragmentManager, "FaceGuideBottomSheet")
    }
}
