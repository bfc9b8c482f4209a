package com.jalrolix.ekyc.exception

/**
 * A config the SDK rejects. Each case is a singleton, thrown as is.
 */
sealed class InvalidConfigException(message: String) : IllegalArgumentException(message) {
    object NfcNotAvailable : InvalidConfigException("NFC is not available on this device")

    object InvalidNfcUiConfig : InvalidConfigException("Invalid NFC UI config")
}
