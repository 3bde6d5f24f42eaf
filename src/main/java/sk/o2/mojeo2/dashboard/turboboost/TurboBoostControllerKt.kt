/*
 * Colors a TextView's text with the given color and tints its background with the same color at
 * alpha 17 out of 255.
 */
@file:JvmName("TurboBoostControllerKt")

package sk.o2.mojeo2.dashboard.turboboost

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.graphics.ColorUtils

fun TextView.applyTint(color: Int) {
    val colorStateList = ColorStateList.valueOf(color)
    setTextColor(colorStateList)
    backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 17))
}
