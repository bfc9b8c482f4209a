/*
 * Dagger factory that builds the API client from a config and an interceptor through the module's
 * provider method. get() resolves both providers on every call, and the static create and provide
 * methods let generated components build the factory or call the module directly.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.api.KycApi;
import com.jalrolix.ekyc.data.network.interceptor.KycInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideKycService$ekyc_releaseFactory implements Factory<KycApi> {
  private final Provider<EkycConfig> config;

  private final Provider<KycInterceptor> interceptor;

  public DataModule_ProvideKycService$ekyc_releaseFactory(Provider<EkycConfig> config,
      Provider<KycInterceptor> interceptor) {
    this.config = config;
    this.interceptor = interceptor;
  }

  @Override
  public KycApi get() {
    // The config provider is read before the interceptor provider, since arguments are evaluated
    // left to right.
    return provideKycService$ekyc_release(config.get(), interceptor.get());
  }

  public static DataModule_ProvideKycService$ekyc_releaseFactory create(
      Provider<EkycConfig> config, Provider<KycInterceptor> interceptor) {
    return new DataModule_ProvideKycService$ekyc_releaseFactory(config, interceptor);
  }

  public static KycApi provideKycService$ekyc_release(EkycConfig config, KycInterceptor interceptor) {
    // checkNotNullFromProvides turns a null API client from the module into an immediate exception
    // instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideKycService$ekyc_release(config, interceptor));
  }
}
