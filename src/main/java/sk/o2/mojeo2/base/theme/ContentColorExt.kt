package sk.o2.mojeo2.base.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The content color for this color taken as the background, as [resolveContentColor] gives it.
 */
@Composable
fun Color.resolveContentColor(): Color = resolveContentColor(this)
