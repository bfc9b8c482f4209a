package com.jalrolix.ekyc.utils

import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.SparseIntArray
import android.view.Surface

object CameraHelper {
    private val ORIENTATIONS = SparseIntArray()

    init {
        ORIENTATIONS.append(Surface.ROTATION_0, 0)
        ORIENTATIONS.append(Surface.ROTATION_90, 90)
        ORIENTATIONS.append(Surface.ROTATION_180, 180)
        ORIENTATIONS.append(Surface.ROTATION_270, 270)
    }

    /**
     * Get the angle by which an image must be rotated given the device's current
     * orientation.
     */
    fun getRotationCompensation(cameraId: Int, activity: Activity): Int {
        // Get the device's current rotation relative to its "native" orientation.
        // Then, from the ORIENTATIONS table, look up the angle the image must be
        // rotated to compensate for the device's rotation.
        var result: Int
        val isFrontFacing = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
        val deviceRotation = activity.windowManager.defaultDisplay.rotation
        var rotationCompensation = ORIENTATIONS[deviceRotation]

        // From API 23 the sensor orientation comes from camera2; older devices assume 270 for
        // front and 90 for back. A cameraId equal to CAMERA_FACING_FRONT counts as front-facing.
        result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Get the device's sensor orientation.
            val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val sensorOrientation: Int? =cameraManager.getCameraCharacteristics(cameraId.toString())
                .get(CameraCharacteristics.SENSOR_ORIENTATION)
            // Throws NullPointerException if the camera reports no sensor orientation.
            sensorOrientation!!
        } else {
            if (isFrontFacing) 270 else 90
        }
        if (isFrontFacing) {
            // Front camera, sensor 270, device rotation 90 gives (270 + 90) % 360 = 0.
            rotationCompensation = (result + rotationCompensation) % 360
        } else {
            // Adding 360 keeps the result non-negative, since Kotlin's % keeps the dividend's
            // sign. Back camera, sensor 90, rotation 270 gives (90 - 270 + 360) % 360 = 180.
            rotationCompensation = (result - rotationCompensation + 360) % 360
        }


        return rotationCompensation
    }
}
