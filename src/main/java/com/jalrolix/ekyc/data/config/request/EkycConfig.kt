/*
 * Parcelable settings for one eKYC session. Every field has a default, so EkycConfig() alone is
 * valid, and a host sets only what it needs. The nested enums name the flow choices. isNfc and
 * isImageId derive the step choices from uiFlowType.
 */
package com.jalrolix.ekyc.data.config.request

import android.os.Parcelable
import com.jalrolix.ekyc.data.network.api.KycEndpoints
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EkycConfig(
    val clientCode: String = "",
    val token: String = "",
    val baseUrl: String = KycEndpoints.BASE_URL,
    val requestId: String? = null,
    val userId: String? = null,
    val userIdType: UserIdType? = null,
    val flowType: FlowType = FlowType.NORMAL,
    val sdkType: SdkType = SdkType.FULL,
    val uiFlowType: UIFlowType = UIFlowType.EKYC,
    val nfcVerifyOption: NfcVerifyOption = NfcVerifyOption.CHIP_DATA_VERIFY,
    val nfcUiConfig: NfcUiConfig? = null,
    val isAdvancedLiveness: Boolean = false,
    val advancedLivenessConfig: AdvancedLivenessConfig = AdvancedLivenessConfig(),
    val enableVoiceHelp: Boolean = true,
    val idCardBoxPercentage: Float = 0.9f,
    val isDebug: Boolean = false
) : Parcelable {

    // The NFC step follows the card check when the UI flow includes NFC.
    fun isNfc() = uiFlowType.isNfc()

    // The UI flow uploads the images and hands back their ids instead of the local images.
    fun isImageId() = uiFlowType == UIFlowType.IMAGE_ID

    enum class UserIdType { PHONE, EMAIL, ID }

    enum class FlowType { NORMAL, UPDATE }

    enum class SdkType {
        FULL, UI_ONLY;

        fun isUIOnly() = this == UI_ONLY
    }

    enum class UIFlowType {
        EKYC, IMAGE_ID, NFC;

        fun isNfc() = this == NFC
    }

    /**
     * type is the lower-case string form, for example FACE_COMPARE gives "face_compare".
     */
    enum class NfcVerifyOption(val type: String) {
        CHIP_DATA_VERIFY("chip_data_verify"),
        FACE_COMPARE("face_compare")
    }

    enum class IdCardType { CMND, CCCD, PASSPORT, CMQD, BLX }

    /**
     * It is Parcelable itself because EkycConfig parcels it as one of its fields.
     */
    @Parcelize
    data class AdvancedLivenessConfig(val duration: Int = 15) : Parcelable
}
