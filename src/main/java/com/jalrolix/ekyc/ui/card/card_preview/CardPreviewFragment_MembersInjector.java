/*
 * Fills the injectable fields of a CardPreviewFragment: it holds one Provider per dependency, and
 * on each injectMembers call it asks every provider for a value and writes that value into the
 * fragment. The android injector and view model factory fields belong to the base fragment, so
 * those writes go through BaseFragment_MembersInjector. The config field is written here by
 * injectConfig. No value is kept between calls, so whether two fragments share objects depends
 * only on how each Provider is bound.
 */
package com.jalrolix.ekyc.ui.card.card_preview;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CardPreviewFragment_MembersInjector implements MembersInjector<CardPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<EkycConfig> configProvider;

  public CardPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static alternative to the constructor; it takes the same three providers in the same order.
   */
  public static MembersInjector<CardPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    return new CardPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(CardPreviewFragment instance) {
    // The two base-class fields are set first and the fragment's own config field last, with each
    // provider queried once per fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment.config")
  public static void injectConfig(CardPreviewFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
