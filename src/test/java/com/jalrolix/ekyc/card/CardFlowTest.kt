/*
 * Drives the card capture and preview screens end to end through FlowHarness, feeding it synthetic
 * card frames while the SDK talks to a KycServerStub on a local port. setUp and tearDown start and
 * stop the stub around every test, and each test then calls start() to build a fresh harness whose
 * config points at that stub. The tests cover auto-capture and manual capture, recapture and
 * cancel, and server refusals shown in the error sheet. They also cover the NFC branch, which
 * launches the chip scan activity and forwards its data into the host result.
 */
package com.jalrolix.ekyc.card

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNfcData
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.data.network.model.response.Document
import com.jalrolix.ekyc.flow.FlowHarness
import com.jalrolix.ekyc.native_.model.CardObject
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.card.card_guide.CardGuideBottomSheet
import com.jalrolix.ekyc.ui.card.card_guide.CardMoveToBackBottomSheet
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragmentArgs
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The card steps as a host runs them (frames from FlowHarness.card). The utils package is
 * instrumented so that its clock (auto-capture's stability window) is the looper's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.jalrolix.ekyc.utils"])
class CardFlowTest {
    /**
     * This is a var because the error-sheet test replaces the stub with a new one on the same port
     * partway through.
     */
    private var server = KycServerStub("/kyc/")
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var flow: FlowHarness

    /**
     * Two card frames with different geometry. Feeding one after the other counts as movement, and
     * the back side is captured with otherCard so that its picture differs from the front.
     */
    private val card = FlowHarness.card(195, 40, 250, 400)
    private val otherCard = FlowHarness.card(150, 60, 250, 380)

    // A fixed port, so the server can be restarted on it.
    @Before
    fun setUp() = server.start(ServerSocket(0).use { it.localPort })

    /**
     * Shuts down whichever stub is current, including the replacement created mid-test.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Must run first in every test, because flow is lateinit and the config's baseUrl comes from
     * the stub that setUp has already started.
     */
    private fun start(uiFlow: EkycConfig.UIFlowType = EkycConfig.UIFlowType.EKYC) {
        flow = FlowHarness(EkycConfig(clientCode = "client-1", token = "tok-1", baseUrl = server.url(), uiFlowType = uiFlow))
    }

    /**
     * Returns the fragment now on screen; the tests cast it to check which step is showing.
     */
    private fun current() = flow.screen<Fragment>()

    /**
     * Returns the error sheet's view. The !! fails the test when the sheet is not shown.
     */
    private fun sheet() = flow.sheet("ImageErrorBottomSheet")!!.requireView()

    /**
     * Reads the text of a TextView found by id inside the given view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * Happy path: the front is auto-captured and confirmed, then the back is captured and
     * confirmed, and navigation lands on face capture.
     */
    @Test
    fun cardHeldStillIsCapturedCheckedFrontAndBackThenTheFaceStepOpens() {
        start()
        val capture = flow.cardCapture()
        flow.feed(capture, card, 5)
        // Valid but not yet held for a second.
        assertEquals(View.VISIBLE, capture.viewDataBinding.tvValid.visibility)
        assertEquals(View.GONE, capture.viewDataBinding.tvCameraGuide.visibility)
        assertTrue(current() is CardCaptureFragment)
        // Seven more frames of the same card, twelve in all, pass the stability window. Capture
        // then happens with no button press and the preview opens with type CMND.
        flow.feed(capture, card, 7)
        val front = current() as CardPreviewFragment
        assertEquals(CardObject.AICardType.CMND, CardPreviewFragmentArgs.fromBundle(front.requireArguments()).cardType)
        assertNotNull(front.mainViewModel.localFrontIdCardUploadImage)

        // Confirming the front switches the side to BACK and keeps the server's front OCR result.
        flow.confirm(front)
        assertEquals(CardSide.BACK, front.mainViewModel.cardSide)
        assertEquals(Document.CMND_FRONT, front.mainViewModel.cardData?.ocrResult?.document)
        val back = flow.cardCapture()
        // The back capture opens with the sheet that asks the user to turn the card over.
        assertNotNull(back.childFragmentManager.findFragmentByTag(CardMoveToBackBottomSheet.TAG))
        val backPreview = flow.captured(otherCard).also { flow.confirm(it) }
        val data = backPreview.mainViewModel.cardData!!
        // The final card data carries both image ids that the view model recorded.
        assertEquals(backPreview.mainViewModel.backImageId, data.backImageId)
        assertEquals(backPreview.mainViewModel.frontImageId, data.frontImageId)
        assertEquals(R.id.kyc_facecapturefragment, flow.nav.currentDestination?.id)
        assertTrue(flow.events.containsAll(listOf(EventName.CARD_CAPTURE_SHOW, EventName.CARD_PREVIEW_SHOW, EventName.CARD_PREVIEW_CLICK_BUTTON_CONFIRM)))
    }

    /**
     * Covers the guide sheet, rejection of a moving card and of a small card, manual capture,
     * recapture, and close.
     */
    @Test
    fun captureNeedsAStableLargeEnoughCardOrTheButtonAndTheUserCanLeave() {
        start()
        var capture = flow.cardCapture()
        // The guide icon opens the card guide sheet.
        flow.click(capture.viewDataBinding.ivGuide)
        assertNotNull(capture.childFragmentManager.findFragmentByTag(CardGuideBottomSheet.TAG))

        // A card that moves between frames is never taken.
        flow.feed(capture, card, 1)
        // Eight rounds of two frames each alternate between two different geometries, so no run of
        // matching frames is long enough to count as stable.
        repeat(8) { flow.feed(capture, if (it % 2 == 0) otherCard else FlowHarness.card(195, 100, 250, 340), 2) }
        assertTrue(current() is CardCaptureFragment)

        // Too small: the state text says so.
        flow.feed(capture, FlowHarness.card(300, 200, 40, 30), 3)
        assertEquals(View.VISIBLE, capture.viewDataBinding.tvCameraGuide.visibility)
        assertEquals(context.getString(R.string.kyc_card_state_2), capture.viewDataBinding.tvCameraGuide.text.toString())

        // Auto-capture off: a steady card waits for the button.
        flow.click(capture.viewDataBinding.switchMode)
        // Fifteen steady frames, more than the twelve that triggered capture in the first test,
        // still leave the capture screen in place.
        flow.feed(capture, card, 15)
        assertTrue(current() is CardCaptureFragment)
        // lnCamera acts as the manual shutter.
        flow.click(capture.viewDataBinding.lnCamera)
        val preview = current() as CardPreviewFragment

        // Take again returns to the capture screen; close ends the flow.
        flow.click(preview.viewDataBinding.btnRecapture)
        capture = flow.cardCapture()
        flow.click(capture.viewDataBinding.ivClose)
        // Closing from the capture screen reports UserCancelled to the host.
        assertEquals(ResultState.UserCancelled, (flow.hostResult() as KycNormalFlowResult).resultState)
    }

    /**
     * Both sheet messages come from the server, and the sheet's take-again button leads back to
     * capture.
     */
    @Test
    fun refusedChecksShowTheErrorSheetAndTakeAgainWorksFromIt() {
        start()
        // Captures and confirms the front first.
        flow.captured(card).also { flow.confirm(it) }
        // The same picture for both sides: the server's spoof check refuses the card.
        flow.captured(card).also { flow.confirm(it) }
        var sheet = sheet()
        assertEquals(context.getString(R.string.kyc_invalid_card_title), text(sheet, R.id.tvTitle))
        // The sheet keeps its fixed invalid-card title and shows the server's message as its
        // content.
        assertEquals("Front and back are the same image", text(sheet, R.id.tvContent))
        flow.click(sheet.findViewById(R.id.btnRecapture)!!)

        // A server that lost the front image answers with a "Title###Body" notice.
        val port = java.net.URI(server.url()).port
        server.shutdown()
        server = KycServerStub("/kyc/").also { it.start(port) }
        flow.captured(otherCard).also { flow.confirm(it) }
        sheet = sheet()
        // The notice is split at the separator into the sheet's title and body.
        assertEquals("Image not found", text(sheet, R.id.tvTitle))
        assertEquals("Upload the image again", text(sheet, R.id.tvContent))
    }

    /**
     * In the NFC flow, a chip card hands control to MyNfcScanActivity, and its result is merged
     * into the host result.
     */
    @Test
    fun chipCardInTheNfcFlowScansTheChipAndHandsItsDataOn() {
        // Gives the shadow device an enabled NFC adapter so the NFC branch can run.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        start(uiFlow = EkycConfig.UIFlowType.NFC)
        flow.captured(card).also { flow.confirm(it) }
        // A back frame with chip = true starts the scan activity for result instead of moving on.
        flow.captured(FlowHarness.card(195, 40, 250, 400, chip = true)).also { flow.confirm(it) }
        val scan = shadowOf(flow.main).nextStartedActivityForResult
        assertEquals(MyNfcScanActivity::class.java.name, scan.intent.component?.className)
        // The scan activity receives the front image id as FACE_IMAGE_ID.
        assertEquals((current() as CardPreviewFragment).mainViewModel.frontImageId, scan.intent.getStringExtra(MyNfcScanActivity.FACE_IMAGE_ID))

        val nfcData = KycNfcData("encoded", null)
        // Delivers the scan's result as if the activity had finished OK with a KycUIFlowResult
        // that carries nfcData.
        shadowOf(flow.main).receiveResult(scan.intent, Activity.RESULT_OK, Intent()
            .putExtra(MyNfcScanActivity.RESULT_DATA, KycUIFlowResult(ResultState.Success, nfcData = nfcData)))
        // Lets the main looper handle that result before the host result is read.
        flow.idle()
        val result = flow.hostResult() as KycNormalFlowResult
        // The host receives both the chip data and the card's OCR result.
        assertEquals(nfcData, result.nfcData)
        assertEquals(Document.CMND_FRONT, result.cardData?.ocrResult?.document)
    }
}
