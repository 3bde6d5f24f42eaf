/*
 * Supplies the theme's background colour as a composable lambda, matching what LivenessCheckScreen
 * gives ScreenRoot.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheck

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val livenessCheckScreenPreviewColor: @Composable () -> Color = {
    MaterialTheme.colors.background
}
