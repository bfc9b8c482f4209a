/*
 * Builds CardPreviewViewModel objects from three providers: the data manager, the eKYC config and
 * an Android Context. get() takes one value from each provider and passes them, in that order, to
 * newInstance, which calls the view model constructor, so every get() returns a new view model.
 * create wraps the providers into a factory. newInstance lets a caller that already holds the
 * three values build the view model without providers.
 */
package com.jalrolix.ekyc.ui.card.card_preview;

import android.content.Context;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardPreviewViewModel_Factory implements Factory<CardPreviewViewModel> {
  private final Provider<IDataManager> dataManagerProvider;

  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  public CardPreviewViewModel_Factory(Provider<IDataManager> dataManagerProvider,
      Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardPreviewViewModel get() {
    // Arguments must keep this order, data manager, config and then context, to match the
    // constructor.
    return newInstance(dataManagerProvider.get(), configProvider.get(), contextProvider.get());
  }

  public static CardPreviewViewModel_Factory create(Provider<IDataManager> dataManagerProvider,
      Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    return new CardPreviewViewModel_Factory(dataManagerProvider, configProvider, contextProvider);
  }

  public static CardPreviewViewModel newInstance(IDataManager dataManager, EkycConfig config,
      Context context) {
    return new CardPreviewViewModel(dataManager, config, context);
  }
}
