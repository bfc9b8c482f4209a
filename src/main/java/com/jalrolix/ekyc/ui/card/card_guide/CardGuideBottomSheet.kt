package com.jalrolix.ekyc.ui.card.card_guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.ekyc.databinding.KycBottomSheetCardGuideBinding
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/**
 * How to photograph the card: a sample and four guide pictures, closed by "understand".
 */
class CardGuideBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        KycBottomSheetCardGuideBinding.inflate(inflater, container, false).apply {
            btnUnderstand.setOnSingleClickListener { dismiss() }
        }.root

    companion object {
        const val TAG = "CardGuideBottomSheet"
    }
}
