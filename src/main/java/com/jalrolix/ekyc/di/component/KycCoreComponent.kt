/*
 * Builds a singleton graph from DataModule. The caller must pass an EkycConfig to config() before
 * build(), and create() then returns that graph's single IDataManager.
 */
package com.jalrolix.ekyc.di.component

import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.di.module.DataModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DataModule::class])
interface KycCoreComponent {

    fun create(): IDataManager

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun config(config: EkycConfig): Builder

        fun build(): KycCoreComponent
    }
}
