/*
 * Checks how ExampleHostActivity starts the SDK and gets its result back, with a KycServerStub and
 * a back camera set up before each test. startMain calls startEkyc, checks the request code and
 * the config carried in the intent, then builds MainActivity from that intent. firstScreen and
 * shownTexts read what the first screen shows. The tests cover the first screen and its theme
 * colours, a cancel in the UI-only flow that reaches the host, and an NFC config. That config is
 * refused on a device without NFC and opens MyNfcScanActivity on one with NFC.
 */
package com.jalrolix.ekyc.main

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.exception.InvalidConfigException
import com.jalrolix.ekyc.serviceHandler.EkycServiceHandler
import com.jalrolix.ekyc.stub.KycServerStub
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * Starting the flow and returning its result as a host runs them: ExampleHostActivity calls
 * EkycServiceHandler.startEkyc and gets the flow's result in onActivityResult.
 */
@RunWith(RobolectricTestRunner::class)
class EkycStartTest {
    /**
     * Started in setUp and shut down in tearDown, so every test has a running server behind
     * baseUrl.
     */
    private val server = KycServerStub("/kyc/")
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var host: ExampleHostActivity

    @Before
    fun setUp() {
        server.start()
        // A device always has one; Robolectric's settings start empty.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "8af3c1d2e4b5a697")
        host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        val cameraManager = context.getSystemService(CameraManager::class.java)
        // facing 0 is Camera.CameraInfo's back camera; the camera1 info and the camera2
        // characteristics both give the sensor a 90 degree orientation.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = 0; orientation = 90 })
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(cameraManager).addCamera("0", characteristics)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Defaults to the FULL SDK with the EKYC flow; the tests change only these two fields.
     */
    private fun config(sdk: EkycConfig.SdkType = EkycConfig.SdkType.FULL, flow: EkycConfig.UIFlowType = EkycConfig.UIFlowType.EKYC) =
        EkycConfig(clientCode = "client-1", token = "tok-1", baseUrl = server.url(), sdkType = sdk, uiFlowType = flow)

    private fun startMain(config: EkycConfig): Pair<Intent, MainActivity> {
        host.startEkyc(config)
        val started = shadowOf(host).nextStartedActivityForResult
        // 10001 is the code ExampleHostActivity.onActivityResult filters on; a result under any
        // other code would leave host.result null.
        assertEquals(10001, started.requestCode)
        // The config must come through the intent's Parcelable extra equal to what the host
        // passed.
        assertEquals(config, started.intent.getParcelableExtra<EkycConfig>("EKYC_CONFIG_KEY"))
        val main = Robolectric.buildActivity(MainActivity::class.java, started.intent).setup().get()
        // Runs the posted work so the nav host has shown its first destination.
        shadowOf(Looper.getMainLooper()).idle()
        return started.intent to main
    }

    /**
     * The nav host's primaryNavigationFragment is the fragment of the current destination.
     */
    private fun firstScreen(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * A view that is not shown yields nothing, and neither do its children, since isShown is false
     * under a hidden parent. Only TextViews with text are kept, and buttons count because Button
     * extends TextView.
     */
    private fun shownTexts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> if (view.text.isNotEmpty()) listOf(view) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun hostStartsTheMainFlowOnTheCardCaptureScreen() {
        val (_, main) = startMain(config())
        val screen = firstScreen(main)
        assertTrue(screen is CardCaptureFragment)

        // Before any request: the device id the checksum needs, and theme colours that show.
        assertTrue(DeviceUUIdUtils.deviceUUID.isNotEmpty())
        val texts = shownTexts(screen!!.requireView())
        assertTrue(texts.isNotEmpty())
        // Every shown text must have a non-zero alpha, or it would be drawn fully transparent; the
        // text itself is the failure message.
        texts.forEach { assertNotEquals(it.text.toString(), 0, Color.alpha(it.currentTextColor)) }
        assertNotEquals(0, Color.alpha(ThemeHolder.textColor))
        println("First screen (${screen.javaClass.simpleName}) shows: " + texts.map { it.text.toString() })

        // The same flow from a host fragment.
        val fragment = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "f").commitNow() }
        // Starting from a fragment also opens MainActivity; the start is recorded on the host
        // activity that holds the fragment.
        EkycServiceHandler.startEkyc(fragment, config())
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun closingTheUiOnlyFlowReturnsAUiFlowUserCancelled() {
        val (intent, main) = startMain(config(sdk = EkycConfig.SdkType.UI_ONLY))
        // Clicks count once the clock is past the single-click interval, as on a running device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (firstScreen(main) as CardCaptureFragment).viewDataBinding.ivClose.performClick()
        // The close tap finishes MainActivity at once, with no idle needed.
        assertTrue(main.isFinishing)
        // Hands MainActivity's result code and data to the host's onActivityResult under the
        // original request intent.
        shadowOf(host).receiveResult(intent, shadowOf(main).resultCode, shadowOf(main).resultIntent)
        assertEquals(ResultState.UserCancelled, (host.result as KycUIFlowResult).resultState)
    }

    @Test
    fun uiOnlyNfcConfigOpensTheNfcScreenOnlyOnADeviceWithNfc() {
        val nfcConfig = config(sdk = EkycConfig.SdkType.UI_ONLY, flow = EkycConfig.UIFlowType.NFC)
        val fragment = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "f").commitNow() }

        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        // NfcNotAvailable is one shared instance, hence assertSame. It is thrown from both the
        // activity and the fragment entry points.
        assertSame(InvalidConfigException.NfcNotAvailable, assertThrows(InvalidConfigException::class.java) { host.startEkyc(nfcConfig) })
        assertThrows(InvalidConfigException.NfcNotAvailable::class.java) { EkycServiceHandler.startEkyc(fragment, nfcConfig) }
        // Neither refused start left an activity started.
        assertNull(shadowOf(host).nextStartedActivity)

        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        host.startEkyc(nfcConfig)
        val started = shadowOf(host).nextStartedActivityForResult
        // With NFC present, the UI-only NFC flow opens the scan screen directly under the same
        // request code.
        assertEquals(MyNfcScanActivity::class.java.name, started.intent.component?.className)
        assertEquals(10001, started.requestCode)

        // The screen lays its loading indicator over everything while its view model loads.
        val nfc = Robolectric.buildActivity(MyNfcScanActivity::class.java, started.intent).setup().get()
        // True only when the view exists and it and all its ancestors are visible.
        val loading = { nfc.findViewById<View>(R.id.tvLoadingContent)?.isShown == true }
        // Each change is checked after idling, so the posted update has reached the view.
        nfc.getViewModel().showLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loading())
        nfc.getViewModel().hideLoading()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(loading())
    }
}
