/*
 * Draws the wrapped content and then overlays optional fade gradients along its top and bottom
 * edges, using brushes and a bottom offset prepared beforehand; a null brush leaves that edge
 * unfaded.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class FadeGradientContentDrawer(
    private val topBrush: Brush?,
    private val fadeHeight: Float,
    private val bottomBrush: Brush?,
    private val bottomTopLeft: Offset,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // Content must be drawn before the rects, otherwise it would cover the gradients instead
        // of being faded by them.
        scope.drawContent()

        if (topBrush != null) {
            scope.drawRect(
                brush = topBrush,
                topLeft = Offset.Zero,
                size = scope.size.copy(height = fadeHeight),
            )
        }

        if (bottomBrush != null) {
            // Both strips share fadeHeight; ScrollFadeCacheDrawer sets bottomTopLeft to height
            // minus fadeHeight, so this strip ends exactly at the bottom edge.
            scope.drawRect(
                brush = bottomBrush,
                topLeft = bottomTopLeft,
                size = scope.size.copy(height = fadeHeight),
            )
        }
    }
}
