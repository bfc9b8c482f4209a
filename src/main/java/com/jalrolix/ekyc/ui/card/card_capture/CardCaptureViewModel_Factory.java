/*
 * Dagger factory that builds CardCaptureViewModel by calling its constructor with a config and an
 * Android Context. get() resolves both providers on each call, so every call yields a new view
 * model. The static newInstance lets generated code construct the view model without going through
 * the providers.
 */
package com.jalrolix.ekyc.ui.card.card_capture;

import android.content.Context;

import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardCaptureViewModel_Factory implements Factory<CardCaptureViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  public CardCaptureViewModel_Factory(Provider<EkycConfig> configProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardCaptureViewModel get() {
    // The config is resolved before the Context, matching the constructor's parameter order.
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static CardCaptureViewModel_Factory create(Provider<EkycConfig> configProvider,
      Provider<Context> contextProvider) {
    return new CardCaptureViewModel_Factory(configProvider, contextProvider);
  }

  /**
   * The plain constructor call here performs no null check, unlike the module provider factories.
   */
  public static CardCaptureViewModel newInstance(EkycConfig config, Context context) {
    return new CardCaptureViewModel(config, context);
  }
}
