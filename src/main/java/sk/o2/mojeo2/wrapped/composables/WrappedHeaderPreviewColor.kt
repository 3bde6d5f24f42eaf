package sk.o2.mojeo2.wrapped.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Supplies the theme's primary surface colour as a composable lambda, for use as the header
 * preview colour.
 */
internal fun WrappedHeaderPreviewColor(): @Composable () -> Color =
  { MaterialTheme.colors.primarySurface }
