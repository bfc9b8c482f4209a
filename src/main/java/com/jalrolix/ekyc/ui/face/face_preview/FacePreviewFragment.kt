/*
 * Shows the bitmap stored by the capture screen and lets the user use it, retake it or leave.
 * Before verifyFace, the use button passes the preview's size and the overlay's oval to the view
 * model. errorLiveData opens a sheet whose button retakes, and completeLiveData ends the activity
 * in the way that matches the flow type. A retake lowers the retake count on mainViewModel and
 * goes back to the capture screen.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.base.ui.SingleHandlerEventObserver
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentFacePreviewBinding
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.isUiSDKType
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the captured face in the capture screen's oval; use sends it to be checked, retake goes
 * back to the camera.
 */
class FacePreviewFragment : BaseFragment<KycFragmentFacePreviewBinding, FacePreviewViewModel>() {

    @get:JvmName("viewModelByDelegate") private val viewModel: FacePreviewViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var config: EkycConfig

    override fun getViewModel() = viewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.kyc_fragment_face_preview

    override fun initComponents() {
        // Must be set before verifyFace runs, because the view model stores results on
        // mainViewModel and reads card data from it.
        viewModel.mainViewModel = mainViewModel
        viewModel.errorLiveData.observe(viewLifecycleOwner, SingleHandlerEventObserver { showErrorDialog(it) })
        viewModel.completeLiveData.observe(viewLifecycleOwner, SingleHandlerEventObserver {
            if (config.isUiSDKType()) mainActivity?.onUIFlowDone() else mainActivity?.onNormalFlowDone()
        })
        viewDataBinding.apply {
            ivCard.setImageBitmap(DataHolder.faceBitmap)
            ivGuide.setOnSingleClickListener { lifecycleScope.launch { ShowFaceGuideSheetLambda(false, this@FacePreviewFragment).invoke() } }
            ivClose.setOnSingleClickListener {
                track(EventName.Onboarding_eKYCselfie_view_selfie_user_button_exit)
                mainActivity?.onCancelled()
            }
            btnRecapture.setOnSingleClickListener {
                track(EventName.Onboarding_eKYCselfie_view_selfie_user_button_takeagain)
                retake()
            }
            btnUseImage.setOnSingleClickListener {
                track(EventName.Onboarding_eKYCselfie_view_selfie_user_button_use)
                // These are read at click time, when ivCard has been measured and the overlay's
                // hole is laid out.
                this@FacePreviewFragment.viewModel.windowSize = CustomSize(ivCard.width, ivCard.height)
                this@FacePreviewFragment.viewModel.hole = overlayView.hole
                this@FacePreviewFragment.viewModel.verifyFace()
            }
        }
    }

    private fun track(event: String) =
        ViettelEkycSDK.tracker?.createEventAndTrack(event, EventSrc.USER, ObjectType.BUTTON, EventAction.TAP)

    private fun retake() {
        // Both retake paths, the button and the error sheet's button, count down faceRetake, which
        // the capture screen checks when the time limit runs out.
        mainViewModel.decreaseFaceRetake()
        findNavController().navigateUp()
    }

    // A notice "Title###Body" shows as title and body; a message as the title.
    private fun showErrorDialog(error: String) {
        // When no ### appears, split keeps the whole text in parts[0] and getOrElse gives an empty
        // body; "A###B###C" shows A and B, and C is dropped.
        val parts = error.split("###")
        ImageErrorBottomSheet.newInstance(parts[0], parts.getOrElse(1) { "" }, getString(R.string.kyc_retake)) { retake() }
            .show(childFragmentManager, "ImageErrorBottomSheet")
    }
}
