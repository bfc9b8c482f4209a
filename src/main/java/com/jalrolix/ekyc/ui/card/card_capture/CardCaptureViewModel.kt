package com.jalrolix.ekyc.ui.card.card_capture

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.utils.CardIOUCaptureUtils
import javax.inject.Inject

class CardCaptureViewModel @Inject constructor(
    private val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {

    val displayCardSide = MutableLiveData<String>()
    val displayAcceptedCardTypes: LiveData<String> = MutableLiveData(context.getString(R.string.kyc_card_accepted_types))

    // Two-way bound to the auto-capture switch.
    val autoCapture = MutableLiveData(true)
    val showAutoCapture: LiveData<Boolean> = MutableLiveData(true)
    val showCaptureButton: LiveData<Boolean> = MutableLiveData(true)
    val showFlash: LiveData<Boolean> =
        MutableLiveData(context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
    val cardState = MutableLiveData(CaptureState.UNKNOWN)
    val isValidState: LiveData<Boolean> = cardState.map { it.isValid }

    fun setCardSide(side: CardSide) {
        displayCardSide.value = context.getString(if (side == CardSide.BACK) R.string.kyc_card_back else R.string.kyc_card_front)
    }

    /**
     * Judges one frame: [box] is the card found in it (null: none), in an upright frame
     * [frameWidth] pixels wide. A card narrower than half the frame's card area is too small.
     * Returns true when auto-capture is on and the valid box has been stable for the window.
     */
    fun checkFrame(box: RectF?, frameWidth: Int): Boolean {
        val state = when {
            box == null -> CaptureState.UNKNOWN
            box.width() < frameWidth * config.idCardBoxPercentage * MIN_CARD_WIDTH -> CaptureState.TOO_SMALL
            else -> CaptureState.VALID
        }
        cardState.value = state
        if (box == null || !state.isValid) {
            CardIOUCaptureUtils.reset()
            return false
        }
        return autoCapture.value == true && CardIOUCaptureUtils.checkValidFrame(box)
    }

    companion object {
        const val MIN_CARD_WIDTH = 0.5f
    }
}
