package com.jalrolix.ekyc.ui.state

/**
 * What the camera screens see in the current frame. The state text views and overlays read the
 * flags; exactly one is true.
 */
enum class CaptureState {
    VALID,
    UNKNOWN,
    LIMITED,
    NOTICE,
    TOO_SMALL,
    WRONG_TYPE,
    TOO_BIG,
    NOT_PORTRAIT,
    TOO_MANY_OBJECT,
    KEEP_STRAIGHT,
    MOVE_OUT;

    val isValid get() = this == VALID
    val isUnknown get() = this == UNKNOWN
    val isLimited get() = this == LIMITED
    val isNotice get() = this == NOTICE
    val isTooSmall get() = this == TOO_SMALL
    val isWrongType get() = this == WRONG_TYPE
    val isTooBig get() = this == TOO_BIG
    val isNotPortrait get() = this == NOT_PORTRAIT
    val isTooManyObject get() = this == TOO_MANY_OBJECT
    val isKeepStraight get() = this == KEEP_STRAIGHT
    val isMoveOut get() = this == MOVE_OUT

    /**
     * True when an object was found in the frame: nothing found (UNKNOWN) and moved out are the
     * only outside states.
     */
    fun isCardInsideFrame() = !isUnknown && !isMoveOut
}
