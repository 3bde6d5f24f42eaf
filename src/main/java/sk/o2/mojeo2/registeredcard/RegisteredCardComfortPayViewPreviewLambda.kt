/*
 * Supplies the theme's background colour as a composable lambda for ComfortPay view previews.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val registeredCardComfortPayViewPreviewColor: @Composable () -> Color = {
    MaterialTheme.colors.background
}
