package com.jalrolix.ekyc.flow

import android.view.View
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.Document
import com.jalrolix.ekyc.flow.FlowHarness.Face
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.ui.card.card_guide.CardMoveToBackBottomSheet
import com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The whole normal flow as a user runs it from the host, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.jalrolix.ekyc.utils"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NormalFlowTest {
    private val server = KycServerStub("/kyc/").apply { start() }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun cardFrontBackAndFaceEndWithTheServersCardAndFaceDataAtTheHost() {
        val flow = FlowHarness(EkycConfig(clientCode = "client-1", token = "tok-1", baseUrl = server.url(), enableVoiceHelp = false))
        flow.confirm(flow.captured(FlowHarness.card(195, 40, 250, 400)))
        flow.click(flow.sheet(CardMoveToBackBottomSheet.TAG)!!.requireView().findViewById<View>(R.id.btnUnderstand)!!)
        flow.confirm(flow.captured(FlowHarness.card(150, 60, 250, 380)))
        flow.faceCapture()
        flow.frame(Face())
        flow.waitUntil { flow.nav.currentDestination?.id == R.id.kyc_facepreviewfragment }
        flow.click(flow.screen<FacePreviewFragment>().viewDataBinding.btnUseImage)

        val result = flow.hostResult() as KycNormalFlowResult
        assertEquals(ResultState.Success, result.resultState)
        val card = result.cardData!!
        assertEquals(Document.CMND_FRONT, card.ocrResult?.document)
        assertNotNull(card.backImageId)
        assertEquals(card.frontImageId!!, result.faceData?.frontImageId)
        assertEquals(true, result.faceData?.livenessResult?.verifyResult)
        listOf(result.localFrontCardFullImage, result.localBackCardFullImage, result.localFaceFullImage).forEach { assertNotNull(it) }
    }
}
