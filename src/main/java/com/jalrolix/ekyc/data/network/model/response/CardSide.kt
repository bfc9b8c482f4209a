/*
 * Two-value enum naming which face of a card is meant.
 */
package com.jalrolix.ekyc.data.network.model.response

enum class CardSide {
    FRONT, BACK
}
