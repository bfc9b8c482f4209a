/*
 * Creates AdvancedFaceGuideViewModel objects, which take no dependencies, so each get() simply
 * constructs a new view model.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdvancedFaceGuideViewModel_Factory implements Factory<AdvancedFaceGuideViewModel> {
  @Override
  public AdvancedFaceGuideViewModel get() {
    return newInstance();
  }

  public static AdvancedFaceGuideViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvancedFaceGuideViewModel newInstance() {
    return new AdvancedFaceGuideViewModel();
  }

  /**
   * The holder class is loaded on first use, so create() always returns this one shared, stateless
   * factory.
   */
  private static final class InstanceHolder {
    private static final AdvancedFaceGuideViewModel_Factory INSTANCE = new AdvancedFaceGuideViewModel_Factory();
  }
}
