/*
 * Shows a guide screen before face capture, where a bundled guide video plays and the user can go
 * on to capture. The view model is built by `viewModels` from the base class's `viewModelFactory`,
 * and the base class is given the data-binding variable for it. `onCreate` raises volume and
 * brightness when not in debug mode, and `onViewCreated` tracks a show event. `initComponents`
 * wires the close, replay and start buttons, then starts the video. The start button's target
 * depends on the `isFromStart` navigation argument.
 */
package com.jalrolix.ekyc.ui.face.advanced_face_guide

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.BaseFragment
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentAdvancedFaceGuideBinding
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.utils.BrightnessManager
import com.jalrolix.ekyc.utils.SoundManager
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject

class AdvancedFaceGuideFragment :
    BaseFragment<KycFragmentAdvancedFaceGuideBinding, AdvancedFaceGuideViewModel>() {
    @get:JvmName("viewModelByDelegate") private val viewModel: AdvancedFaceGuideViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): AdvancedFaceGuideViewModel {
        return viewModel
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    /**
     * Volume and brightness change only when the fragment has an activity and `config.isDebug` is
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let {
            if (!config.isDebug) {
                SoundManager.increaseVolumeTo80Percent(it)
                BrightnessManager.makeBrightnessTo80Percent(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.kyc_fragment_advanced_face_guide
    }

    /**
     * Field-injected; its `isDebug` flag decides whether `onCreate` touches volume and brightness.
     */
    @Inject
    internal lateinit var config: EkycConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViettelEkycSDK.tracker?.createEventAndTrack(
            EventName.FACE_GUIDE_SHOW,
            EventSrc.APP, ObjectType.VIEW, EventAction.SHOW)
    }

    override fun initComponents() {
        viewDataBinding.apply {
            ivClose.setOnSingleClickListener {
                mainActivity?.onCancelled()
            }

            // The replay button hides itself while the video plays, and the completion listener
            // below shows it again.
            btnPlayVideo.setOnSingleClickListener {
                btnPlayVideo.visibility = View.GONE
                viewDataBinding.vdGuide.start()
            }

            enableStartRecording()

            // The raw resource id is looked up by name at runtime; any exception while building
            // the URI gives null, which hides the video view.
            val videoGuide: Uri? = try {
                val video = resources.getIdentifier("vtmoney3", "raw", activity?.packageName)
                Uri.parse("android.resource://${activity?.packageName}/${video}")
            } catch (e: Exception) {
                null
            }

            if (videoGuide == null) {
                viewDataBinding.vdGuide.visibility = View.GONE
            } else {
                // The video is set up only while a context exists; with a null media controller
                // there are no playback controls, so replay goes through `btnPlayVideo`.
                context?.let {
                    viewDataBinding.vdGuide.apply {
                        setVideoURI(videoGuide)
                        setMediaController(null)
                        start()
                        // Runs each time playback ends: it shows the replay button and marks the
                        // video as finished in the view model.
                        setOnCompletionListener {
                            btnPlayVideo.visibility = View.VISIBLE
                            this@AdvancedFaceGuideFragment.viewModel.isCompleteVideo = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Read lazily from the fragment arguments; a missing `isFromStart` becomes true.
     */
    private val args by navArgs<AdvancedFaceGuideFragmentArgs>()
    fun enableStartRecording() {
        viewDataBinding.btnStartRecording.also { button ->
            button.setOnSingleClickListener {
                ViettelEkycSDK.tracker?.createEventAndTrack(
                    EventName.FACE_GUIDE_CLICK_START,
                    EventSrc.USER,
                    ObjectType.BUTTON,
                    EventAction.TAP
                )
                // Playback stops before navigating, so the video does not keep playing once the
                // screen is left.
                viewDataBinding.vdGuide.stopPlayback()
                // Opened from the start of the flow, it moves forward to face capture; otherwise
                // it resets face-retake state on the shared main view model and pops back to the
                // caller.
                if (args.isFromStart) findNavController().navigate(
                    AdvancedFaceGuideFragmentDirections.kycActionKycAdvancedfaceguidefragmentToKycFacecapturefragment()
                ) else {
                    mainViewModel.resetFaceRetake()
                    findNavController().navigateUp()
                }
            }
        }
    }
}
