/*
 * Enum of document kinds whose Gson names come from @SerializedName, with a mapping that folds
 * each kind into an EkycConfig.IdCardType.
 */
package com.jalrolix.ekyc.data.network.model.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.ekyc.data.config.request.EkycConfig

enum class Document {
    /**
     * Gson matches the annotated string rather than the constant name, so "CMND_front" becomes
     * CMND_FRONT.
     */
    @SerializedName("CMND_front")
    CMND_FRONT,

    @SerializedName("CMND_back")
    CMND_BACK,

    @SerializedName("CMCC_front")
    CMCC_FRONT,

    @SerializedName("CCCD_front")
    CCCD_FRONT,

    @SerializedName("CCCD_back")
    CCCD_BACK,

    @SerializedName("PASSPORT")
    PASSPORT,

    @SerializedName("CMQD_front")
    CMQD_FRONT,

    @SerializedName("CMQD_back")
    CMQD_BACK,

    @SerializedName("BLX")
    BLX;

    /**
     * Front and back constants collapse to one type, so CCCD_BACK gives CCCD, and CMCC_FRONT gives
     * CMND; the exhaustive when makes any new constant need a branch here.
     */
    fun toIdCardType(): EkycConfig.IdCardType {
        return when (this) {
            CMND_FRONT -> EkycConfig.IdCardType.CMND
            CMND_BACK -> EkycConfig.IdCardType.CMND
            CMCC_FRONT -> EkycConfig.IdCardType.CMND
            CCCD_FRONT -> EkycConfig.IdCardType.CCCD
            CCCD_BACK -> EkycConfig.IdCardType.CCCD
            PASSPORT -> EkycConfig.IdCardType.PASSPORT
            CMQD_FRONT -> EkycConfig.IdCardType.CMQD
            CMQD_BACK -> EkycConfig.IdCardType.CMQD
            BLX -> EkycConfig.IdCardType.BLX
        }
    }
}
