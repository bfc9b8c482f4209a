/*
 * Holds the fixed analytics event names for the selfie and ID-card capture screens, grouped by
 * step: intro, rules popup, capture and preview. Each value is built from underscore-separated
 * parts. After the flow and screen, a part such as "app", "user" or "system" appears, matching the
 * EventSrc kinds, followed by the object and action.
 */
package com.jalrolix.ekyc.tracking

object EventName {
    const val FACE_GUIDE_SHOW = "Onboarding_eKYCselfie_popup_intro_app_view_intro"
    const val FACE_GUIDE_CLICK_START = "Onboarding_eKYCselfie_popup_intro_user_button_start"

    /**
     * These constants cover the rules popup shown before the selfie: one for when it is displayed
     * and one for when the user confirms.
     */
    const val FACE_CAPTURE_GUIDE_POPUP_SHOW = "Onboarding_eKYCselfie_popup_rules_app_popup_list"
    const val FACE_CAPTURE_GUIDE_POPUP_CLICK_CONFIRM =
        "Onboarding_eKYCselfie_popup_rules_user_button_confirm"

    const val FACE_CAPTURE_SHOW = "Onboarding_eKYCselfie_view_selfie_app_view_selfie"
    const val FACE_CAPTURE_RECORD_RESULT = "Onboarding_eKYCselfie_view_selfie_system_log_info"

    const val CARD_CAPTURE_GUIDE_HC_POPUP_SHOW =
        "Onboarding_eKYCidcard_popup_rules_app_popup_rules"
    const val CARD_CAPTURE_GUIDE_HC_POPUP_CLICK_UNDERSTAND =
        "Onboarding_eKYCidcard_popup_rules_user_button_confirm"

    const val CARD_CAPTURE_SHOW = "Onboarding_eKYCidcard_view_idcard_app_view_takephoto"
    /**
     * This is the event for the user toggling automatic capture on the ID-card screen.
     */
    const val CARD_CAPTURE_SWITCH_AUTO_CAPTURE =
        "Onboarding_eKYCidcard_view_idcard_user_button_auto"

    /**
     * These constants cover the card photo preview: one for when it is shown and one for each of
     * its three buttons.
     */
    const val CARD_PREVIEW_SHOW = "Onboarding_eKYCidcard_popup_photoofidcard_app_popup_confirm"
    const val CARD_PREVIEW_CLICK_BUTTON_CONFIRM =
        "Onboarding_eKYCidcard_popup_photoofidcard_user_button_confirm"
    const val CARD_PREVIEW_CLICK_BUTTON_BACK =
        "Onboarding_eKYCidcard_popup_photoofidcard_user_button_back"
    const val CARD_PREVIEW_CLICK_BUTTON_TAKE_AGAIN =
        "Onboarding_eKYCidcard_popup_photoofidcard_user_button_takeagain"

    /**
     * These constants are named after their own values. The first one holds the same string as
     * FACE_CAPTURE_RECORD_RESULT, so an event sent under either name cannot be told apart.
     */
    const val Onboarding_eKYCselfie_view_selfie_system_log_info =
        "Onboarding_eKYCselfie_view_selfie_system_log_info"
    const val Onboarding_eKYCselfie_view_selfie_user_button_use =
        "Onboarding_eKYCselfie_view_selfie_user_button_use"
    const val Onboarding_eKYCselfie_view_selfie_user_button_takeagain =
        "Onboarding_eKYCselfie_view_selfie_user_button_takeagain"
    const val Onboarding_eKYCselfie_view_selfie_user_button_exit =
        "Onboarding_eKYCselfie_view_selfie_user_button_exit"
}
