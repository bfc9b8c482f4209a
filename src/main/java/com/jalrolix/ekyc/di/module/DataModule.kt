/*
 * Wires the network stack from one EkycConfig. An interceptor built from its token, request id and
 * debug flag goes into the HTTP client. The client goes into a Retrofit service at the config's
 * base URL, and that service, with the config, goes into the data manager. Every binding is
 * @Singleton, so all users in one component share one interceptor, one client and one manager.
 */
package com.jalrolix.ekyc.di.module

import com.jalrolix.ekyc.data.DataManager
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.data.network.interceptor.KycInterceptor
import com.jalrolix.ekyc.utils.ClientBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DataModule {

    @Provides
    @Singleton
    internal fun provideInterceptor(config: EkycConfig): KycInterceptor =
        KycInterceptor(config.token, config.requestId, config.isDebug)

    @Provides
    @Singleton
    internal fun provideKycService(config: EkycConfig, interceptor: KycInterceptor): KycApi {
        val client = ClientBuilder().apply {
            interceptors = listOf(interceptor)
            logging {
                // Full request and response bodies are logged only in debug mode; otherwise
                // logging is off.
                level = if (config.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }
        }.build()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(KycApi.DEFAULT_GSON))
            .build()
            .create(KycApi::class.java)
    }

    @Provides
    @Singleton
    internal fun provideDataManger(config: EkycConfig, kycApi: KycApi): IDataManager =
        DataManager(config, kycApi)
}
