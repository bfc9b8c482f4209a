/*
 * Tests MyNfcScanActivity on a device with NFC present and enabled, a fresh ANDROID_ID and a
 * KycServerStub per test. startFromHost opens the screen through ExampleHostActivity as a host
 * would. continueAfterRead builds the normal-flow intent directly and sets the chip files as a
 * finished read leaves them. The UI-only tests walk the popup states using a tag that cannot be
 * read, and check how the NFC config is normalized. The normal-flow tests read the JSON the
 * activity posts to the stub, or the error sheet it shows on a refusal. The last test runs passive
 * authentication on self-signed chip data.
 */
package com.jalrolix.ekyc.nfc

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.gson.JsonParser
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.config.request.NfcUiConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.exception.InvalidConfigException
import com.jalrolix.ekyc.main.ExampleHostActivity
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import com.jalrolix.ekyc.ui.nfc_scan.NfcState
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.time.Duration
import java.util.Date
import net.sf.scuba.data.Gender
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.jmrtd.lds.SODFile
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo
import org.jmrtd.lds.iso19794.FaceImageInfo
import org.jmrtd.lds.iso19794.FaceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class NfcScanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = KycServerStub()
    /**
     * Bytes used as the chip portrait; the success test expects their Base64 back as nfcPortrait.
     */
    private val portrait = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 7, 7, 7)
    /**
     * Its document number is 090012345, birth 900512 and expiry 300101, the same three values
     * uiConfig normalizes to.
     */
    private val mrz = MRZInfo("ID", "VNM", "090012345", "001090012345", "900512", Gender.MALE, "300101", "VNM", "", "NGUYEN", "VAN A")

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // NFC present and the adapter enabled, so startEkyc does not throw NfcNotAvailable and the
        // screen can take foreground dispatch.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Only the birth date varies, so a test can give a well-formed or a malformed date.
     */
    private fun uiConfig(birthDate: String) = EkycConfig(
        sdkType = EkycConfig.SdkType.UI_ONLY, uiFlowType = EkycConfig.UIFlowType.NFC,
        nfcUiConfig = NfcUiConfig("001090012345", birthDate, "01/01/2030")
    )

    private fun MyNfcScanActivity.text(id: Int) = getString(id)

    // OnSingleClickListener drops clicks within 500 ms of the last one, so the clock moves on first.
    private fun click(view: View) {
        // Moves Robolectric's clock by a second, then requires that a click listener handled the
        // tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
    }

    private fun awaitMain(done: () -> Boolean) {
        // Up to 500 rounds of idling and 10 ms sleeps, for work that finishes off the main thread
        // and posts back.
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Returns the host, the request intent that receiveResult needs, and the controller that
     * newIntent needs.
     */
    private fun startFromHost(config: EkycConfig): Triple<ExampleHostActivity, Intent, ActivityController<MyNfcScanActivity>> {
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        host.startEkyc(config)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(10001, started.requestCode)
        return Triple(host, started.intent, Robolectric.buildActivity(MyNfcScanActivity::class.java, started.intent).setup())
    }

    // What the system sends back through the foreground dispatch when an IsoDep tag comes near: a
    // stand-in tag, as no chip is emulated; reading it fails like a card taken away.
    private fun tagIntent(activity: Activity): Intent {
        // Robolectric's NfcAdapter shadow keeps the PendingIntent from the foreground dispatch;
        // its saved intent targets the scan activity.
        val dispatch = shadowOf(NfcAdapter.getDefaultAdapter(activity)).intent
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3 /* TagTechnology.ISO_DEP */), arrayOf(Bundle()), 0L)
        return Intent(shadowOf(dispatch).savedIntent).setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, tag)
    }

    /**
     * Checks that the popup is visible and shows the given title and description strings.
     */
    private fun MyNfcScanActivity.assertState(title: Int, description: Int) {
        val popup = viewDataBinding.popupView
        assertTrue(popup.root.isVisible)
        assertEquals(text(title), popup.tvTitle.text.toString())
        assertEquals(text(description), popup.tvDescription.text.toString())
    }

    @Test
    fun uiOnlyNfcFlowFromTheHost() {
        val (host, request, controller) = startFromHost(uiConfig("12/05/1990"))
        val activity = controller.get()
        val popup = activity.viewDataBinding.popupView
        // Before continue, only the intro shows and the popup is hidden.
        assertFalse(popup.root.isVisible)
        assertTrue(activity.viewDataBinding.tvTitle.isVisible)

        click(activity.viewDataBinding.btnContinue)
        activity.assertState(R.string.kyc_nfc_start_scan_title, R.string.kyc_nfc_start_scan_des)
        assertEquals(activity.text(R.string.kyc_cancel), popup.btnBottom.text.toString())
        // Starting the scan enables foreground dispatch for this activity.
        assertSame(activity, shadowOf(NfcAdapter.getDefaultAdapter(activity)).enabledActivity)

        // Delivers the tag as onNewIntent would. The "already scanning" state shows at once, and
        // the failure comes later from the read.
        controller.newIntent(tagIntent(activity))
        activity.assertState(R.string.kyc_nfc_scan_already_title, R.string.kyc_nfc_scan_already_des)
        awaitMain { popup.lnFailure.isVisible }
        activity.assertState(R.string.kyc_nfc_scan_failure_title, R.string.kyc_nfc_scan_failure_des)
        // In the failure state the bottom button is hidden, leaving retry.
        assertFalse(popup.btnBottom.isVisible)
        // The popup covers the intro: a tap where its continue button is does not start a scan.
        val button = activity.viewDataBinding.btnContinue
        // Touches the centre of the continue button in window coordinates, dispatched from the
        // decor view so whatever lies on top receives them.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // Passes the click interval first, so a swallowed tap cannot be mistaken for one dropped
        // as too soon.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        shadowOf(getMainLooper()).idle()
        activity.assertState(R.string.kyc_nfc_scan_failure_title, R.string.kyc_nfc_scan_failure_des)

        click(popup.btnRetry)
        activity.assertState(R.string.kyc_nfc_start_scan_title, R.string.kyc_nfc_start_scan_des)
        // The bottom button reads cancel here; cancel and then ignore finish the screen as a user
        // cancel.
        click(popup.btnBottom)
        click(popup.btnIgnore)
        assertTrue(activity.isFinishing)
        shadowOf(host).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(ResultState.UserCancelled, (host.result as KycUIFlowResult).resultState)
    }

    @Test
    fun nfcUiConfigIsNormalizedIntoTheChipKey() {
        // The id keeps its last nine digits: 001090012345 gives 090012345. Dates in dd/MM/yyyy
        // become yyMMdd: 12/05/1990 gives 900512, and 01/01/2030 gives 300101.
        assertEquals(
            NfcUiConfig("090012345", "900512", "300101"),
            NfcUiConfig("001090012345", "12/05/1990", "01/01/2030").normalize()
        )
        // A one-digit day falls short of yyMMdd; a date without slashes does not split.
        for (date in listOf("1/05/1990", "1990-05-12")) {
            assertThrows(InvalidConfigException.InvalidNfcUiConfig::class.java) {
                NfcUiConfig("001090012345", date, "01/01/2030").normalize()
            }
        }
        // On the screen the config is read when a tag arrives.
        val (_, _, controller) = startFromHost(uiConfig("1990-05-12"))
        click(controller.get().viewDataBinding.btnContinue)
        // The config error escapes newIntent wrapped in other exceptions, so the cause chain is
        // walked to its root.
        val error = assertThrows(Exception::class.java) { controller.newIntent(tagIntent(controller.get())) }
        assertSame(InvalidConfigException.InvalidNfcUiConfig, generateSequence<Throwable>(error) { it.cause }.last())
    }

    // The normal flow's NFC step: the chip files as a read leaves them, then continue on success.
    private fun continueAfterRead(frontImageId: String?, withPortrait: Boolean = true): MyNfcScanActivity {
        // Asks for FACE_COMPARE; the ids and codes here come back in the request body the success
        // test checks.
        val config = EkycConfig(
            clientCode = "client-1", token = "tok-1", requestId = "req-1", userId = "0900000000",
            userIdType = EkycConfig.UserIdType.PHONE, baseUrl = server.url(),
            nfcVerifyOption = EkycConfig.NfcVerifyOption.FACE_COMPARE
        )
        // The front image id given here decides which verify option is sent (see the success and
        // refusal tests).
        val intent = MyNfcScanActivity.buildIntent(app, config, frontImageId)
        return Robolectric.buildActivity(MyNfcScanActivity::class.java, intent).setup().get().apply {
            // The COM and SOD files are one byte each, 1 and 2. They show up in the raw data as
            // the Base64 "AQ==" and "Ag==".
            dg1File = DG1File(mrz)
            if (withPortrait) dg2File = dg2()
            comBytes = byteArrayOf(1)
            sodBytes = byteArrayOf(2)
            // Success turns the bottom button into continue, and tapping it sends the chip data to
            // the server.
            updateState(NfcState.STATE_SUCCESS)
            assertEquals(text(R.string.kyc_continue), viewDataBinding.popupView.btnBottom.text.toString())
            click(viewDataBinding.popupView.btnBottom)
        }
    }

    /**
     * A DG2 with one face whose single image is the portrait bytes, typed as JPEG.
     */
    private fun dg2() = DG2File(listOf(FaceInfo(listOf(FaceImageInfo(
        Gender.UNSPECIFIED, FaceImageInfo.EyeColor.UNSPECIFIED, 0, 0, 0, IntArray(3), IntArray(3), 1, 1, 2, 0, 0,
        emptyArray(), 4, 4, ByteArrayInputStream(portrait), portrait.size, FaceImageInfo.IMAGE_DATA_TYPE_JPEG
    )))))

    /**
     * Takes the stub's next received request, in arrival order, and parses its body as a JSON
     * object.
     */
    private fun nfcRequest() = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject

    @Test
    fun chipDataAcceptedByTheServerIsReturned() {
        val activity = continueAfterRead(frontImageId = null)
        awaitMain { activity.isFinishing }
        // The result travels as a KycNormalFlowResult under RESULT_DATA.
        val result = shadowOf(activity).resultIntent.getParcelableExtra<KycNormalFlowResult>(MyNfcScanActivity.RESULT_DATA)!!
        assertEquals(ResultState.Success, result.resultState)
        val nfcData = result.nfcData!!
        assertEquals(Base64.encodeToString(portrait, Base64.NO_WRAP), nfcData.nfcPortrait)
        assertEquals(mrz.toString(), nfcData.identityData?.mrz)

        // Without a front image only the chip data can be checked, whatever the config asks.
        val body = nfcRequest()
        assertEquals("chip_data_verify", body["verify_option"].asString)
        assertEquals(nfcData.nfcPortrait, body["nfc_portrait"].asJsonObject["image"].asString)
        assertEquals(nfcData.dataVerifyObject, body["card_encoded_object"].asString)
        // dataVerifyObject is Base64 of JSON whose raw part holds the COM bytes, the SOD and an
        // empty DG15, since none was set.
        val raw = JsonParser.parseString(String(Base64.decode(nfcData.dataVerifyObject, 0))).asJsonObject["raw"].asJsonObject
        assertEquals(listOf("AQ==", "Ag==", ""), listOf("data", "sod", "dg15Bytes").map { raw[it].asString })
        // language is VI although the config sets none.
        assertEquals(listOf("client-1", "req-1", "0900000000", "phone", "VI"),
            listOf("client_code", "request_id", "user_id", "user_id_type", "language").map { body[it].asString })
    }

    /**
     * Waits for the sheet, checks its two texts, and checks that the screen stays open behind it.
     */
    private fun MyNfcScanActivity.assertErrorSheet(title: String, body: String): ImageErrorBottomSheet {
        awaitMain { supportFragmentManager.findFragmentByTag("ImageErrorBottomSheet") != null }
        val sheet = supportFragmentManager.findFragmentByTag("ImageErrorBottomSheet") as ImageErrorBottomSheet
        assertEquals(title, sheet.requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(body, sheet.requireView().findViewById<TextView>(R.id.tvContent)!!.text.toString())
        assertFalse(isFinishing)
        return sheet
    }

    @Test
    fun serverRefusalsShowTheErrorSheet() {
        // A Title###Body notice is shown in its two parts; with a front image the config's option is sent.
        continueAfterRead(frontImageId = "no-such-id").assertErrorSheet("Image not found", "Upload the image again")
        // The refused request is the first one the stub received.
        val body = nfcRequest()
        assertEquals("face_compare", body["verify_option"].asString)
        // compare_image names the front image id the intent carried.
        assertEquals("no-such-id", body["compare_image"].asJsonObject["id"].asString)

        // An error without a notice: the server's message under the invalid-card title; try again rescans.
        val activity = continueAfterRead(frontImageId = null, withPortrait = false)
        val sheet = activity.assertErrorSheet(activity.text(R.string.kyc_invalid_card_title), "Missing field image")
        // Recapture closes the sheet and restarts the scan.
        click(sheet.requireView().findViewById<View>(R.id.btnRecapture)!!)
        activity.assertState(R.string.kyc_nfc_start_scan_title, R.string.kyc_nfc_start_scan_des)
    }

    @Test
    fun passiveAuthFailsClosedWithTheShippedMasterList() {
        val activity = Robolectric.buildActivity(MyNfcScanActivity::class.java,
            MyNfcScanActivity.buildIntent(app, uiConfig("12/05/1990"))).setup().get()
        // A throwaway RSA key and a self-signed certificate (issuer equals subject), valid
        // 86,400,000 ms (24 h) either side of now.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val name = X500Name("CN=Test document signer")
        val now = System.currentTimeMillis()
        val certificate = JcaX509CertificateConverter().getCertificate(
            JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(now - 86_400_000), Date(now + 86_400_000), name, keys.public)
                .build(JcaContentSignerBuilder("SHA256withRSA").build(keys.private))
        )
        fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
        activity.dg1File = DG1File(mrz)
        activity.dg2File = dg2()
        val dg2Hash = sha256(activity.dg2File!!.encoded)
        // DG13, the identity fields, is left as read: empty.
        fun sod(dg2Hash: ByteArray, dg13Hash: ByteArray = sha256(byteArrayOf())) = SODFile("SHA-256", "SHA256withRSA",
            mapOf(1 to sha256(activity.dg1File!!.encoded), 2 to dg2Hash, 13 to dg13Hash), keys.private, certificate)

        // Hashes and signature agree, but the masterList asset holds no trust anchor.
        activity.sodFile = sod(dg2Hash)
        // PKIX validation refuses an empty set of trust anchors with this exception, so even
        // consistent chip data fails.
        assertThrows(InvalidAlgorithmParameterException::class.java) { activity.doPassiveAuth() }
        // One SOD has a wrong DG2 hash and the other a wrong DG13 hash. Both fail with the
        // mismatch rather than the trust-anchor error, so hashes are checked before the
        // certificate chain.
        for (sodFile in listOf(sod(sha256(byteArrayOf(0))), sod(dg2Hash, dg13Hash = sha256(byteArrayOf(0))))) {
            activity.sodFile = sodFile
            assertEquals("Data group hash mismatch", assertThrows(SecurityException::class.java) { activity.doPassiveAuth() }.message)
        }
    }
}
