/*
 * Holds the base host and the relative v1 paths used by KycApi's POST annotations.
 */
package com.jalrolix.ekyc.data.network.api

object KycEndpoints {
    const val BASE_URL = "https://ekyc.host.example"

    const val UPLOAD_FILE_V1 = "ekyc/v1/upload_image"
    const val ID_CARD_FULL_V1 = "ekyc/v1/sdk/idcard_full"
    const val FACE_FULL_V1 = "ekyc/v1/sdk/face_full"
    const val NFC_FULL_V1 = "ekyc/v1/sdk/nfc_full"
}
