/*
 * Colour constants shared by the story composables; SemiTransparentWhite is white at 40% alpha.
 */
package sk.o2.stories.ui.composables

import androidx.compose.ui.graphics.Color

internal val BlackColor = Color(0xFF000000)
internal val WhiteColor = Color(0xFFFFFFFF)
internal val SemiTransparentWhite = WhiteColor.copy(alpha = 0.4f)
internal val DefaultColor: Color = WhiteColor
