/*
 * Provides a composable lambda that reads the theme's primary color when it is invoked inside a
 * composition.
 */
package sk.o2.mojeo2.onboarding.facereco.facecapture

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val faceCaptureScreenPreviewColor: @Composable () -> Color = { MaterialTheme.colors.primary }
