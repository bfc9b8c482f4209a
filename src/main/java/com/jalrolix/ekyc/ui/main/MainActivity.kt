/*
 * Reads the EkycConfig that buildIntent put in the intent, builds the dependency component with
 * it, and finishes with RESULT_OK and a result parcel under RESULT_DATA. A cancel and a completion
 * both finish the same way; the result type, UI flow or normal flow, follows the config.
 */
package com.jalrolix.ekyc.ui.main

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseActivity
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.databinding.KycActivityMainBinding
import com.jalrolix.ekyc.di.component.DaggerKycComponent
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity.Companion.RESULT_DATA
import com.jalrolix.ekyc.utils.extension.isUiSDKType

/**
 * Hosts the card and face screens (kyc_nav_graph) and hands the flow's result to the host.
 */
class MainActivity : BaseActivity<KycActivityMainBinding, MainViewModel>() {

    private val mainViewModel: MainViewModel by viewModels { viewModelFactory }
    /**
     * Read lazily on first use; a missing or unreadable extra throws IllegalArgumentException at
     * that point.
     */
    private val ekycConfig by lazy { intent?.getParcelableExtra<EkycConfig>("EKYC_CONFIG_KEY") ?: throw IllegalArgumentException() }

    override fun performDependencyInjection() {
        DaggerKycComponent.builder()
            .context(applicationContext)
            .config(ekycConfig)
            .build()
            .injectMainActivity(this)
    }

    override fun getViewModel(): MainViewModel = mainViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.kyc_activity_main

    // The layout's NavHostFragment opens the first screen.
    override fun initComponents() {}

    /**
     * A user cancel still returns RESULT_OK; the cancelled state travels in the result's
     * ResultState.
     */
    fun onCancelled() = finishWithResult(
        if (ekycConfig.isUiSDKType()) KycUIFlowResult(ResultState.UserCancelled)
        else KycNormalFlowResult(ResultState.UserCancelled)
    )

    fun onUIFlowDone() = finishWithResult(mainViewModel.uiFlowResult())

    fun onNormalFlowDone() = finishWithResult(mainViewModel.normalFlowResult())

    private fun finishWithResult(result: Parcelable) {
        // The key RESULT_DATA is the one defined on MyNfcScanActivity, so the host reads the same
        // extra name from both.
        setResult(RESULT_OK, Intent().putExtra(RESULT_DATA, result))
        finish()
    }

    companion object {
        /**
         * The extra key here is the one that ekycConfig reads back.
         */
        fun buildIntent(context: Context, config: EkycConfig): Intent =
            Intent(context, MainActivity::class.java).putExtra("EKYC_CONFIG_KEY", config)
    }
}
