/*
 * Builds DataManager objects for the Dagger graph from a provider of EkycConfig and a provider of
 * KycApi. Each get() call asks both providers for a value at that moment and passes them to the
 * DataManager constructor. The static create wraps the providers, and newInstance builds a
 * DataManager directly from plain values.
 */
package com.jalrolix.ekyc.data;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.api.KycApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<KycApi> apiProvider;

  public DataManager_Factory(Provider<EkycConfig> configProvider, Provider<KycApi> apiProvider) {
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DataManager get() {
    return newInstance(configProvider.get(), apiProvider.get());
  }

  public static DataManager_Factory create(Provider<EkycConfig> configProvider,
      Provider<KycApi> apiProvider) {
    return new DataManager_Factory(configProvider, apiProvider);
  }

  public static DataManager newInstance(EkycConfig config, KycApi api) {
    return new DataManager(config, api);
  }
}
