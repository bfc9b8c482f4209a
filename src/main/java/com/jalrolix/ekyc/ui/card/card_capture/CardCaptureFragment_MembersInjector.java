/*
 * Dagger members injector that fills an existing CardCaptureFragment with its dependencies rather
 * than constructing it. injectMembers takes one value from each of three providers and writes it
 * into the fragment. The first two values go to fields declared on the base fragment, through that
 * base class's injector helpers; the config goes to the fragment's own field. The fragment must
 * already exist, and the three writes happen in a fixed order.
 */
package com.jalrolix.ekyc.ui.card.card_capture;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CardCaptureFragment_MembersInjector implements MembersInjector<CardCaptureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<EkycConfig> configProvider;

  public CardCaptureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<CardCaptureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    return new CardCaptureFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configProvider);
  }

  /**
   * Base-class fields are set first, then the subclass field, so the inherited dependencies are in
   * place before the fragment's own config is assigned.
   */
  @Override
  public void injectMembers(CardCaptureFragment instance) {
    // Reusing the base injector's static helpers keeps the inherited fields set the same way for
    // every subclass fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new value is fetched from the config provider on each injection, so repeated injections
    // may see different instances unless the provider reuses one.
    injectConfig(instance, configProvider.get());
  }

  /**
   * The annotation records which field this method writes, so the direct assignment below needs
   * that field to be reachable from this package.
   */
  @InjectedFieldSignature("com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment.config")
  public static void injectConfig(CardCaptureFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
