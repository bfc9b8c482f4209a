/*
 * Tests the face preview's use-image button through FlowHarness against a KycServerStub. preview()
 * opens capture, fills DataHolder.faceBitmap and both poses, then navigates to the preview, so
 * every test starts from the state the capture screen leaves behind. The tests cover a successful
 * check that returns card and face data to the host, and refused checks and network failures that
 * show the error sheet with retake. They also cover advanced mode's per-pose results, and the
 * UI-only flow that returns the face and an oval crop.
 */
package com.jalrolix.ekyc.face

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.widget.TextView
import com.google.gson.Gson
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.ViewState
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.flow.FlowHarness
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.ui.face.face_capture.AdvancedFaceState
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment
import com.jalrolix.ekyc.ui.main.AdvancedFaceImage
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.FileUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FacePreviewTest {
    private val server = KycServerStub().apply { start() }
    private val config = EkycConfig(clientCode = "client-1", token = "tok-1", baseUrl = server.url(), enableVoiceHelp = false)

    @After
    fun stopServer() = server.shutdown()

    /**
     * Solid-colour 480x640 images. The 480 width is what the crop test compares against.
     */
    private fun image(colour: Int) = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }

    // The face preview as the capture screen leaves it: a captured face (and poses, in advanced mode).
    private fun FlowHarness.preview(): FacePreviewFragment {
        // Opens capture first so its main view model can be filled before navigating to the
        // preview.
        go(R.id.kyc_facecapturefragment)
        // This bitmap is also expected back as the host's localFaceFullImage.
        DataHolder.faceBitmap = image(Color.LTGRAY)
        screen<FaceCaptureFragment>().mainViewModel.apply {
            firstAdvancedFace = AdvancedFaceImage(image(Color.DKGRAY), AdvancedFaceState.LEFT)
            secondAdvancedFace = AdvancedFaceImage(image(Color.GRAY), AdvancedFaceState.RIGHT)
        }
        go(R.id.kyc_facepreviewfragment)
        return screen()
    }

    private fun FlowHarness.use(preview: FacePreviewFragment) = click(preview.viewDataBinding.btnUseImage)

    /**
     * A confirmed face is checked against the card's front, and both results reach the host.
     */
    @Test
    fun confirmChecksTheFaceAndReturnsCardAndFaceDataToTheHost() {
        val flow = FlowHarness(config)
        val preview = flow.preview()
        // The card step's answer, from the server stand-in.
        val data = preview.getViewModel().dataManager
        val front = File.createTempFile("front", ".jpg").also { FileUtils.bitmapToFile(image(Color.WHITE), it) }
        // A real upload and card check through the stub, so that cardData holds a front image id
        // the stub knows.
        preview.mainViewModel.cardData = runBlocking {
            data.checkIdCardFull(data.uploadFile(front, "id_card.front").get().id, null, "CCCD", true, false).get()
        }
        // The guide icon opens the face guide sheet.
        flow.click(preview.viewDataBinding.ivGuide)
        assertNotNull(flow.sheet("FaceGuideBottomSheet"))

        flow.use(preview)
        val result = flow.hostResult() as KycNormalFlowResult
        assertEquals(ResultState.Success, result.resultState)
        // The face check is tied to the card's front image.
        assertEquals(result.cardData!!.frontImageId!!, result.faceData?.frontImageId)
        assertEquals(true, result.faceData?.livenessResult?.verifyResult)
        // The full image is the same object as DataHolder.faceBitmap.
        assertEquals(DataHolder.faceBitmap, result.localFaceFullImage)
        assertTrue(flow.events.containsAll(listOf(EventName.Onboarding_eKYCselfie_view_selfie_user_button_use,
            "${EventName.FACE_CAPTURE_RECORD_RESULT} {status=true}")))
    }

    /**
     * A refused check and a failed connection both show the error sheet, and retake goes back to
     * the camera.
     */
    @Test
    fun aRefusedCheckOrAFailedUploadShowsTheErrorAndRetakeGoesBackToTheCamera() {
        val flow = FlowHarness(config)
        val preview = flow.preview()
        // Card data whose front_image_id the stub does not know, so the face check is refused with
        // an image-not-found notice.
        preview.mainViewModel.cardData = Gson().fromJson("""{"code":1,"message":"ok","front_image_id":"gone"}""", IdCardFullData::class.java)
        flow.use(preview)
        flow.waitUntil { flow.sheet("ImageErrorBottomSheet")?.view != null }
        val sheet = flow.sheet("ImageErrorBottomSheet")!!.requireView()
        assertEquals("Image not found", sheet.findViewById<TextView>(R.id.tvTitle)!!.text)
        assertEquals("Upload the image again", sheet.findViewById<TextView>(R.id.tvContent)!!.text)
        // The failure is tracked with status=false.
        assertTrue(flow.events.contains("${EventName.FACE_CAPTURE_RECORD_RESULT} {status=false}"))

        // Retake returns to capture and uses up one retake, leaving 2.
        flow.click(sheet.findViewById(R.id.btnRecapture)!!)
        assertEquals(R.id.kyc_facecapturefragment, flow.nav.currentDestination?.id)
        assertEquals(2, preview.mainViewModel.faceRetake)

        // With the stub stopped the request cannot connect, so the sheet shows the generic error
        // title instead of a server message.
        server.shutdown()
        flow.go(R.id.kyc_facepreviewfragment)
        flow.use(flow.screen())
        flow.waitUntil { flow.sheet("ImageErrorBottomSheet")?.view != null }
        assertEquals("Có lỗi xảy ra", flow.sheet("ImageErrorBottomSheet")!!.requireView().findViewById<TextView>(R.id.tvTitle)!!.text)
    }

    @Test
    fun advancedModeAlsoUploadsBothPosesAndReturnsTheirResults() {
        val flow = FlowHarness(config.copy(isAdvancedLiveness = true))
        val preview = flow.preview()
        flow.use(preview)
        val face = (flow.hostResult() as KycNormalFlowResult).faceData!!
        // Each list has one result per pose, and every result is verified.
        assertEquals(listOf(true, true), face.advance_liveness_result?.map { it.verifyResult })
        assertEquals(listOf(true, true), face.advance_fm_result?.map { it.verifyResult })
    }

    @Test
    fun uiOnlyEkycFlowHandsTheFaceAndItsOvalCropToTheHost() {
        val flow = FlowHarness(config.copy(sdkType = EkycConfig.SdkType.UI_ONLY))
        val preview = flow.preview()
        // With no oval yet there is nothing to keep: loading ends and the screen can be used again.
        val hole = preview.viewDataBinding.overlayView.hole
        // Saves the laid-out oval so it can be restored after the empty case.
        val laidOut = RectF(hole)
        hole.setEmpty()
        flow.use(preview)
        assertEquals(ViewState.SUCCESS, preview.getViewModel().state.value)
        hole.set(laidOut)
        // With the hole restored, pressing use a second time completes the flow.
        flow.use(preview)
        val result = flow.hostResult() as KycUIFlowResult
        assertEquals(ResultState.Success, result.resultState)
        assertEquals(DataHolder.faceBitmap, result.localFaceFullImage)
        val crop = result.localFaceUploadImage!!
        // The crop is narrower than the 480-wide source and taller than it is wide.
        assertTrue("${crop.width}x${crop.height}", crop.width < 480 && crop.height > crop.width)
        // No face image id comes back in this flow.
        assertEquals(null, result.faceImageId)
    }
}
