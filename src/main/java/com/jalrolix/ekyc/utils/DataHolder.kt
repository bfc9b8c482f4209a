package com.jalrolix.ekyc.utils

import android.graphics.Bitmap
import com.jalrolix.ekyc.data.model.CacheAdvanceImageData

/**
 * What one flow keeps between its screens and hands back in its result.
 */
object DataHolder {
    private val requests = mutableListOf<String>()

    // Filled by KycInterceptor in debug only.
    val requestLogs: List<String> get() = requests.toList()

    lateinit var faceBitmap: Bitmap

    var advanceImageDataList: List<CacheAdvanceImageData> = emptyList()
        private set

    fun addRequest(request: String) {
        requests.add(request)
    }

    fun setUiOnlyAdvanceImageDataList(list: List<CacheAdvanceImageData>) {
        advanceImageDataList = list
    }

    // A new flow starts with nothing of an earlier one.
    fun clear() {
        requests.clear()
        advanceImageDataList = emptyList()
    }
}
