/*
 * CardCaptureFragment shows this on a fresh start of the back-side capture; its only action
 * dismisses it and reveals the camera underneath.
 */
package com.jalrolix.ekyc.ui.card.card_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.ekyc.databinding.KycBottomSheetCardMoveToBackBinding
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/**
 * Asks the user to turn the card over before the back side is captured.
 */
class CardMoveToBackBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        KycBottomSheetCardMoveToBackBinding.inflate(inflater, container, false).apply {
            // Dismissing only closes the sheet; the camera behind it is already running.
            btnUnderstand.setOnSingleClickListener { dismiss() }
        }.root

    companion object {
        const val TAG = "CardMoveToBackBottomSheet"
    }
}
