/*
 * Runs the selfie camera through the old Camera API. onResume opens the front camera and makes
 * this fragment its preview callback, and onPause releases it. Each frame goes to
 * FaceCaptureViewModel.checkFaces, which returns the pose the frame holds. In advanced mode every
 * frame is also turned into a bitmap and added to VideoUtils, and the LEFT and RIGHT frames are
 * kept on mainViewModel. A PORTRAIT result stops frames, stores the bitmap in DataHolder and
 * cancels the view model's timer; onDone then encodes the video (advanced only) and opens the
 * preview screen.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.hardware.Camera
import android.view.SurfaceHolder
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.SingleHandlerEventObserver
import com.jalrolix.ekyc.base.ui.camera.BaseCameraFragment
import com.jalrolix.ekyc.base.ui.camera.CameraSource
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.databinding.KycFragmentFaceCaptureBinding
import com.jalrolix.ekyc.native_.FaceDetector
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.main.AdvancedFaceImage
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.SoundManager
import com.jalrolix.ekyc.utils.VideoUtils
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selfie screen: the front camera's frames drive the face state, and a straight face is
 * captured. In advanced mode the two poses are kept first and the frames are recorded as a video.
 */
class FaceCaptureFragment : BaseCameraFragment<KycFragmentFaceCaptureBinding, FaceCaptureViewModel>(),
    Camera.PreviewCallback {

    @get:JvmName("viewModelByDelegate") private val viewModel: FaceCaptureViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var config: EkycConfig

    /**
     * Open only between onResume and onPause and null otherwise, so every use goes through ?.
     */
    var camera: Camera? = null
    /**
     * Set in onResume from the camera's parameters; onPreviewFrame and toBitmap both read it, so
     * frames cannot be handled before onResume has run.
     */
    private lateinit var previewSize: Camera.Size
    /**
     * The camera's sensor orientation in degrees, used both to turn the display and to turn
     * captured bitmaps upright.
     */
    private var frameRotation = 0

    val faceState get() = viewModel

    /**
     * While true, onPreviewFrame drops every frame, so the timer does not start and nothing is
     * checked or recorded.
     */
    var isShowingFaceGuide = false

    override fun getViewModel() = viewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.kyc_fragment_face_capture

    override fun initComponents() {
        ViettelEkycSDK.tracker?.createEventAndTrack(EventName.FACE_CAPTURE_SHOW, EventSrc.APP, ObjectType.VIEW, EventAction.SHOW)
        // Cancels any timer and clears the pose progress left from an earlier visit before the
        // observers below are attached.
        faceState.resetState()
        viewModel.doneEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(onDoneLambda()))
        viewModel.clearVideoEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(clearVideoAndDecreaseRetakeLambda()))
        viewModel.limitTimeEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(showLimitTimeErrorLambda()))
        viewModel.outOfFrameSoundEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(playOutOfFrameSoundLambda()))
        viewModel.startRecordingSoundEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(playStartRecordingSoundLambda()))
        viewModel.soundIndexEvent.observe(viewLifecycleOwner, SingleHandlerEventObserver(playSoundByIndexLambda()))
        viewDataBinding.apply {
            ivClose.setOnSingleClickListener {
                ViettelEkycSDK.tracker?.createEventAndTrack(
                    EventName.Onboarding_eKYCselfie_view_selfie_user_button_exit, EventSrc.USER, ObjectType.BUTTON, EventAction.TAP)
                mainActivity?.onCancelled()
            }
            ivGuide.setOnSingleClickListener { lifecycleScope.launch { showFaceGuideCoroutine(false) } }
            cameraView.holder.addCallback(object : SurfaceHolder.Callback {
                // A surface created after onResume starts the preview here; a surface that already
                // exists is started at the end of onResume.
                override fun surfaceCreated(holder: SurfaceHolder) = startPreview(holder)
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                override fun surfaceDestroyed(holder: SurfaceHolder) {}
            })
        }
        // The advanced step had its guide video; the normal selfie starts with the guide sheet.
        if (!isAdvancedMode(config)) lifecycleScope.launch { showFaceGuideCoroutine(false) }
    }

    override fun onResume() {
        super.onResume()
        val info = Camera.CameraInfo()
        // firstOrNull stops on the first front camera, so info still holds that camera's data when
        // its orientation is read; with no front camera, id 0 is opened.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: 0
        frameRotation = info.orientation
        camera = Camera.open(id).apply {
            // The chosen preview size is applied only when selectSizePair finds a pair; otherwise
            // the camera keeps its default preview size.
            CameraSource.selectSizePair(this)?.let { parameters = parameters.apply { setPreviewSize(it.preview.width, it.preview.height) } }
            previewSize = parameters.previewSize
            // The front camera's preview is mirrored, so it turns the other way.
            setDisplayOrientation((360 - frameRotation) % 360)
            setPreviewCallback(this@FaceCaptureFragment)
        }
        // Passes height first, which gives the preview size with its sides swapped for the turned
        // display.
        viewDataBinding.cameraView.setAspectRatio(previewSize.height, previewSize.width)
        // surfaceCreated does not fire again for a surface that is still valid, so the preview is
        // started here when the surface has survived the pause.
        viewDataBinding.cameraView.holder.takeIf { it.surface?.isValid == true }?.let { startPreview(it) }
    }

    private fun startPreview(holder: SurfaceHolder) {
        camera?.apply {
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    override fun onPause() {
        super.onPause()
        camera?.apply {
            // The callback is removed before stopPreview and release so no frame arrives for a
            // released camera; resetState then cancels the timer so the next onResume starts a
            // fresh attempt.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        faceState.resetState()
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        if (isShowingFaceGuide) return
        // The first frame looked at after a reset clears the recorded frames and starts the time
        // limit.
        if (!faceState.isStarted) {
            VideoUtils.clear()
            faceState.start()
        }
        val faces = FaceDetector.detect(data, previewSize.width, previewSize.height)
        val pose = viewModel.checkFaces(faces, previewSize.width, previewSize.height)
        // Every advanced frame is recorded, not only the kept ones; a LEFT or RIGHT result
        // replaces the pose image already held on mainViewModel.
        if (isAdvancedMode(config)) {
            val bitmap = toBitmap(data)
            VideoUtils.addBitmap(bitmap)
            if (pose == AdvancedFaceState.LEFT) mainViewModel.firstAdvancedFace = AdvancedFaceImage(bitmap, pose)
            if (pose == AdvancedFaceState.RIGHT) mainViewModel.secondAdvancedFace = AdvancedFaceImage(bitmap, pose)
        }
        // In normal mode checkFaces returns PORTRAIT for any valid frame, so the first valid frame
        // is captured.
        if (pose == AdvancedFaceState.PORTRAIT) stopFramesAndCaptureImage(data)
    }

    fun captureImage(imageBytes: ByteArray) {
        // Turns the raw NV21 frame into an upright bitmap for the preview screen; done() then
        // cancels the timer and posts doneEvent.
        DataHolder.faceBitmap = toBitmap(imageBytes)
        viewModel.done()
    }

    fun onDone() {
        // Navigation waits for the encoding on Dispatchers.Default to finish, so the preview
        // screen opens with mainViewModel.videoPath already set; the activity is read before
        // leaving the main thread.
        lifecycleScope.launch {
            if (isAdvancedMode(config)) {
                val activity = requireActivity()
                mainViewModel.videoPath = withContext(Dispatchers.Default) { VideoUtils.encodeImages(activity, config.isDebug) }
            }
            findNavController().navigate(FaceCaptureFragmentDirections.kycActionKycFacecapturefragmentToKycFacepreviewfragment())
        }
    }

    // Re-record while retakes are left; after the last one, the guide (advanced) or close sheet.
    fun showLimitTimeError() = if (mainViewModel.faceRetake > 0) showRerecordSheet() else showImageErrorSheetLambda()()

    fun restart() {
        lifecycleScope.launch { restartCaptureCoroutine() }
    }

    // Voice help for the pose asked after a pose is done: index 1 the second pose, 2 the portrait.
    fun playSoundBaseOnIndex(index: Int?) {
        val sound = when (index) {
            1 -> R.raw.turn_right
            2 -> R.raw.look_straight
            else -> return
        }
        context?.let { SoundManager.play(sound, it) }
    }

    // An NV21 preview frame as an upright ARGB bitmap.
    private fun toBitmap(nv21: ByteArray): Bitmap {
        val width = previewSize.width
        val height = previewSize.height
        // Each pixel i reads its own Y byte and the V,U pair that its 2x2 block shares in the
        // interleaved plane after the width*height Y bytes. For width 4 and height 2, i = 5 (row
        // 1, col 1) reads vu = 8 + 0 + 0 = 8, and i = 6 (col 2) reads vu = 10.
        val pixels = IntArray(width * height) { i ->
            val y = nv21[i].toInt() and 0xff
            val vu = width * height + i / width / 2 * width + i % width / 2 * 2
            val v = (nv21[vu].toInt() and 0xff) - 128
            val u = (nv21[vu + 1].toInt() and 0xff) - 128
            // The sums can fall outside 0..255, so each channel is clamped before it is packed.
            Color.rgb((y + 1.402f * v).toInt().coerceIn(0, 255), (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255),
                (y + 1.772f * u).toInt().coerceIn(0, 255))
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        // When the orientation is 0 the frame is already upright; otherwise it is turned by
        // frameRotation degrees, so a 640x480 frame turned 90 degrees becomes 480x640.
        if (frameRotation == 0) return bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, Matrix().apply { postRotate(frameRotation.toFloat()) }, true)
    }
}
