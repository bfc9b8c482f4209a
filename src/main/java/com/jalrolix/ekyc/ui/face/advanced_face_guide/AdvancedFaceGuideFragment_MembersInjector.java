/*
 * Fills the injectable fields of an AdvancedFaceGuideFragment from three providers held in final
 * fields. Each injectMembers call takes one value from every provider. It hands the android
 * injector and view model factory to BaseFragment_MembersInjector, because those fields live on
 * the base fragment, and it writes the config itself through injectConfig. Nothing is cached, so
 * two injected fragments share a config object only if that provider returns the same one.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;
import com.jalrolix.ekyc.base.ui.BaseFragment_MembersInjector;
import com.jalrolix.ekyc.data.config.request.EkycConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdvancedFaceGuideFragment_MembersInjector implements MembersInjector<AdvancedFaceGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  private final Provider<EkycConfig> configProvider;

  public AdvancedFaceGuideFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  /**
   * Same as calling the constructor with the providers in this order.
   */
  public static MembersInjector<AdvancedFaceGuideFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<EkycConfig> configProvider) {
    return new AdvancedFaceGuideFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(AdvancedFaceGuideFragment instance) {
    // The base fragment fields are written before the subclass config field, and each provider is
    // asked once.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment.config")
  public static void injectConfig(AdvancedFaceGuideFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
