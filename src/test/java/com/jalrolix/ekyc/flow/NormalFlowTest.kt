/*
 * Drives whole SDK flows through FlowHarness against a KycServerStub, one stub per test that is
 * shut down after it. Each flow captures and confirms a card front and back, then captures a face,
 * and checks what the host receives. The first test runs the full flow and checks the server's
 * card and face data. The second runs the UI-only image-id flow with advanced liveness and checks
 * that every upload returned its own id.
 */
package com.jalrolix.ekyc.flow

import android.view.View
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.Document
import com.jalrolix.ekyc.flow.FlowHarness.Face
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.ui.card.card_guide.CardMoveToBackBottomSheet
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment
import com.jalrolix.ekyc.utils.DataHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Whole flows as a user runs them from the host, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.jalrolix.ekyc.utils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NormalFlowTest {
    /**
     * The stub starts while the test instance is built, so its url is ready for the config below;
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = KycServerStub("/kyc/").apply { start() }

    @After
    fun stopServer() = server.shutdown()

    private val config = EkycConfig(clientCode = "client-1", token = "tok-1", baseUrl = server.url(), enableVoiceHelp = false)

    /**
     * The front card is 250x400 and centred in the 640x480 frame, at (320, 240). The move-to-back
     * sheet must be dismissed before the back can be captured. The back card sits a little off
     * centre, at (275, 250).
     */
    private fun FlowHarness.frontAndBack() {
        confirm(captured(FlowHarness.card(195, 40, 250, 400)))
        click(sheet(CardMoveToBackBottomSheet.TAG)!!.requireView().findViewById<View>(R.id.btnUnderstand)!!)
        confirm(captured(FlowHarness.card(150, 60, 250, 380)))
    }

    @Test
    fun cardFrontBackAndFaceEndWithTheServersCardAndFaceDataAtTheHost() {
        // A request an earlier flow logged in this process.
        DataHolder.addRequest("earlier flow")
        val flow = FlowHarness(config.copy(isDebug = true))
        flow.frontAndBack()
        flow.faceCapture()
        flow.frame(Face())
        // Polled rather than idled once, as reaching the preview may depend on work off the main
        // thread.
        flow.waitUntil { flow.nav.currentDestination?.id == R.id.kyc_facepreviewfragment }
        flow.click(flow.screen<FacePreviewFragment>().viewDataBinding.btnUseImage)

        val result = flow.hostResult() as KycNormalFlowResult
        assertEquals(ResultState.Success, result.resultState)
        val card = result.cardData!!
        assertEquals(Document.CMND_FRONT, card.ocrResult?.document)
        assertNotNull(card.backImageId)
        // The face result points at the same front image id as the card result.
        assertEquals(card.frontImageId!!, result.faceData?.frontImageId)
        assertEquals(true, result.faceData?.livenessResult?.verifyResult)
        // The host also gets all three full images stored locally.
        listOf(result.localFrontCardFullImage, result.localBackCardFullImage, result.localFaceFullImage).forEach { assertNotNull(it) }
        // Two uploads with their checks, the face upload and its check.
        assertEquals(6, result.requestLogs?.size)
    }

    @Test
    fun uiOnlyImageIdFlowUploadsCardsFaceAndPosesAndReturnsTheirIds() {
        val flow = FlowHarness(config.copy(sdkType = EkycConfig.SdkType.UI_ONLY, uiFlowType = EkycConfig.UIFlowType.IMAGE_ID, isAdvancedLiveness = true))
        flow.frontAndBack()
        flow.click(flow.screen<AdvancedFaceGuideFragment>().viewDataBinding.btnStartRecording)
        flow.faceCapture()
        // Five frames: three turned one way, one turned the other way, then a straight face. Each
        // frame is spaced from the last by 160 ms of real time.
        listOf(Face(turn = 0.6f), Face(turn = -0.6f), Face(turn = 0.6f), Face(turn = 0.6f), Face()).forEach {
            Thread.sleep(160)
            flow.frame(it)
        }
        flow.waitUntil { flow.nav.currentDestination?.id == R.id.kyc_facepreviewfragment }
        flow.click(flow.screen<FacePreviewFragment>().viewDataBinding.btnUseImage)

        val result = flow.hostResult() as KycUIFlowResult
        assertEquals(ResultState.Success, result.resultState)
        // Only two pose images come back, Left before Right, from the five frames fed.
        assertEquals(listOf("Left", "Right"), result.advanceImageDataList?.map { it.labelPose })
        val ids = listOf(result.frontImageId, result.backImageId, result.faceImageId) + result.advanceImageDataList!!.map { it.id }
        // Front, back, face and the two poses must give five distinct non-null ids; a null or a
        // repeated id brings the set below 5.
        assertEquals(5, ids.filterNotNull().toSet().size)
    }
}
