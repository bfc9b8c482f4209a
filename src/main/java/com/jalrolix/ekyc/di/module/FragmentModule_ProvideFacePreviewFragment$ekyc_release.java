/*
 * Dagger-Android binding module that registers a subcomponent for FacePreviewFragment. A component
 * including it gets the subcomponent's Factory, which creates an injector for each fragment
 * instance.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = FragmentModule_ProvideFacePreviewFragment$ekyc_release.FacePreviewFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideFacePreviewFragment$ekyc_release {
  /**
   * The private constructor stops the abstract holder from being instantiated or subclassed.
   */
  private FragmentModule_ProvideFacePreviewFragment$ekyc_release() {}

  @Subcomponent
  public interface FacePreviewFragmentSubcomponent extends AndroidInjector<FacePreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacePreviewFragment> {}
  }
}
