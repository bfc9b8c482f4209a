/*
 * A singleton Dagger component. Its builder takes the Context and the EkycConfig as bound
 * instances, and build joins them with the data, fragment and view-model modules. The two inject
 * methods fill the @Inject fields of those activities. AndroidSupportInjectionModule lets
 * fragments inject through their activity's DispatchingAndroidInjector.
 */
package com.jalrolix.ekyc.di.component

import android.content.Context
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.di.module.DataModule
import com.jalrolix.ekyc.di.module.FragmentModule
import com.jalrolix.ekyc.di.module.ViewModelModule
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        DataModule::class,
        FragmentModule::class,
        ViewModelModule::class
    ]
)
interface KycComponent {

    fun injectMainActivity(mainActivity: MainActivity)

    fun injectNfcActivity(myNfcScanActivity: MyNfcScanActivity)

    @Component.Builder
    interface Builder {
        // Both bound instances must be given before build, or the generated builder throws.
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun config(config: EkycConfig): Builder

        fun build(): KycComponent
    }
}
