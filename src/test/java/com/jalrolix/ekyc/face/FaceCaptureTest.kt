/*
 * Drives the face capture screen and the advanced guide through FlowHarness, feeding synthetic
 * Face frames and checking guide text, CaptureState, retake counts, navigation and tracking
 * events. In normal mode one straight face is captured and the flow moves to the preview. A short
 * AdvancedLivenessConfig limit lets a try run out, which uses up a retake and offers a rerecord;
 * after the last retake the sheet leads back to the guide instead. In advanced mode two poses are
 * done in turn with voice prompts, and the frames are saved as an MP4 that is read back with
 * jcodec.
 */
package com.jalrolix.ekyc.face

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.flow.FlowHarness
import com.jalrolix.ekyc.flow.FlowHarness.Face
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment
import com.jalrolix.ekyc.ui.face.face_capture.AdvancedFaceState
import com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState
import com.jalrolix.ekyc.utils.DataHolder
import java.io.File
import java.time.Duration
import org.jcodec.common.io.NIOUtils
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceCaptureTest {
    /**
     * Voice help is off by default so that no prompts play; the recording test turns it back on to
     * count them.
     */
    private val config = EkycConfig(clientCode = "client-1", token = "tok-1", enableVoiceHelp = false)
    private val advanced = config.copy(isAdvancedLiveness = true)
    /**
     * A one-unit duration lets the time limit run out within a test.
     */
    private val oneSecond = EkycConfig.AdvancedLivenessConfig(duration = 1)

    /**
     * Enters capture the way a user does, through the advanced guide's start button.
     */
    private fun FlowHarness.startFromGuide(): FaceCaptureFragment {
        go(R.id.kyc_advancedfaceguidefragment)
        click(screen<AdvancedFaceGuideFragment>().viewDataBinding.btnStartRecording)
        return faceCapture()
    }

    /**
     * Waits until the error sheet has a view, then returns it.
     */
    private fun FlowHarness.waitForSheet(): View {
        waitUntil { sheet("ImageErrorBottomSheet")?.view != null }
        return sheet("ImageErrorBottomSheet")!!.requireView()
    }

    /**
     * Wrong frames each show their own guide text; then a good frame leads to the preview.
     */
    @Test
    fun normalModeGuidesTheUserAndCapturesOneStraightFace() {
        val flow = FlowHarness(config)
        flow.go(R.id.kyc_facecapturefragment)
        val capture = flow.faceCapture()
        val text = capture.viewDataBinding.tvStateGuide1
        // Each listed frame set is paired with the guide text it should show. None of them leads
        // to capture.
        listOf(
            listOf(Face(rx = 40, ry = 50)) to R.string.kyc_face_state_3,
            listOf(Face(rx = 230, ry = 235)) to R.string.kyc_face_state_4,
            listOf(Face(cx = 160, rx = 80, ry = 100), Face(cx = 480, rx = 80, ry = 100)) to R.string.kyc_face_state_5,
            listOf(Face(turn = 0.6f)) to R.string.kyc_face_state_6,
            listOf(Face(cx = 100)) to R.string.kyc_face_state_1
        ).forEach { (faces, expected) ->
            flow.frame(*faces.toTypedArray())
            assertEquals(capture.getString(expected), text.text)
        }
        assertEquals(R.id.kyc_facecapturefragment, flow.nav.currentDestination?.id)

        // A default Face() is accepted, and the stored face bitmap's width is checked against the
        // harness width.
        flow.frame(Face())
        flow.waitUntil { flow.nav.currentDestination?.id == R.id.kyc_facepreviewfragment }
        assertEquals(FlowHarness.W, DataHolder.faceBitmap.width)
        // Only events whose names contain "selfie", in order: screen shown, guide popup shown,
        // guide popup confirmed.
        assertEquals(
            listOf(EventName.FACE_CAPTURE_SHOW, EventName.FACE_CAPTURE_GUIDE_POPUP_SHOW, EventName.FACE_CAPTURE_GUIDE_POPUP_CLICK_CONFIRM),
            flow.events.filter { "selfie" in it })
    }

    /**
     * The time limit ends a try, uses up a retake, and the rerecord button starts a new one.
     */
    @Test
    fun timeLimitStopsTheFramesAndRerecordStartsAgainWithOneRetakeLess() {
        val flow = FlowHarness(config.copy(advancedLivenessConfig = oneSecond))
        flow.go(R.id.kyc_facecapturefragment)
        val capture = flow.faceCapture()
        // An empty frame never completes, so the one-second limit runs out and the error sheet
        // appears.
        flow.frame()
        val sheet = flow.waitForSheet()
        assertEquals(CaptureState.LIMITED, capture.getViewModel().faceState.value)
        // The try that ran out used a retake: 3 became 2.
        assertEquals(2, capture.mainViewModel.faceRetake)
        // Frames after the limit are ignored, so even a good face does not navigate away.
        flow.frame(Face())
        assertEquals(R.id.kyc_facecapturefragment, flow.nav.currentDestination?.id)

        // While retakes remain, the sheet's button reads rerecord.
        flow.click(sheet.findViewById<TextView>(R.id.btnRecapture)!!.also { assertEquals(capture.getString(R.string.kyc_rerecord), it.text) })
        // Advances the main looper by 1200 ms before checking that the state is back to UNKNOWN.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(CaptureState.UNKNOWN, capture.getViewModel().faceState.value)
        flow.frame(Face())
        flow.waitUntil { flow.nav.currentDestination?.id == R.id.kyc_facepreviewfragment }
    }

    /**
     * The guide's video reveals a replay button when it ends, and closing the guide cancels the
     * flow.
     */
    @Test
    fun theGuideOffersAReplayWhenItsVideoEndsAndClosingCancelsTheFlow() {
        val flow = FlowHarness(advanced)
        flow.go(R.id.kyc_advancedfaceguidefragment)
        val guide = flow.screen<AdvancedFaceGuideFragment>().viewDataBinding
        val video = shadowOf(guide.vdGuide)
        // The guide plays the vtmoney3 raw resource.
        assertTrue(video.videoURIString.endsWith("/${R.raw.vtmoney3}"))
        assertEquals(View.GONE, guide.btnPlayVideo.visibility)
        // Finishing the video shows the replay button; clicking it hides the button and starts the
        // video again.
        video.onCompletionListener.onCompletion(null)
        assertEquals(View.VISIBLE, guide.btnPlayVideo.visibility)
        flow.click(guide.btnPlayVideo)
        assertEquals(View.GONE, guide.btnPlayVideo.visibility)
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        // Closing the guide cancels the whole flow.
        flow.click(guide.ivClose)
        assertEquals(ResultState.UserCancelled, (flow.hostResult() as KycNormalFlowResult).resultState)
    }

    /**
     * Once retakes are used up, the sheet leads back to the guide, and starting over restores the
     * count.
     */
    @Test
    fun afterTheLastRetakeAdvancedModeSendsTheUserBackToTheGuide() {
        val flow = FlowHarness(advanced.copy(advancedLivenessConfig = oneSecond))
        var capture = flow.startFromGuide()
        // Two decreases plus the failed try take the retakes from 3 to 0.
        repeat(2) { capture.mainViewModel.decreaseFaceRetake() }
        flow.frame(Face(turn = -0.6f))
        val sheet = flow.waitForSheet()
        assertEquals(0, capture.mainViewModel.faceRetake)
        // The record-result event logs the failed try with status=false.
        assertTrue(flow.events.last(), flow.events.last().startsWith("${EventName.FACE_CAPTURE_RECORD_RESULT} {photo_info=1#left_2#nul, status=false"))

        // With no retakes left, the button offers the guide video instead of rerecord and
        // navigates back to the guide.
        flow.click(sheet.findViewById<TextView>(R.id.btnRecapture)!!.also { assertEquals(capture.getString(R.string.kyc_view_guide_video), it.text) })
        assertEquals(R.id.kyc_advancedfaceguidefragment, flow.nav.currentDestination?.id)
        flow.click(flow.screen<AdvancedFaceGuideFragment>().viewDataBinding.btnStartRecording)
        capture = flow.screen()
        assertEquals(R.id.kyc_facecapturefragment, flow.nav.currentDestination?.id)
        // Starting again from the guide restores 3 retakes and begins with the LEFT pose.
        assertEquals(3, capture.mainViewModel.faceRetake)
        assertEquals(AdvancedFaceState.LEFT, capture.faceState.currentAction)
        assertEquals(
            listOf(EventName.FACE_GUIDE_SHOW, EventName.FACE_GUIDE_CLICK_START, EventName.FACE_CAPTURE_SHOW),
            flow.events.filter { "selfie" in it }.take(3))
    }

    /**
     * Both poses are done in turn, each voice prompt is counted, and the saved video is checked.
     */
    @Test
    fun advancedModeKeepsBothPosesInTurnAndRecordsTheFramesAsAVideo() {
        val sounds = mutableListOf<DataSource>()
        // Records every sound the media player is asked to load and returns empty media info.
        ShadowMediaPlayer.setMediaInfoProvider { sounds += it; ShadowMediaPlayer.MediaInfo() }
        val flow = FlowHarness(advanced.copy(enableVoiceHelp = true))
        val capture = flow.startFromGuide()
        val model = capture.getViewModel()
        // Progress of the first pose and of the second pose.
        fun progress() = listOf(model.firstFaceAdvancedProgressState.value, model.secondFaceAdvancedProgressState.value)

        flow.frame(Face(turn = 0.6f))
        assertEquals(AdvancedFaceState.LEFT, model.currentAction)
        assertEquals(listOf(CurrentFaceProgressState.IN_PROGRESS, CurrentFaceProgressState.NOT_STARTED), progress())
        flow.frame(Face(turn = -0.6f))
        assertEquals(listOf(CurrentFaceProgressState.DONE, CurrentFaceProgressState.IN_PROGRESS), progress())
        // One of the two poses done shows as 50%.
        assertEquals("50%", model.displayAdvancedFacePercent.value)
        // Real-time pauses between frames. Six frames are fed after recording starts, and the
        // video check below allows 5 to 7.
        Thread.sleep(160)
        flow.frame()
        // An empty frame moves the state to MOVE_OUT and hides the advanced view, yet the finished
        // poses still show DONE after the next frame.
        assertEquals(CaptureState.MOVE_OUT, model.faceState.value)
        assertFalse(model.isShowAdvanced.value!!)
        Thread.sleep(160)
        flow.frame(Face(turn = 0.6f))
        assertEquals(listOf(CurrentFaceProgressState.DONE, CurrentFaceProgressState.DONE), progress())
        Thread.sleep(160)
        flow.frame(Face(turn = 0.6f))
        // Another turned face after both poses asks the user to keep straight; the straight face
        // that follows finishes capture.
        assertEquals(CaptureState.KEEP_STRAIGHT, model.faceState.value)
        Thread.sleep(160)
        flow.frame(Face())
        flow.waitUntil { flow.nav.currentDestination?.id == R.id.kyc_facepreviewfragment }

        val main = capture.mainViewModel
        // The poses are stored in order, LEFT then RIGHT.
        assertEquals(AdvancedFaceState.LEFT, main.firstAdvancedFace?.state)
        assertEquals(AdvancedFaceState.RIGHT, main.secondAdvancedFace?.state)
        // start recording, out of frame, turn right, look straight
        assertEquals(4, sounds.size)
        // Reads the MP4 track metadata with jcodec to check the frame count and the frame width.
        val video = NIOUtils.readableChannel(File(main.videoPath!!)).use { MP4Demuxer.createMP4Demuxer(it).videoTrack.meta }
        assertTrue("${video.totalFrames}", video.totalFrames in 5..7)
        assertEquals(FlowHarness.W, video.videoCodecMeta.size.width)
    }
}
