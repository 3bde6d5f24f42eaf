/*
 * Private composable lambda returning the current MaterialTheme error colour, which is lightPink
 * under Mo2Theme.
 */
package sk.o2.mojeo2.base.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val PreviewMo2ThemeColor: @Composable () -> Color = { MaterialTheme.colors.error }
