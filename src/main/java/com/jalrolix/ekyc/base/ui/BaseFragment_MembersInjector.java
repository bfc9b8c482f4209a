/*
 * Sets the androidInjector and viewModelFactory fields on a BaseFragment using two providers held
 * from the constructor. Each injectMembers call fetches a value from each provider in turn,
 * android injector then view model factory, and stores it on the fragment. create is a static
 * shortcut for the constructor, and the two static inject methods perform one assignment each for
 * callers that already hold the values.
 */
package com.jalrolix.ekyc.base.ui;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.ekyc.base.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<T extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseFragment<T, VM>> {
  // Held unread until injectMembers, so the providers need only be able to answer by the time a
  // fragment is injected.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<T, VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T, VM>(androidInjectorProvider, viewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.base.ui.BaseFragment.androidInjector")
  public static <T extends ViewDataBinding, VM extends BaseViewModel> void injectAndroidInjector(
      BaseFragment<T, VM> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  // Plain field write with no check; passing null leaves the fragment with a null factory.
  @InjectedFieldSignature("com.jalrolix.ekyc.base.ui.BaseFragment.viewModelFactory")
  public static <T extends ViewDataBinding, VM extends BaseViewModel> void injectViewModelFactory(
      BaseFragment<T, VM> instance, ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(BaseFragment<T, VM> instance) {
    // The providers are queried on every call, so repeated injection of one fragment refreshes
    // both fields.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
