package com.jalrolix.ekyc.utils

import android.graphics.RectF
import android.util.Log
import com.jalrolix.ekyc.utils.extension.area

object CardIOUCaptureUtils {

    /**
     * Keyed by millisecond, so two boxes in the same millisecond keep only the later one.
     */
    private var recentFrames = mutableMapOf<Long, RectF>()

    var THRESHOLD = 0.92f

    private var frameWindowMillis = 1000

    fun reset() {
        recentFrames.clear()
    }

    fun checkValidFrame(
        box: RectF,
    ): Boolean {
        val now = System.currentTimeMillis()
        recentFrames[now] = box

        // Nếu thời gian xử lý gần nhất còn lâu > 1 giây → xử lý
        val isEnoughTimeToProcess =
            (System.currentTimeMillis() - (recentFrames.keys.minOrNull() ?: 0L)) >= frameWindowMillis
        // Right after a reset the new frame is the oldest, so this returns false until frames span
        // a full window.
        if (!isEnoughTimeToProcess) {
            Log.d("isEnoughTimeToProcess", "false")
            return false
        }

        val now2 = System.currentTimeMillis()
        // Drops frames older than the window, so IoU only compares the last second.
        recentFrames = recentFrames.filter { (ts, _) -> now2 - ts <= frameWindowMillis }.toMutableMap()

        // Cần ít nhất 2 frame để tính IOU
        if (recentFrames.size < 2) {
            // A lone frame in the window counts as stable and triggers.
            reset()
            return true
        }

        // Lấy tất cả box trong giây gần nhất theo thứ tự thời gian
        val boxes = recentFrames.entries.sortedBy { it.key }.map { it.value }

        // Tính IOU giữa các frame liên tiếp trong giây gần nhất
        for (i in 0 until boxes.size - 1) {
            val box1 = boxes[i]
            val box2 = boxes[i + 1]

            val intersection = RectF()
            if (intersection.setIntersect(box1, box2)) {
                val intersectionArea = area(intersection)
                val unionArea = area(box1) + area(box2) - intersectionArea
                // Two 100-area boxes overlapping by 90 give 90 / 110 ≈ 0.82, below 0.92, so no
                // trigger.
                val currentIoU = intersectionArea / unionArea

                // Nếu IOU nhỏ hơn threshold, hiện tại đang nhiễu, không kích hoạt
                if (currentIoU < THRESHOLD) return false
            } else {
                // Hai box không giao nhau → không kích hoạt
                return false
            }
        }

        // Nếu toàn bộ frame trong giây gần nhất ổn định → kích hoạt
        reset()
        return true
    }
}
