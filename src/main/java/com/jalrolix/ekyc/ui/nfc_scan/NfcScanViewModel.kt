/*
 * Sends scanned NFC chip data, optionally with a front image, to a verification call and turns the
 * outcome into one-shot UI events. verifyNfcData shows loading, builds the request inside
 * viewModelScope, waits for dataManager.checkNfcFull, then passes the result to isCommonError.
 * isCommonError posts a message dialog or notice dialog event and stops the flow; otherwise the
 * scanned data is posted on the done event. Once a result arrives, loading is hidden on either
 * path. Each event is wrapped in SingleHandlerEvent and exposed read-only through LiveData
 * getters.
 */
package com.jalrolix.ekyc.ui.nfc_scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNfcData
import com.jalrolix.ekyc.data.network.model.request.NfcFullRequest
import com.jalrolix.ekyc.data.network.model.request.NfcImage
import com.jalrolix.ekyc.data.network.model.response.BaseResponse
import com.jalrolix.ekyc.utils.Result
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class NfcScanViewModel @Inject constructor(
    private val config: EkycConfig,
    private val dataManager: IDataManager
) : BaseViewModel() {

    /**
     * Returns false only when the Result succeeded and its value, cast to BaseResponse, reports
     * success. A failed Result posts its exception's message, and a response that is not a success
     * posts a message or notice event; both return true.
     */
    private fun isCommonError(baseResult: Result<*, *>): Boolean {
        if (baseResult.isFailure()) {
            mutableMessageErrorDialogEvent.postValue(
                SingleHandlerEvent(getMessageFromException(baseResult.exception()!!))
            )
            return true
        }

        val response = baseResult.get() as BaseResponse
        if (response.isSuccess()) {
            return false
        }

        // A notice made of two parts joined by "###" goes to the notice dialog
        val notice = response.notice?.split("###") ?: emptyList()
        // For example, the notice "Title ### Body" splits into two parts and becomes Pair("Title",
        // "Body") after trimming. A null notice, or one such as "a###b###c" with three parts,
        // falls back to response.message.
        if (notice.size != 2) {
            mutableMessageErrorDialogEvent.postValue(
                SingleHandlerEvent(response.message)
            )
        } else {
            mutableNoticeErrorDialogEvent.postValue(
                SingleHandlerEvent(Pair(notice.first().trim(), notice[1].trim()))
            )
        }

        return true
    }

    private val mutableMessageErrorDialogEvent = MutableLiveData<SingleHandlerEvent<String>>()
    private val messageErrorDialogEvent: LiveData<SingleHandlerEvent<String>> get() = mutableMessageErrorDialogEvent

    private val mutableNoticeErrorDialogEvent = MutableLiveData<SingleHandlerEvent<Pair<String, String>>>()
    private val noticeErrorDialogEvent: LiveData<SingleHandlerEvent<Pair<String, String>>> get() = mutableNoticeErrorDialogEvent

    val showMessageErrorDialogEvent: LiveData<SingleHandlerEvent<String>>
        get() = messageErrorDialogEvent

    val showNoticeErrorDialogEvent: LiveData<SingleHandlerEvent<Pair<String, String>>>
        get() = noticeErrorDialogEvent

    internal val mutableNormalFlowDoneEvent = MutableLiveData<SingleHandlerEvent<KycNfcData>>()
    val normalFlowDoneEvent: LiveData<SingleHandlerEvent<KycNfcData>> get() = mutableNormalFlowDoneEvent

    fun verifyNfcData(nfcData: KycNfcData?, frontImage: String?) {
        // Null scan data returns at once, with no loading shown and no event posted.
        if (nfcData == null) return

        showLoading()

        viewModelScope.launch {
            // With no front image, the type is forced to CHIP_DATA_VERIFY and the configured
            // option is ignored; compareImage still gets NfcImage(null).
            val nfcType = if (frontImage == null) {
                EkycConfig.NfcVerifyOption.CHIP_DATA_VERIFY.type
            } else {
                config.nfcVerifyOption.type
            }

            // Each call gets a new checksum. Absent ids go out as empty strings, and Locale.ROOT
            // keeps the lowercased userIdType the same on every device locale.
            val fullRequest = NfcFullRequest(
                clientCode = config.clientCode,
                verifyOption = nfcType,
                compareImage = NfcImage(frontImage),
                nfcPortrait = NfcImage(image = nfcData.nfcPortrait),
                cardEncodedObject = nfcData.dataVerifyObject,
                uuid = DeviceUUIdUtils.deviceUUID,
                checksum = DeviceUUIdUtils.generateUUID(),
                requestId = config.requestId ?: "",
                userId = config.userId ?: "",
                userIdType = config.userIdType?.name?.lowercase(Locale.ROOT) ?: "",
                language = "VI"
            )

            val result = dataManager.checkNfcFull(fullRequest)
            // The early return keeps the done event from being posted after an error dialog event.
            if (isCommonError(result)) {
                hideLoading()
                return@launch
            }

            // Posts the same nfcData that was passed in, not data from the response.
            mutableNormalFlowDoneEvent.postValue(SingleHandlerEvent(nfcData))
            hideLoading()
        }
    }
}
