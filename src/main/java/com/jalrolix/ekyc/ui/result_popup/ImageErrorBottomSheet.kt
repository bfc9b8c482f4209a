/*
 * Shows a bottom sheet with a title, a message and one button, whose values newInstance sets
 * before the sheet is shown and onCreateView copies into the inflated layout. The values live only
 * in fields of this instance, so a sheet recreated by the system through the empty constructor
 * starts with empty texts and an action that does nothing.
 */
package com.jalrolix.ekyc.ui.result_popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.ekyc.databinding.KycBottomSheetImageErrorBinding
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/**
 * An error with one action button. The sheet closes before the action runs.
 */
class ImageErrorBottomSheet : BottomSheetDialogFragment() {
    private var title = ""
    private var message = ""
    private var buttonText = ""
    /**
     * The default does nothing, so a sheet built without newInstance only closes.
     */
    private var onButtonClick: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        KycBottomSheetImageErrorBinding.inflate(inflater, container, false).apply {
            tvTitle.text = title
            tvContent.text = message
            btnRecapture.text = buttonText
            btnRecapture.setOnSingleClickListener {
                dismiss()
                onButtonClick()
            }
        }.root

    companion object {
        /**
         * Sets the fields before the view exists; onCreateView reads them when the sheet is first
         * drawn.
         */
        fun newInstance(title: String, message: String, buttonText: String, onButtonClick: () -> Unit) =
            ImageErrorBottomSheet().also {
                it.title = title
                it.message = message
                it.buttonText = buttonText
                it.onButtonClick = onButtonClick
            }
    }
}
