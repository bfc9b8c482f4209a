/*
 * Fills the injectable fields of a FacePreviewFragment from three providers. Each injectMembers
 * call draws one value from every provider. The android injector and view model factory are
 * written through BaseFragment_MembersInjector, because those fields are declared on the base
 * fragment, and the config field is set by injectConfig. Nothing is cached between calls, so
 * whether fragments share a config depends on how that provider is bound.
 */
package com.jalrolix.ekyc.ui.face.face_preview;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FacePreviewFragment_MembersInjector implements MembersInjector<FacePreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<EkycConfig> configProvider;

  public FacePreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static MembersInjector<FacePreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    return new FacePreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(FacePreviewFragment instance) {
    // The base fragment fields are injected before config, and each provider is queried once per
    // fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment.config")
  public static void injectConfig(FacePreviewFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
