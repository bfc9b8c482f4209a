/*
 * Lists the NFC screen's stages, from intro through scanning to success or failure.
 */
package com.jalrolix.ekyc.ui.nfc_scan

enum class NfcState {
    STATE_INTRO,
    STATE_START,
    STATE_SCANNING,
    STATE_SUCCESS,
    STATE_FAILURE
}
