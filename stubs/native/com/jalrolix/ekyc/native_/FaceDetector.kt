package com.jalrolix.ekyc.native_

import android.graphics.RectF

/**
 * Stand-in for the native face detection engine, which is not available here. It reads the luma
 * (Y) plane of an NV21 camera frame, in frame pixels (x to the right, y down):
 * - the background is dark (luma < [FACE]); each face is a blob of 4-connected pixels with
 *   luma >= [FACE]; its box is the blob's bounding box, the number of blobs is the face count;
 * - inside a blob, skin is bright (luma >= [SKIN]) and the face's marks (nose, mouth) are grey
 *   ([FACE] <= luma < [SKIN]);
 * - pose from the marks' centre (mx, my) against the box centre (cx, cy) and half sizes (hw, hh):
 *   yaw = 45 * (mx - cx) / hw, negative when the marks sit left of centre in the frame;
 *   pitch = 45 * (cy - my) / hh, positive when they sit above centre; no marks: 0 and 0;
 * - smiling: the marks' bounding box is at least twice as wide as it is tall.
 * So a frame for a pose draws a bright oval on a dark background with a grey square (the nose)
 * moved towards the side, and a wide grey bar (a mouth) for a smile.
 */
object FaceDetector {
    const val FACE = 64
    const val SKIN = 160

    class Face(val box: RectF, val yaw: Float, val pitch: Float, val smiling: Boolean)

    fun detect(nv21: ByteArray, width: Int, height: Int): List<Face> {
        val seen = BooleanArray(width * height)
        val stack = IntArray(width * height)
        val faces = mutableListOf<Face>()
        for (start in 0 until width * height) {
            if (seen[start] || luma(nv21, start) < FACE) continue
            var l = width; var t = height; var r = -1; var b = -1
            var ml = width; var mt = height; var mr = -1; var mb = -1
            var marks = 0; var sumX = 0L; var sumY = 0L
            var size = 0
            seen[start] = true
            stack[size++] = start
            while (size > 0) {
                val p = stack[--size]
                val x = p % width
                val y = p / width
                l = minOf(l, x); r = maxOf(r, x); t = minOf(t, y); b = maxOf(b, y)
                if (luma(nv21, p) < SKIN) {
                    marks++; sumX += x; sumY += y
                    ml = minOf(ml, x); mr = maxOf(mr, x); mt = minOf(mt, y); mb = maxOf(mb, y)
                }
                for (n in intArrayOf(if (x > 0) p - 1 else -1, if (x < width - 1) p + 1 else -1, p - width, p + width)) {
                    if (n >= 0 && n < width * height && !seen[n] && luma(nv21, n) >= FACE) {
                        seen[n] = true
                        stack[size++] = n
                    }
                }
            }
            val box = RectF(l.toFloat(), t.toFloat(), r + 1f, b + 1f)
            if (marks == 0) {
                faces.add(Face(box, 0f, 0f, false))
            } else {
                val yaw = 45f * (sumX.toFloat() / marks + 0.5f - box.centerX()) / (box.width() / 2)
                val pitch = 45f * (box.centerY() - sumY.toFloat() / marks - 0.5f) / (box.height() / 2)
                faces.add(Face(box, yaw, pitch, mr - ml + 1 >= 2 * (mb - mt + 1)))
            }
        }
        return faces
    }

    private fun luma(nv21: ByteArray, index: Int) = nv21[index].toInt() and 0xff
}
