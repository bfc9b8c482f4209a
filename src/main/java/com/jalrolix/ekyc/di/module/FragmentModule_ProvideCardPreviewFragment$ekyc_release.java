/*
 * Dagger-Android binding module that registers a subcomponent for CardPreviewFragment. A component
 * including it gets the subcomponent's Factory, which creates an injector for each fragment
 * instance.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = FragmentModule_ProvideCardPreviewFragment$ekyc_release.CardPreviewFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideCardPreviewFragment$ekyc_release {
  /**
   * The private constructor stops the abstract holder from being instantiated or subclassed.
   */
  private FragmentModule_ProvideCardPreviewFragment$ekyc_release() {}

  @Subcomponent
  public interface CardPreviewFragmentSubcomponent extends AndroidInjector<CardPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardPreviewFragment> {}
  }
}
