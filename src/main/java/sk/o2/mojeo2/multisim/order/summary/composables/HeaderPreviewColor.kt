/*
 * Holds a composable lambda that returns the ambient LocalContentColor wherever it is invoked.
 */
package sk.o2.mojeo2.multisim.order.summary.composables

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val HeaderPreviewColor: @Composable () -> Color = { LocalContentColor.current }
