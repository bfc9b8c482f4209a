/*
 * Lists the steps the card preview screen can be at.
 */
package com.jalrolix.ekyc.ui.card.card_preview;

enum CardPreviewStep {
    DONE, FACE, CARD_BACK
}
