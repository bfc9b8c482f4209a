package com.jalrolix.ekyc.base.ui.camera

/**
 * Size whose width and height can be modified individually.
 */
class CustomSize(var width: Int, var height: Int) {
    val ratio get() = width.toFloat() / height

    fun scaleSmaller(ratio: Float) {
        // Each side is truncated on its own, e.g. 101x50 scaled by 0.5 gives 50x25.
        width = (width * ratio).toInt()
        height = (height * ratio).toInt()
    }
}
