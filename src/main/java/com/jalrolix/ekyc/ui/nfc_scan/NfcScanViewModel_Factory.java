/*
 * Builds NfcScanViewModel instances for Dagger. The factory keeps two providers, and each get call
 * asks both for a fresh value, config first and data manager second, then passes them to
 * newInstance, which forwards them to the constructor in that order. create is the static entry
 * point that wraps a pair of providers in a new factory.
 */
package com.jalrolix.ekyc.ui.nfc_scan;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NfcScanViewModel_Factory implements Factory<NfcScanViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<IDataManager> dataManagerProvider;

  public NfcScanViewModel_Factory(Provider<EkycConfig> configProvider,
      Provider<IDataManager> dataManagerProvider) {
    this.configProvider = configProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NfcScanViewModel get() {
    return newInstance(configProvider.get(), dataManagerProvider.get());
  }

  public static NfcScanViewModel_Factory create(Provider<EkycConfig> configProvider,
      Provider<IDataManager> dataManagerProvider) {
    return new NfcScanViewModel_Factory(configProvider, dataManagerProvider);
  }

  public static NfcScanViewModel newInstance(EkycConfig config, IDataManager dataManager) {
    return new NfcScanViewModel(config, dataManager);
  }
}
