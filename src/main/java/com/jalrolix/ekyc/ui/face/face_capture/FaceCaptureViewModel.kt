package com.jalrolix.ekyc.ui.face.face_capture

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.native_.FaceDetector
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.ui.widget.binding.CurrentFaceProgressState
import com.jalrolix.ekyc.utils.CombinedLiveData
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.timer.CountDownTimer
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * Reads each frame's faces into the state the screen shows. Advanced mode asks for the poses of
 * [AdvancedFaceState] in turn; both modes end with a straight face, within the time limit.
 */
class FaceCaptureViewModel @Inject constructor(
    private val config: EkycConfig,
    private val context: Context
) : BaseViewModel() {

    val isAdvancedMode: LiveData<Boolean> = MutableLiveData(isAdvancedMode(config))
    val faceState = MutableLiveData<CaptureState?>(CaptureState.UNKNOWN)
    // The pose progress shows while the face is inside the frame; outside it, the warning does.
    val isShowAdvanced = CombinedLiveData(isAdvancedMode, faceState) { advanced, state ->
        advanced == true && state?.isCardInsideFrame() == true
    }
    val showHelp: LiveData<Boolean> = MutableLiveData(true)
    val showFlash: LiveData<Boolean> = MutableLiveData(false)
    val autoCapture = MutableLiveData(true)
    val showAutoCapture: LiveData<Boolean> = MutableLiveData(false)
    val showCaptureButton: LiveData<Boolean> = MutableLiveData(false)
    val firstAdvancedResourceId: LiveData<Int> = MutableLiveData(R.drawable.kyc_ic_face_pose_left)
    val secondAdvancedResourceId: LiveData<Int> = MutableLiveData(R.drawable.kyc_ic_face_pose_right)
    val currentBindingIndex = MutableLiveData(0)
    val firstFaceAdvancedProgressState = MutableLiveData<CurrentFaceProgressState>()
    val secondFaceAdvancedProgressState = MutableLiveData<CurrentFaceProgressState>()
    val advancedFacePercent = MutableLiveData<Int>()
    val displayAdvancedFacePercent = MutableLiveData<String>()
    val currentAdvancedText = MutableLiveData<String>()
    val remainingTime = MutableLiveData<String>()

    val doneEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val clearVideoEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val limitTimeEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val outOfFrameSoundEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val startRecordingSoundEvent = MutableLiveData<SingleHandlerEvent<Unit>>()
    val soundIndexEvent = MutableLiveData<SingleHandlerEvent<Int?>>()

    // The pose asked now: its index is currentBindingIndex (2 once both poses are done).
    val currentAction get() = AdvancedFaceState.values()[currentBindingIndex.value ?: 0]

    // The time limit runs from the first frame looked at, and ends with the capture.
    var isStarted = false
        private set
    private var timer: CountDownTimer? = null

    init {
        showPose(0)
    }

    fun resetState() {
        timer?.cancel()
        isStarted = false
        faceState.value = CaptureState.UNKNOWN
        showPose(0)
    }

    @OptIn(ObsoleteCoroutinesApi::class)
    fun start() {
        isStarted = true
        if (config.enableVoiceHelp && isAdvancedMode(config)) startRecordingSoundEvent.value = SingleHandlerEvent(Unit)
        timer = object : CountDownTimer(config.advancedLivenessConfig.duration * 1000L, 1000L) {
            override fun onTick(remainingMillis: Long) {
                remainingTime.value = "${remainingMillis / 1000}s"
            }

            // A timed-out attempt drops its video and counts as a retake.
            override fun onFinish() {
                faceState.value = CaptureState.LIMITED
                clearVideoEvent.value = SingleHandlerEvent(Unit)
                limitTimeEvent.value = SingleHandlerEvent(Unit)
            }
        }.start(viewModelScope)
    }

    fun done() {
        timer?.cancel()
        doneEvent.value = SingleHandlerEvent(Unit)
    }

    /**
     * Sets the state from the faces found in a [width] x [height] frame and returns the pose this
     * frame holds (the frame to keep), or null. A face must be alone, near the centre and between
     * 35% and 85% of the frame's short side wide; yaw and pitch within 15 degrees are straight, a
     * yaw of 20 degrees or more to a side is a turn.
     */
    fun checkFaces(faces: List<FaceDetector.Face>, width: Int, height: Int): AdvancedFaceState? {
        val face = faces.singleOrNull()
        val side = minOf(width, height).toFloat()
        val inside = face != null && abs(face.box.centerX() - width / 2f) < side * 0.2f &&
            abs(face.box.centerY() - height / 2f) < side * 0.2f
        val straight = face != null && abs(face.yaw) < 15 && abs(face.pitch) < 15
        val advanced = isAdvancedMode(config)
        val state = when {
            faces.size > 1 -> CaptureState.TOO_MANY_OBJECT
            !inside -> if (advanced && faceState.value?.isCardInsideFrame() == true) CaptureState.MOVE_OUT else CaptureState.UNKNOWN
            face!!.box.width() < side * 0.35f -> CaptureState.TOO_SMALL
            face.box.width() > side * 0.85f -> CaptureState.TOO_BIG
            !advanced && !straight -> CaptureState.NOT_PORTRAIT
            advanced && currentAction == AdvancedFaceState.PORTRAIT && !straight -> CaptureState.KEEP_STRAIGHT
            else -> CaptureState.VALID
        }
        faceState.value = state
        if (state.isMoveOut && config.enableVoiceHelp) outOfFrameSoundEvent.value = SingleHandlerEvent(Unit)
        if (!state.isValid) return null
        // Normal mode has only the straight portrait to take.
        if (!advanced) return AdvancedFaceState.PORTRAIT
        val action = currentAction
        val held = when (action) {
            AdvancedFaceState.LEFT -> face!!.yaw <= -20
            AdvancedFaceState.RIGHT -> face!!.yaw >= 20
            AdvancedFaceState.PORTRAIT -> true
        }
        if (!held) return null
        if (action != AdvancedFaceState.PORTRAIT) {
            showPose(action.ordinal + 1)
            if (config.enableVoiceHelp) soundIndexEvent.value = SingleHandlerEvent(action.ordinal + 1)
        }
        return action
    }

    private fun showPose(index: Int) {
        currentBindingIndex.value = index
        firstFaceAdvancedProgressState.value = progressOf(0, index)
        secondFaceAdvancedProgressState.value = progressOf(1, index)
        advancedFacePercent.value = index * 50
        displayAdvancedFacePercent.value = "${index * 50}%"
        currentAdvancedText.value = context.getString(POSE_TEXTS[index])
    }

    private fun progressOf(pose: Int, index: Int) = when {
        index > pose -> CurrentFaceProgressState.DONE
        index == pose -> CurrentFaceProgressState.IN_PROGRESS
        else -> CurrentFaceProgressState.NOT_STARTED
    }

    companion object {
        private val POSE_TEXTS = intArrayOf(R.string.kyc_pose_left, R.string.kyc_pose_right, R.string.kyc_pose_portrait)
    }
}
