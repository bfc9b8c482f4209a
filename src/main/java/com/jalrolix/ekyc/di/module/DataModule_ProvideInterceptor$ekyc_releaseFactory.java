/*
 * Dagger factory that turns a config into the request interceptor by delegating to the module's
 * provider method. get() reads the config provider each time it is called and passes the result
 * straight through.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.interceptor.KycInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataModule_ProvideInterceptor$ekyc_releaseFactory implements Factory<KycInterceptor> {
  private final Provider<EkycConfig> config;

  public DataModule_ProvideInterceptor$ekyc_releaseFactory(Provider<EkycConfig> config) {
    this.config = config;
  }

  @Override
  public KycInterceptor get() {
    // Each call to get() asks the config provider again rather than keeping the interceptor built
    // on an earlier call.
    return provideInterceptor$ekyc_release(config.get());
  }

  public static DataModule_ProvideInterceptor$ekyc_releaseFactory create(
      Provider<EkycConfig> config) {
    return new DataModule_ProvideInterceptor$ekyc_releaseFactory(config);
  }

  public static KycInterceptor provideInterceptor$ekyc_release(EkycConfig config) {
    // A null result from the module method raises an exception here rather than being returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideInterceptor$ekyc_release(config));
  }
}
