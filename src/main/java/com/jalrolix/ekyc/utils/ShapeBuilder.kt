package com.jalrolix.ekyc.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * Builds a filled rounded rectangle.
 */
class ShapeBuilder(private val context: Context) {
    private val drawable = GradientDrawable()

    fun withColor(@ColorInt color: Int) = apply { drawable.setColor(color) }

    // The radius is a dimen resource id (ThemeHolder.buttonCornerRadius holds one as well).
    fun withRadius(@DimenRes radius: Int) = apply { drawable.cornerRadius = context.resources.getDimension(radius) }

    fun build(): Drawable = drawable
}
