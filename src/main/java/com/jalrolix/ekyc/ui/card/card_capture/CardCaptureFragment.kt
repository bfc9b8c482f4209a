/*
 * Runs the back camera in NV21 preview while the fragment is resumed and its surface exists. Each
 * frame goes to CardDetector, the found box is drawn on the overlay, and CardCaptureViewModel
 * decides whether to auto-capture. A capture stops the camera and converts the frame to an upright
 * bitmap. It then crops the overlay's card frame out of that bitmap, stores both images on the
 * main view model under the current side, and navigates to the preview with the detected type.
 * frameSize and rotation, set in startCamera, drive every later conversion of boxes and pixels.
 */
package com.jalrolix.ekyc.ui.card.card_capture

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.RectF
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalrolix.ekyc.BR
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.camera.BaseCameraFragment
import com.jalrolix.ekyc.base.ui.camera.CameraSource
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.databinding.KycFragmentCardCaptureBinding
import com.jalrolix.ekyc.native_.CardDetector
import com.jalrolix.ekyc.native_.model.CardObject
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.card.card_guide.CardGuideBottomSheet
import com.jalrolix.ekyc.ui.card.card_guide.CardMoveToBackBottomSheet
import com.jalrolix.ekyc.utils.BitmapUtils
import com.jalrolix.ekyc.utils.CameraHelper
import com.jalrolix.ekyc.utils.CardIOUCaptureUtils
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener
import javax.inject.Inject

/**
 * Photographs one side of the card (mainViewModel.cardSide): each preview frame's card box is
 * drawn and judged; a stable valid box (auto-capture) or the capture button takes the frame.
 */
class CardCaptureFragment : BaseCameraFragment<KycFragmentCardCaptureBinding, CardCaptureViewModel>(),
    Camera.PreviewCallback, SurfaceHolder.Callback {

    @Inject
    lateinit var config: EkycConfig

    private val cardCaptureViewModel: CardCaptureViewModel by viewModels { viewModelFactory }

    /**
     * Null means no camera is open; startCamera checks this, and stopCamera sets it back to null.
     */
    var camera: Camera? = null
        private set
    /**
     * True between surfaceCreated and surfaceDestroyed; the camera needs this surface as its
     * preview display.
     */
    private var hasSurface = false
    /**
     * Tracks the torch; stopCamera resets it, so the first toggle after a restart turns the torch
     * on.
     */
    private var flashOn = false

    // The preview frame size as the sensor gives it, and the rotation that makes it upright.
    private var frameSize = CustomSize(0, 0)
    /**
     * uprightBox and uprightBitmap handle 90, 180 and 270 and treat any other value as 0.
     */
    private var rotation = 0
    /**
     * The latest preview buffer and its detection, kept so the capture button takes the frame the
     * user just saw; lastCard is null when no card was found.
     */
    private var lastFrame: ByteArray? = null
    private var lastCard: CardObject? = null

    override fun getViewModel(): CardCaptureViewModel = cardCaptureViewModel

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.kyc_fragment_card_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown only for the back side and only on a fresh creation, so a restored fragment does
        // not add a second sheet.
        if (savedInstanceState == null && mainViewModel.cardSide == CardSide.BACK) {
            CardMoveToBackBottomSheet().show(childFragmentManager, CardMoveToBackBottomSheet.TAG)
        }
    }

    override fun initComponents() {
        ViettelEkycSDK.tracker?.createEventAndTrack(EventName.CARD_CAPTURE_SHOW, EventSrc.APP, ObjectType.VIEW, EventAction.SHOW)
        cardCaptureViewModel.setCardSide(mainViewModel.cardSide)
        // The view is new, so a surface from an earlier view no longer exists; surfaceCreated sets
        // this again.
        hasSurface = false
        viewDataBinding.apply {
            // Read once: setCardSide has just set the value synchronously, and later changes are
            // not pushed to this view.
            tvCameraGuide.cardSide = cardCaptureViewModel.displayCardSide.value
            ivClose.setOnSingleClickListener { mainActivity?.onCancelled() }
            ivGuide.setOnSingleClickListener {
                CardGuideBottomSheet().show(childFragmentManager, CardGuideBottomSheet.TAG)
            }
            // Does nothing until a first frame has arrived; with no detected card, capture falls
            // back to the CMND type.
            lnCamera.setOnSingleClickListener { lastFrame?.let { capture(it, lastCard?.type) } }
            lnFlash.setOnSingleClickListener { setFlash(!flashOn) }
            // The switch reaches autoCapture through two-way binding; this listener only records
            // the tap.
            switchMode.setOnClickListener {
                ViettelEkycSDK.tracker?.createEventAndTrack(EventName.CARD_CAPTURE_SWITCH_AUTO_CAPTURE, EventSrc.USER, ObjectType.BUTTON, EventAction.TAP)
            }
            cameraView.holder.addCallback(this@CardCaptureFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera starts only when both the resume and the surface have happened, whichever
        // comes second, here or in surfaceCreated.
        if (hasSurface) startCamera()
    }

    override fun onPause() {
        // Released before pausing, so the camera is free while this screen is not in front.
        stopCamera()
        super.onPause()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        hasSurface = true
        if (isResumed) startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
        stopCamera()
    }

    private fun startCamera() {
        // Both onResume and surfaceCreated may call this, so a second call must not open the
        // camera again.
        if (camera != null) return
        val camera = Camera.open(CAMERA_ID).also { this.camera = it }
        val sizePair = CameraSource.selectSizePair(camera)
        camera.parameters = camera.parameters.apply {
            setPreviewSize(sizePair.preview.width, sizePair.preview.height)
            // CardDetector and uprightBitmap read NV21: width*height luma bytes, then interleaved
            // V/U pairs, one pair per 2x2 block.
            previewFormat = ImageFormat.NV21
        }
        frameSize = sizePair.preview
        rotation = CameraHelper.getRotationCompensation(CAMERA_ID, requireActivity())
        viewDataBinding.cameraView.setAspectRatio(frameSize.width, frameSize.height)
        camera.setDisplayOrientation(rotation)
        camera.setPreviewDisplay(viewDataBinding.cameraView.holder)
        camera.setPreviewCallback(this)
        camera.startPreview()
        // Clears the stability history, so frames from before a restart do not count toward
        // auto-capture.
        CardIOUCaptureUtils.reset()
    }

    private fun stopCamera() {
        flashOn = false
        camera?.apply {
            // The callback is removed first, so no frame is delivered while the camera is being
            // released.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun setFlash(on: Boolean) {
        // With no open camera the toggle is ignored and flashOn keeps its value.
        val camera = camera ?: return
        camera.parameters = camera.parameters.apply {
            flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        }
        flashOn = on
        viewDataBinding.ivFlash.isSelected = on
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
        // Detection works in sensor coordinates; the box is turned upright only after this call.
        val card = CardDetector.detect(data, frameSize.width, frameSize.height)
        lastFrame = data
        lastCard = card
        val box = card?.box?.let { uprightBox(it) }
        // The drawing is posted to the overlay view; when no card is found, an empty RectF is
        // passed.
        viewDataBinding.overlayView.post(DrawCardBoxAction(this, box ?: RectF(), uprightSize()))
        // checkFrame gets the upright box and the upright width, the same geometry the overlay
        // shows; true captures at once.
        if (cardCaptureViewModel.checkFrame(box, uprightSize().width)) capture(data, card?.type)
    }

    /**
     * For a 1280x720 frame at rotation 90, the upright size is 720x1280; at 0 or 180 it stays
     * 1280x720.
     */
    private fun uprightSize() =
        if (rotation % 180 == 0) frameSize else CustomSize(frameSize.height, frameSize.width)

    // Turns a box in sensor frame pixels the way setDisplayOrientation(rotation) turns the frame.
    private fun uprightBox(box: RectF): RectF {
        val w = frameSize.width.toFloat()
        val h = frameSize.height.toFloat()
        return when (rotation) {
            // Sensor point (x, y) goes to (h - y, x). With w=1280 and h=720, box (100, 200, 500,
            // 400) becomes (320, 100, 520, 500), which lies inside 720x1280.
            90 -> RectF(h - box.bottom, box.left, h - box.top, box.right)
            180 -> RectF(w - box.right, h - box.bottom, w - box.left, h - box.top)
            // Sensor point (x, y) goes to (y, w - x). The same box becomes (200, 780, 400, 1180).
            270 -> RectF(box.top, w - box.right, box.bottom, w - box.left)
            else -> RectF(box)
        }
    }

    /**
     * Keeps the frame (upright) as the side's full image and the part inside the overlay's card
     * frame as its upload image, then opens the preview.
     */
    private fun capture(nv21: ByteArray, type: CardObject.AICardType?) {
        // Stopping first means no later frame can start a second capture while this one is
        // processed.
        stopCamera()
        val full = uprightBitmap(nv21)
        val overlay = viewDataBinding.overlayView
        screenSize.width = overlay.width
        screenSize.height = overlay.height
        // The overlay's current size goes to cropBitmap together with its card frame; a null
        // result keeps the whole frame as the upload image.
        val cardImage = BitmapUtils.cropBitmap(screenSize, overlay.frame, full) ?: full
        mainViewModel.apply {
            // CardPreviewFragment shows the full image of this side, and CardPreviewViewModel
            // uploads the cropped one.
            if (cardSide == CardSide.FRONT) {
                localFrontCardFullImage = full
                localFrontIdCardUploadImage = cardImage
            } else {
                localBackCardFullImage = full
                localBackIdCardUploadImage = cardImage
            }
        }
        findNavController().navigate(
            CardCaptureFragmentDirections.kycActionKycCardcapturefragmentToKycCardpreviewfragment(
                type ?: CardObject.AICardType.CMND
            )
        )
    }

    // The frame as an upright ARGB bitmap: NV21 to RGB, each pixel turned as uprightBox turns boxes.
    private fun uprightBitmap(nv21: ByteArray): Bitmap {
        val w = frameSize.width
        val h = frameSize.height
        val size = uprightSize()
        val argb = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            val luma = nv21[y * w + x].toInt() and 0xff
            // Each chroma row serves two luma rows, and x is rounded down to even. Example with
            // w=4, h=2 and pixel (3,1): uv = 8 + 0*4 + 2 = 10, so V is at 10 and U at 11.
            val uv = w * h + (y / 2) * w + (x and 1.inv())
            // NV21 stores V before U; both are centred by subtracting 128.
            val v = (nv21[uv].toInt() and 0xff) - 128
            val u = (nv21[uv + 1].toInt() and 0xff) - 128
            argb[when (rotation) {
                // The upright bitmap has size.width pixels per row. At 90, sensor (x, y) goes to
                // row x, column h-1-y. With w=4 and h=2, (0,0) lands at index 1, the top-right of
                // the 2x4 result.
                90 -> x * size.width + h - 1 - y
                180 -> (h - 1 - y) * w + w - 1 - x
                // Sensor (x, y) goes to row w-1-x, column y.
                270 -> (w - 1 - x) * size.width + y
                else -> y * w + x
            }] = Color.rgb(
                (luma + 1.402f * v).toInt().coerceIn(0, 255),
                (luma - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255),
                (luma + 1.772f * u).toInt().coerceIn(0, 255)
            )
        }
        // The pixels are already in upright order, so the bitmap needs no further rotation.
        return Bitmap.createBitmap(argb, size.width, size.height, Bitmap.Config.ARGB_8888)
    }

    companion object {
        /**
         * Used both to open the camera and to compute the rotation compensation.
         */
        private const val CAMERA_ID = Camera.CameraInfo.CAMERA_FACING_BACK
    }
}
