/*
 * Builds only the data-access chain from an EkycConfig, without the Context, view models or
 * fragment injectors of the full component. Interceptor, service and data manager are each
 * memoized, so every create() on one component instance returns the same IDataManager. A component
 * from a separate build holds its own chain, separate as well from any DaggerKycComponent's chain.
 */
package com.jalrolix.ekyc.di.component;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.di.module.DataModule_ProvideDataManger$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideInterceptor$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideKycService$ekyc_releaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerKycCoreComponent implements KycCoreComponent {
  private Provider<EkycConfig> ekycConfig;

  private Provider<IDataManager> dataManagerProvider;

  private DaggerKycCoreComponent(EkycConfig ekycConfigParam) {

    initialize(ekycConfigParam);

  }

  public static KycCoreComponent.Builder builder() {
    return new KycCoreComponentBuilder();
  }

  // Each provider is assigned before the one that consumes it, because the factory create calls
  // capture the provider objects they are given.
  private void initialize(final EkycConfig ekycConfigParam) {
    this.ekycConfig = InstanceFactory.create(ekycConfigParam);
    Provider provideInterceptor$ekyc_release = DoubleCheck.provider(DataModule_ProvideInterceptor$ekyc_releaseFactory.create(ekycConfig));
    Provider provideKycService$ekyc_release = DoubleCheck.provider(DataModule_ProvideKycService$ekyc_releaseFactory.create(ekycConfig, provideInterceptor$ekyc_release));
    this.dataManagerProvider = DoubleCheck.provider(DataModule_ProvideDataManger$ekyc_releaseFactory.create(ekycConfig, provideKycService$ekyc_release));
  }

  // The first call builds the interceptor and service behind the data manager; later calls return
  // the cached instance.
  @Override
  public IDataManager create() {
    return dataManagerProvider.get();
  }

  // Only config is required; a null argument fails in config with NullPointerException, and a
  // missing call fails in build with IllegalStateException.
  private static final class KycCoreComponentBuilder implements KycCoreComponent.Builder {
    private EkycConfig config;

    @Override
    public KycCoreComponentBuilder config(EkycConfig config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public KycCoreComponent build() {
      Preconditions.checkBuilderRequirement(config, EkycConfig.class);
      return new DaggerKycCoreComponent(config);
    }
  }
}
