/*
 * Area of a rectangle, computed as width times height.
 */
package com.jalrolix.ekyc.utils.extension

import android.graphics.RectF

fun area(rect: RectF): Float = rect.width() * rect.height()
