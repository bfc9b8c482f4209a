/*
 * Holds process-wide mutable theme values, such as colours, the button corner radius and font
 * resource IDs. Any code can read or overwrite them, and each one is 0 until assigned.
 */
package com.jalrolix.ekyc.theme

import androidx.annotation.ColorInt
import androidx.annotation.FontRes

object ThemeHolder {
    @ColorInt
    var backgroundColor = 0

    @ColorInt
    var textColor = 0

    @ColorInt
    var popupBackgroundColor = 0

    @ColorInt
    var buttonColor = 0

    var buttonCornerRadius = 0

    @FontRes
    var fontRegular: Int = 0

    @FontRes
    var fontMedium: Int = 0

}
