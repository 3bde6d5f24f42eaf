/*
 * Reads the ambient content colour and returns the theme's illustration tint derived from it, as a
 * composable lambda.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import sk.o2.mojeo2.base.theme.illustrationTint

internal val NoRegisteredCardViewPreview1: @Composable () -> Color = {
    val color = illustrationTint(LocalContentColor.current)
    color
}
