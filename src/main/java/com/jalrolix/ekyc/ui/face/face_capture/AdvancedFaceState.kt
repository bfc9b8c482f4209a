package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.ui.card.card_preview.LabelPose

/**
 * The pose the advanced liveness step asks for: LEFT, then RIGHT, then the straight PORTRAIT.
 */
enum class AdvancedFaceState {
    LEFT,
    RIGHT,
    PORTRAIT
}

fun AdvancedFaceState.toLabelPose(): LabelPose = when (this) {
    AdvancedFaceState.LEFT -> LabelPose.Left
    AdvancedFaceState.RIGHT -> LabelPose.Right
    AdvancedFaceState.PORTRAIT -> LabelPose.Portrait
}
