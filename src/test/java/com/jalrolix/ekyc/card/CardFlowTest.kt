package com.jalrolix.ekyc.card

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNfcData
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.data.network.model.response.Document
import com.jalrolix.ekyc.main.ExampleHostActivity
import com.jalrolix.ekyc.native_.model.CardObject
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.card.card_guide.CardGuideBottomSheet
import com.jalrolix.ekyc.ui.card.card_guide.CardMoveToBackBottomSheet
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragmentArgs
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * The card steps as a host runs them: frames are NV21 from the back camera, whose sensor is
 * turned 90 degrees, so a card lying across the portrait screen stands upright in the frame.
 * The utils package is instrumented so that its clock (auto-capture's stability window) is the
 * looper's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.jalrolix.ekyc.utils"])
class CardFlowTest {
    private var server = KycServerStub("/kyc/")
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var host: ExampleHostActivity
    private lateinit var main: MainActivity
    private lateinit var flowIntent: Intent

    private val card = frame(195, 40, 250, 400)
    private val otherCard = frame(150, 60, 250, 380)

    @Before
    fun setUp() {
        // A fixed port, so the server can be restarted on it.
        server.start(ServerSocket(0).use { it.localPort })
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "8af3c1d2e4b5a697")
        val cameraManager = context.getSystemService(CameraManager::class.java)
        for (id in 0..1) {
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id; orientation = 90 + 180 * id })
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90 + 180 * id)
            shadowOf(cameraManager).addCamera("$id", characteristics)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun config(sdk: EkycConfig.SdkType = EkycConfig.SdkType.FULL, flow: EkycConfig.UIFlowType = EkycConfig.UIFlowType.EKYC) =
        EkycConfig(clientCode = "client-1", token = "tok-1", baseUrl = server.url(), sdkType = sdk, uiFlowType = flow)

    private fun start(config: EkycConfig) {
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        host.startEkyc(config)
        flowIntent = shadowOf(host).nextStartedActivityForResult.intent
        main = Robolectric.buildActivity(MainActivity::class.java, flowIntent).setup().get()
        // Taps closer than half a second to the clock's start are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun current() = navHost().childFragmentManager.primaryNavigationFragment

    // The capture screen once the surface is there: its camera runs.
    private fun captureScreen(): CardCaptureFragment {
        idle()
        val fragment = current() as CardCaptureFragment
        val holder = shadowOf(fragment.viewDataBinding.cameraView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        assertTrue(shadowOf(fragment.camera).isPreviewing)
        return fragment
    }

    private fun feed(fragment: CardCaptureFragment, frame: ByteArray, count: Int) = repeat(count) {
        fragment.camera?.let { shadowOf(it).invokePreviewCallback(frame) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun captured(frame: ByteArray): CardPreviewFragment {
        feed(captureScreen(), frame, 12)
        return current() as CardPreviewFragment
    }

    private fun confirm(preview: CardPreviewFragment) {
        preview.viewDataBinding.btnUseImage.performClick()
        repeat(300) {
            idle()
            if (current() !== preview || main.isFinishing || sheet(preview) != null) return
            Thread.sleep(10)
        }
    }

    private fun sheet(preview: CardPreviewFragment) =
        preview.childFragmentManager.findFragmentByTag("ImageErrorBottomSheet") as ImageErrorBottomSheet?

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    private fun hostResult(): Parcelable? {
        assertTrue(main.isFinishing)
        shadowOf(host).receiveResult(flowIntent, shadowOf(main).resultCode, shadowOf(main).resultIntent)
        return host.result
    }

    @Test
    fun cardHeldStillIsCapturedCheckedFrontAndBackThenTheFaceStepOpens() {
        start(config())
        val capture = captureScreen()
        feed(capture, card, 5)
        // Valid but not yet held for a second.
        assertEquals(View.VISIBLE, capture.viewDataBinding.tvValid.visibility)
        assertEquals(View.GONE, capture.viewDataBinding.tvCameraGuide.visibility)
        assertTrue(current() is CardCaptureFragment)
        feed(capture, card, 7)
        val front = current() as CardPreviewFragment
        assertEquals(CardObject.AICardType.CMND, CardPreviewFragmentArgs.fromBundle(front.requireArguments()).cardType)
        assertNotNull(front.mainViewModel.localFrontIdCardUploadImage)

        confirm(front)
        assertEquals(CardSide.BACK, front.mainViewModel.cardSide)
        assertEquals(Document.CMND_FRONT, front.mainViewModel.cardData?.ocrResult?.document)
        val back = captureScreen()
        assertNotNull(back.childFragmentManager.findFragmentByTag(CardMoveToBackBottomSheet.TAG))
        val backPreview = captured(otherCard).also { confirm(it) }
        val data = backPreview.mainViewModel.cardData!!
        assertEquals(backPreview.mainViewModel.backImageId, data.backImageId)
        assertEquals(backPreview.mainViewModel.frontImageId, data.frontImageId)
        assertEquals(R.id.kyc_facecapturefragment, navHost().navController.currentDestination?.id)
    }

    @Test
    fun captureNeedsAStableLargeEnoughCardOrTheButtonAndTheUserCanLeave() {
        start(config())
        var capture = captureScreen()
        capture.viewDataBinding.ivGuide.performClick()
        idle()
        assertNotNull(capture.childFragmentManager.findFragmentByTag(CardGuideBottomSheet.TAG))

        // A card that moves between frames is never taken.
        feed(capture, card, 1)
        repeat(8) { feed(capture, if (it % 2 == 0) otherCard else frame(195, 100, 250, 340), 2) }
        assertTrue(current() is CardCaptureFragment)

        // Too small: the state text says so.
        feed(capture, frame(300, 200, 40, 30), 3)
        assertEquals(View.VISIBLE, capture.viewDataBinding.tvCameraGuide.visibility)
        assertEquals(context.getString(R.string.kyc_card_state_2), capture.viewDataBinding.tvCameraGuide.text.toString())

        // Auto-capture off: a steady card waits for the button.
        capture.viewDataBinding.switchMode.performClick()
        feed(capture, card, 15)
        assertTrue(current() is CardCaptureFragment)
        capture.viewDataBinding.lnCamera.performClick()
        idle()
        val preview = current() as CardPreviewFragment

        // Take again returns to the capture screen; close ends the flow.
        preview.viewDataBinding.btnRecapture.performClick()
        capture = captureScreen()
        capture.viewDataBinding.ivClose.performClick()
        assertEquals(ResultState.UserCancelled, (hostResult() as KycNormalFlowResult).resultState)
    }

    @Test
    fun refusedChecksShowTheErrorSheetAndTakeAgainWorksFromIt() {
        start(config())
        captured(card).also { confirm(it) }
        // The same picture for both sides: the server's spoof check refuses the card.
        var back = captured(card).also { confirm(it) }
        var sheet = sheet(back)!!.requireView()
        assertEquals(context.getString(R.string.kyc_invalid_card_title), text(sheet, R.id.tvTitle))
        assertEquals("Front and back are the same image", text(sheet, R.id.tvContent))
        sheet.findViewById<View>(R.id.btnRecapture)!!.performClick()
        idle()

        // A server that lost the front image answers with a "Title###Body" notice.
        val port = java.net.URI(server.url()).port
        server.shutdown()
        server = KycServerStub("/kyc/").also { it.start(port) }
        back = captured(otherCard).also { confirm(it) }
        sheet = sheet(back)!!.requireView()
        assertEquals("Image not found", text(sheet, R.id.tvTitle))
        assertEquals("Upload the image again", text(sheet, R.id.tvContent))
    }

    @Test
    fun imageIdFlowOnlyUploadsAndReturnsTheIds() {
        start(config(EkycConfig.SdkType.UI_ONLY, EkycConfig.UIFlowType.IMAGE_ID))
        captured(card).also { confirm(it) }
        captured(otherCard).also { confirm(it) }
        val result = hostResult() as KycUIFlowResult
        assertEquals(ResultState.Success, result.resultState)
        assertNotNull(result.frontImageId)
        assertNotEquals(result.frontImageId, result.backImageId)
        repeat(2) { assertTrue(server.takeRequest().path!!.endsWith("upload_image")) }
    }

    @Test
    fun chipCardInTheNfcFlowScansTheChipAndHandsItsDataOn() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        start(config(flow = EkycConfig.UIFlowType.NFC))
        captured(card).also { confirm(it) }
        captured(frame(195, 40, 250, 400, chip = true)).also { confirm(it) }
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(MyNfcScanActivity::class.java.name, scan.intent.component?.className)
        assertEquals((current() as CardPreviewFragment).mainViewModel.frontImageId, scan.intent.getStringExtra(MyNfcScanActivity.FACE_IMAGE_ID))

        val nfcData = KycNfcData("encoded", null)
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent()
            .putExtra(MyNfcScanActivity.RESULT_DATA, KycUIFlowResult(ResultState.Success, nfcData = nfcData)))
        idle()
        val result = hostResult() as KycNormalFlowResult
        assertEquals(nfcData, result.nfcData)
        assertEquals(Document.CMND_FRONT, result.cardData?.ocrResult?.document)
    }

    // A 640x480 NV21 frame: a bright card (and a dark chip in its left half) on a dark background.
    private fun frame(x: Int, y: Int, w: Int, h: Int, chip: Boolean = false) = ByteArray(640 * 480 * 3 / 2) { i ->
        val px = i % 640
        val py = i / 640
        val inChip = chip && px in x + w / 5 until x + w / 3 && py in y + h / 3 until y + h * 2 / 3
        when {
            i >= 640 * 480 -> 128
            px in x until x + w && py in y until y + h && !inChip -> 230
            else -> 20
        }.toByte()
    }
}
