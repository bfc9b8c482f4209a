/*
 * Builds FacePreviewViewModel objects from providers of the eKYC config, an Android Context and
 * the data manager. get() asks each provider for one value and passes the values to newInstance,
 * which calls the view model constructor, so each get() returns a new instance. The parameter
 * order here is config, context, data manager, which differs from CardPreviewViewModel_Factory.
 */
package com.jalrolix.ekyc.ui.face.face_preview;

import android.content.Context;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FacePreviewViewModel_Factory implements Factory<FacePreviewViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IDataManager> dataManagerProvider;

  public FacePreviewViewModel_Factory(Provider<EkycConfig> configProvider,
      Provider<Context> contextProvider, Provider<IDataManager> dataManagerProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FacePreviewViewModel get() {
    // The argument order must match the constructor: config, then context, then data manager.
    return newInstance(configProvider.get(), contextProvider.get(), dataManagerProvider.get());
  }

  public static FacePreviewViewModel_Factory create(Provider<EkycConfig> configProvider,
      Provider<Context> contextProvider, Provider<IDataManager> dataManagerProvider) {
    return new FacePreviewViewModel_Factory(configProvider, contextProvider, dataManagerProvider);
  }

  public static FacePreviewViewModel newInstance(EkycConfig config, Context context,
      IDataManager dataManager) {
    return new FacePreviewViewModel(config, context, dataManager);
  }
}
