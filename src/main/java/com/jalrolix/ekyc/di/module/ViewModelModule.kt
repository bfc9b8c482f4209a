/*
 * Puts each of the seven view models into a multibound map keyed by its class. One factory can
 * then build any of them by looking up the requested class. Each @Binds entry only maps the type
 * to ViewModel. Dagger supplies the instance the way that class is provided; for the card capture
 * and preview view models, that is their @Inject constructors with dependencies such as
 * EkycConfig, Context and IDataManager.
 */
package com.jalrolix.ekyc.di.module

import androidx.lifecycle.ViewModel
import com.jalrolix.ekyc.base.di.viewmodel.ViewModelKey
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureViewModel
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewViewModel
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideViewModel
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureViewModel
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewViewModel
import com.jalrolix.ekyc.ui.main.MainViewModel
import com.jalrolix.ekyc.ui.nfc_scan.NfcScanViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view-model map that ViewModelProviderFactory reads.
 */
@Module
abstract class ViewModelModule {
    /**
     * A view model must have an entry here to be built through viewModels { viewModelFactory } in
     * the fragments; a class left out has no key in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardCaptureViewModel::class)
    internal abstract fun bindCardCaptureViewModel(viewModel: CardCaptureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FaceCaptureViewModel::class)
    internal abstract fun bindFaceCaptureViewModel(viewModel: FaceCaptureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CardPreviewViewModel::class)
    internal abstract fun bindCardPreviewViewModel(viewModel: CardPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FacePreviewViewModel::class)
    internal abstract fun bindFacePreviewViewModel(viewModel: FacePreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NfcScanViewModel::class)
    internal abstract fun bindNfcScanViewModel(viewModel: NfcScanViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdvancedFaceGuideViewModel::class)
    internal abstract fun bindAdvancedFaceGuideViewModel(viewModel: AdvancedFaceGuideViewModel): ViewModel
}
