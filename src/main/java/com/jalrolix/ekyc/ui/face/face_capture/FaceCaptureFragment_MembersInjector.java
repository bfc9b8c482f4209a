/*
 * Fills the injectable fields of a FaceCaptureFragment. The three providers are fixed at
 * construction, and each injectMembers call draws one value from every provider. The android
 * injector and view model factory go through BaseFragment_MembersInjector, since those fields
 * belong to the base fragment, and the config is written by injectConfig. No values are cached
 * here, so any sharing of objects between fragments comes from the provider bindings.
 */
package com.jalrolix.ekyc.ui.face.face_capture;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FaceCaptureFragment_MembersInjector implements MembersInjector<FaceCaptureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<EkycConfig> configProvider;

  public FaceCaptureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static form of the constructor that takes the same providers in the same order.
   */
  public static MembersInjector<FaceCaptureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    return new FaceCaptureFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(FaceCaptureFragment instance) {
    // Base fields are filled first, then config, with one get() per provider for each fragment.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment.config")
  public static void injectConfig(FaceCaptureFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
