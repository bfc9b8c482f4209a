/*
 * Inflates the card guide sheet and records a show event each time its view is created. A tap on
 * understand records a tap event before dismissing. The capture and preview screens both open it
 * in their child fragment manager under TAG.
 */
package com.jalrolix.ekyc.ui.card.card_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.databinding.KycBottomSheetCardGuideBinding
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/**
 * How to photograph the card: a sample and four guide pictures, closed by "understand".
 */
class CardGuideBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        KycBottomSheetCardGuideBinding.inflate(inflater, container, false).apply {
            // Sent on every view creation, so a recreated sheet logs another show; nothing is sent
            // when the SDK has no tracker.
            ViettelEkycSDK.tracker?.createEventAndTrack(EventName.CARD_CAPTURE_GUIDE_HC_POPUP_SHOW, EventSrc.APP, ObjectType.POPUP, EventAction.SHOW)
            btnUnderstand.setOnSingleClickListener {
                ViettelEkycSDK.tracker?.createEventAndTrack(
                    EventName.CARD_CAPTURE_GUIDE_HC_POPUP_CLICK_UNDERSTAND, EventSrc.USER, ObjectType.BUTTON, EventAction.TAP)
                dismiss()
            }
        }.root

    companion object {
        const val TAG = "CardGuideBottomSheet"
    }
}
