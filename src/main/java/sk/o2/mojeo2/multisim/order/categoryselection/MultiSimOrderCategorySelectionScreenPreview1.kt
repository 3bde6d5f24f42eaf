/*
 * Defines a private composable lambda that returns the theme's background colour.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val previewBackgroundColor: @Composable () -> Color = { MaterialTheme.colors.background }
