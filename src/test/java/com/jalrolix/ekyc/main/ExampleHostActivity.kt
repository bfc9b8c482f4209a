/*
 * Stands in for a host app's screen: startEkyc passes this activity to EkycServiceHandler, and
 * onActivityResult keeps the Parcelable the flow returns under request 10001 in result.
 */
package com.jalrolix.ekyc.main

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.serviceHandler.EkycServiceHandler
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity

/**
 * A host app's screen: starts the SDK with its config and keeps what onActivityResult gets.
 */
class ExampleHostActivity : FragmentActivity() {
    /**
     * Stays null until a request-10001 result arrives, and also when that result's data lacks the
     * extra.
     */
    var result: Parcelable? = null

    fun startEkyc(config: EkycConfig) = EkycServiceHandler.startEkyc(this, config)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            result = data?.getParcelableExtra(MyNfcScanActivity.RESULT_DATA)
            println("host got: $result")
        }
    }
}
