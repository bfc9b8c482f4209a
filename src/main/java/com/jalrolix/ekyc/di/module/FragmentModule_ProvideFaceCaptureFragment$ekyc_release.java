/*
 * Dagger-Android binding module that registers a subcomponent for FaceCaptureFragment. A component
 * including it gets the subcomponent's Factory, which creates an injector for each fragment
 * instance.
 */
package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = FragmentModule_ProvideFaceCaptureFragment$ekyc_release.FaceCaptureFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideFaceCaptureFragment$ekyc_release {
  /**
   * The private constructor stops the abstract holder from being instantiated or subclassed.
   */
  private FragmentModule_ProvideFaceCaptureFragment$ekyc_release() {}

  @Subcomponent
  public interface FaceCaptureFragmentSubcomponent extends AndroidInjector<FaceCaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaceCaptureFragment> {}
  }
}
