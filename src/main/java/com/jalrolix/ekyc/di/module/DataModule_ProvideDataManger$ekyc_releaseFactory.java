/*
 * Dagger factory that builds the data manager from a config and an API client and hands both to
 * the module's provider method. get() pulls both inputs from their providers each time it runs, so
 * any reuse of one instance depends on how the component wraps this factory. The static method
 * lets generated code call the module without a factory instance.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.api.KycApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideDataManger$ekyc_releaseFactory implements Factory<IDataManager> {
  private final Provider<EkycConfig> config;

  private final Provider<KycApi> kycApi;

  public DataModule_ProvideDataManger$ekyc_releaseFactory(Provider<EkycConfig> config,
      Provider<KycApi> kycApi) {
    this.config = config;
    this.kycApi = kycApi;
  }

  @Override
  public IDataManager get() {
    // The config is resolved before the API client because Java evaluates arguments left to right.
    return provideDataManger$ekyc_release(config.get(), kycApi.get());
  }

  public static DataModule_ProvideDataManger$ekyc_releaseFactory create(
      Provider<EkycConfig> config, Provider<KycApi> kycApi) {
    return new DataModule_ProvideDataManger$ekyc_releaseFactory(config, kycApi);
  }

  public static IDataManager provideDataManger$ekyc_release(EkycConfig config, KycApi kycApi) {
    // If the module method returns null, checkNotNullFromProvides throws, so the null fails here
    // when the manager is built, not later when it is used.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataManger$ekyc_release(config, kycApi));
  }
}
