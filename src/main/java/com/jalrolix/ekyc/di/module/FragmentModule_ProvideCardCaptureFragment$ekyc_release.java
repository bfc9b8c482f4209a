/*
 * Dagger-Android binding module that registers a subcomponent for CardCaptureFragment. A component
 * including it gets the subcomponent's Factory, which creates an injector for each fragment
 * instance.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = FragmentModule_ProvideCardCaptureFragment$ekyc_release.CardCaptureFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideCardCaptureFragment$ekyc_release {
  /**
   * The private constructor stops the abstract holder from being instantiated or subclassed.
   */
  private FragmentModule_ProvideCardCaptureFragment$ekyc_release() {}

  @Subcomponent
  public interface CardCaptureFragmentSubcomponent extends AndroidInjector<CardCaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardCaptureFragment> {}
  }
}
