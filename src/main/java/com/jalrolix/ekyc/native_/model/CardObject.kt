package com.jalrolix.ekyc.native_.model

import android.graphics.RectF

/**
 * A card found in a camera frame: its box in frame pixels and its type.
 */
class CardObject(val box: RectF, val type: AICardType = AICardType.CMND) {

    /**
     * An enum, so the navigation arguments can put it into a Bundle as Serializable.
     */
    enum class AICardType {
        CMND,
        CCCD_CHIP;

        fun isCCCDChip() = this == CCCD_CHIP
    }
}
