/*
 * Labels for face poses and card sides, each mapped to a string; the card sides use dotted values.
 */
package com.jalrolix.ekyc.ui.card.card_preview

enum class LabelPose(val value: String) {
    Left("Left"),
    Right("Right"),
    Top("Top"),
    Bottom("Bottom"),
    Portrait("Portrait"),
    Smile("Smile"),
    FrontIdCard("id_card.front"),
    BackIdCard("id_card.back")
}
