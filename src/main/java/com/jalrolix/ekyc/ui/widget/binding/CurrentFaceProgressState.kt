package com.jalrolix.ekyc.ui.widget.binding

/**
 * Where one advanced-liveness pose stands: not reached yet, being held now, or done.
 */
enum class CurrentFaceProgressState {
    NOT_STARTED,
    IN_PROGRESS,
    DONE
}
