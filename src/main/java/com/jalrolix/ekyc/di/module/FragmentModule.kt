/*
 * Declares, through dagger.android, one injector for each of the five capture, preview and guide
 * fragments. This lets each fragment be member-injected, which fills fields such as config in
 * CardCaptureFragment and CardPreviewFragment. A fragment left out of this module gets no injector
 * from it, so its @Inject fields would stay unset.
 */
package com.jalrolix.ekyc.di.module

import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments injected through the activity's AndroidInjector (the checked-in
 * FragmentModule_Provide*Fragment$ekyc_release classes).
 */
@Module
abstract class FragmentModule {
    @ContributesAndroidInjector
    internal abstract fun provideCardCaptureFragment(): CardCaptureFragment

    @ContributesAndroidInjector
    internal abstract fun provideCardPreviewFragment(): CardPreviewFragment

    @ContributesAndroidInjector
    internal abstract fun provideFaceCaptureFragment(): FaceCaptureFragment

    @ContributesAndroidInjector
    internal abstract fun provideFacePreviewFragment(): FacePreviewFragment

    @ContributesAndroidInjector
    internal abstract fun provideAdvancedFaceGuideFragment(): AdvancedFaceGuideFragment
}
