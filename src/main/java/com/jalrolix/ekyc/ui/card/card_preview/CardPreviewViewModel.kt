package com.jalrolix.ekyc.ui.card.card_preview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.model.response.BaseResponse
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.native_.model.CardObject
import com.jalrolix.ekyc.ui.main.MainViewModel
import com.jalrolix.ekyc.utils.FileUtils
import com.jalrolix.ekyc.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardPreviewViewModel @Inject constructor(
    val dataManager: IDataManager,
    val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {

    // From CardPreviewFragmentArgs.
    lateinit var cardType: CardObject.AICardType

    // Holds the captured images and receives the ids and the card data.
    var mainViewModel: MainViewModel? = null

    val displayCardSide = MutableLiveData<String>()
    val displayAcceptedCardTypes: LiveData<String> = MutableLiveData(context.getString(R.string.kyc_card_accepted_types))
    val showHelp: LiveData<Boolean> = MutableLiveData(true)

    // The outcomes of confirm(); CardPreviewFragment observes each with its handler.
    val noticeErrorEvent = MutableLiveData<SingleHandlerEvent<Pair<String, String>>>()
    val invalidCardEvent = MutableLiveData<SingleHandlerEvent<String>>()
    val moveToCardBackEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val moveToFaceEvent = MutableLiveData<SingleHandlerEvent<Unit>>()

    // The card is done and the config asks for NFC.
    val nfcCheckEvent = MutableLiveData<SingleHandlerEvent<Unit>>()

    fun setCardSide(side: CardSide) {
        displayCardSide.value = context.getString(if (side == CardSide.BACK) R.string.kyc_card_back else R.string.kyc_card_front)
    }

    /**
     * Uploads the side's card image. The image-id flow keeps the id and moves on; otherwise the
     * card is checked (the back together with the front) and the answer decides the next step.
     */
    fun confirm() {
        val main = mainViewModel ?: return
        val isFront = main.cardSide == CardSide.FRONT
        val image = (if (isFront) main.localFrontIdCardUploadImage else main.localBackIdCardUploadImage) ?: return
        viewModelScope.launch {
            showLoading()
            val file = FileUtils.createNewImageFile(context).also { FileUtils.bitmapToFile(image, it) }
            val upload = dataManager.uploadFile(file, (if (isFront) LabelPose.FrontIdCard else LabelPose.BackIdCard).value)
            if (isErrorResponse(upload)) return@launch
            val id = upload.get().id
            if (isFront) main.frontImageId = id else main.backImageId = id
            if (config.isImageId()) {
                hideLoading()
                (if (isFront) moveToCardBackEvent else moveToFaceEvent).value = SingleHandlerEvent(Unit)
                return@launch
            }
            val check = dataManager.checkIdCardFull(
                main.frontImageId ?: id, main.backImageId.takeUnless { isFront }, idCardType(), true, true
            )
            if (isErrorResponse(check)) return@launch
            hideLoading()
            val data = check.get()
            val failed = listOfNotNull(
                data.qualityResult?.frontIdCard, data.qualityResult?.backIdCard,
                data.spoofResult?.frontIdCard, data.spoofResult?.backIdCard, data.spoofResult?.packSpoof
            ).firstOrNull { it.isFailed() }
            if (failed != null) {
                invalidCardEvent.value = SingleHandlerEvent(failed.message)
                return@launch
            }
            main.cardData = data
            val type = data.ocrResult?.document?.toIdCardType()
            when {
                isFront && type != EkycConfig.IdCardType.PASSPORT && type != EkycConfig.IdCardType.BLX ->
                    moveToCardBackEvent.value = SingleHandlerEvent(Unit)
                config.isNfc() -> launch(Dispatchers.Main, block = EmitNfcCheckEventLambda(this@CardPreviewViewModel))
                else -> moveToFaceEvent.value = SingleHandlerEvent(Unit)
            }
        }
    }

    // The back is checked as the type the front's check found; the front as the captured type.
    private fun idCardType() = (mainViewModel?.cardData?.ocrResult?.document?.toIdCardType()
        ?: if (cardType.isCCCDChip()) EkycConfig.IdCardType.CCCD else EkycConfig.IdCardType.CMND).name.lowercase()

    /**
     * A failed call or a refused answer: a "Title###Body" notice goes to the error sheet as is,
     * anything else as the invalid-card message.
     */
    private fun isErrorResponse(result: Result<BaseResponse, Throwable>): Boolean {
        val response = if (result.isSuccess()) result.get() else null
        if (response?.isSuccess() == true) return false
        hideLoading()
        val notice = response?.notice?.split("###")
        if (notice?.size == 2) {
            noticeErrorEvent.value = SingleHandlerEvent(notice[0] to notice[1])
        } else {
            invalidCardEvent.value = SingleHandlerEvent(response?.message ?: getMessageFromException(result.exception()!!))
        }
        return true
    }
}
