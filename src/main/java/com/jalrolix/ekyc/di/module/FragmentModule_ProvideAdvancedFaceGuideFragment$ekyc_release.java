/*
 * Dagger-Android binding module that registers a subcomponent for AdvancedFaceGuideFragment. A
 * component that includes this module gets the subcomponent's Factory, which creates an injector
 * for a given fragment instance.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release.AdvancedFaceGuideFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release {
  /**
   * The private constructor stops the abstract holder from being subclassed or instantiated, so it
   * serves only to carry its annotations.
   */
  private FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release() {}

  @Subcomponent
  public interface AdvancedFaceGuideFragmentSubcomponent extends AndroidInjector<AdvancedFaceGuideFragment> {
    /**
     * The factory receives the fragment instance and returns an injector that fills that
     * fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdvancedFaceGuideFragment> {}
  }
}
