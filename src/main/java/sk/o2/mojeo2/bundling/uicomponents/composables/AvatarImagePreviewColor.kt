/*
 * Composable lambda that reads the current theme's background color wherever it is invoked.
 */
package sk.o2.mojeo2.bundling.uicomponents.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val avatarImagePreviewColor: @Composable () -> Color = { MaterialTheme.colors.background }
