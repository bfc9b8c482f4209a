/*
 * Builds FaceCaptureViewModel objects from a config provider and a Context provider. get() takes a
 * fresh value from each and passes them to newInstance, which calls the constructor, so each call
 * yields a distinct view model. newInstance can be used directly when the two values are already
 * at hand.
 */
package com.jalrolix.ekyc.ui.face.face_capture;

import android.content.Context;

import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceCaptureViewModel_Factory implements Factory<FaceCaptureViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  public FaceCaptureViewModel_Factory(Provider<EkycConfig> configProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceCaptureViewModel get() {
    // Config comes first and context second, matching the constructor's parameter order.
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static FaceCaptureViewModel_Factory create(Provider<EkycConfig> configProvider,
      Provider<Context> contextProvider) {
    return new FaceCaptureViewModel_Factory(configProvider, contextProvider);
  }

  public static FaceCaptureViewModel newInstance(EkycConfig config, Context context) {
    return new FaceCaptureViewModel(config, context);
  }
}
