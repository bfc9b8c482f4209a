/*
 * An error whose message is the server's message, kept as serverMessage.
 */
package com.jalrolix.ekyc.exception

class KycApiException(val serverMessage: String) : Exception(serverMessage)
