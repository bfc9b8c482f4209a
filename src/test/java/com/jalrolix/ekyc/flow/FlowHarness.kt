package com.jalrolix.ekyc.flow

import android.content.Intent
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.main.ExampleHostActivity
import com.jalrolix.ekyc.tracking.EkycTracking
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment
import com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment
import com.jalrolix.ekyc.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.math.abs

/**
 * A host app that starts the SDK with [config], and the user with a card before the back camera,
 * whose sensor is turned 90 degrees (so a card lying across the portrait screen stands upright in
 * the frame), then in front of the front camera: each face frame is a dark 640x480 NV21 picture
 * with a bright oval per face, whose grey nose sits off centre by the face's turn (-0.6 left, 0.6
 * right), as the detection stand-in reads it.
 */
class FlowHarness(config: EkycConfig) {
    class Face(val cx: Int = 320, val cy: Int = 240, val rx: Int = 120, val ry: Int = 150, val turn: Float = 0f)

    val events = mutableListOf<String>()
    val host: ExampleHostActivity = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
    val main: MainActivity
    private val intent: Intent

    init {
        ViettelEkycSDK.tracker = object : EkycTracking {
            override fun createEventAndTrack(objectName: String, eventSrc: EventSrc, objectType: ObjectType, action: EventAction, eventValue: Map<String, Any?>?) {
                events += objectName + (eventValue?.let { " $it" } ?: "")
            }
        }
        // A device has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(host.contentResolver, Settings.Secure.ANDROID_ID, "8af3c1d2e4b5a697")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(host.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        host.startEkyc(config)
        intent = shadowOf(host).nextStartedActivityForResult.intent
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private val navHost get() = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
    val nav get() = navHost.navController

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen() = navHost.childFragmentManager.primaryNavigationFragment as T

    fun go(destination: Int) {
        nav.navigate(destination)
        idle()
    }

    fun sheet(tag: String) = screen<Fragment>().childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    // The card capture screen once its surface is there: its camera runs.
    fun cardCapture(): CardCaptureFragment {
        idle()
        val fragment = screen<CardCaptureFragment>()
        val holder = shadowOf(fragment.viewDataBinding.cameraView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        assertTrue(shadowOf(fragment.camera).isPreviewing)
        return fragment
    }

    fun feed(fragment: CardCaptureFragment, frame: ByteArray, count: Int) = repeat(count) {
        fragment.camera?.let { shadowOf(it).invokePreviewCallback(frame) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    // A card held still until auto-capture takes it.
    fun captured(frame: ByteArray): CardPreviewFragment {
        feed(cardCapture(), frame, 12)
        return screen()
    }

    // Use the image and wait for the server's answer: the next screen or activity, the end, or the error sheet.
    fun confirm(preview: CardPreviewFragment) {
        click(preview.viewDataBinding.btnUseImage)
        waitUntil {
            main.isFinishing || shadowOf(main).peekNextStartedActivityForResult() != null || screen<Fragment>() !== preview ||
                sheet("ImageErrorBottomSheet") != null
        }
    }

    fun frame(vararg faces: Face) {
        val nv21 = ByteArray(W * H * 3 / 2) { if (it < W * H) 16 else -128 }
        for (face in faces) for (y in 0 until H) for (x in 0 until W) {
            val dx = (x - face.cx).toFloat() / face.rx
            val dy = (y - face.cy).toFloat() / face.ry
            if (dx * dx + dy * dy <= 1) nv21[y * W + x] = if (abs(dx - face.turn) < 0.15f && abs(dy) < 0.15f) 100 else -56
        }
        shadowOf(screen<FaceCaptureFragment>().camera).invokePreviewCallback(nv21)
        idle()
    }

    // The face capture screen, past the guide sheet the normal mode opens with.
    fun faceCapture(): FaceCaptureFragment = screen<FaceCaptureFragment>().also {
        sheet("FaceGuideBottomSheet")?.let { guide -> click(guide.requireView().findViewById<View>(R.id.btnUnderstand)!!) }
    }

    // Taps are debounced by 500 ms of uptime, which Robolectric's clock has not reached yet.
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // For what runs on other threads (time limit, server calls, video encoding).
    fun waitUntil(check: () -> Boolean) {
        repeat(400) {
            idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    // The result MainActivity finished with, as the host's onActivityResult receives it.
    fun hostResult(): Parcelable? {
        waitUntil { main.isFinishing }
        shadowOf(host).receiveResult(intent, shadowOf(main).resultCode, shadowOf(main).resultIntent)
        return host.result
    }

    companion object {
        const val W = 640
        const val H = 480

        // A 640x480 NV21 frame: a bright card (and a dark chip in its left half) on a dark background.
        fun card(x: Int, y: Int, w: Int, h: Int, chip: Boolean = false) = ByteArray(W * H * 3 / 2) { i ->
            val px = i % W
            val py = i / W
            val inChip = chip && px in x + w / 5 until x + w / 3 && py in y + h / 3 until y + h * 2 / 3
            when {
                i >= W * H -> 128
                px in x until x + w && py in y until y + h && !inChip -> 230
                else -> 20
            }.toByte()
        }
    }
}
