/*
 * Builds vertical fade gradients for a scrolling box inside a cache draw pass and hands them to
 * FadeGradientContentDrawer, which repaints them over the content on each draw; edges not selected
 * by VerticalScrollFadeEdge get a null brush and stay plain.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ScrollFadeCacheDrawer(
    private val fadeSize: Float,
    private val color: Color,
    private val edge: VerticalScrollFadeEdge,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // fadeSize is scaled by density and clamped to the box, e.g. 16 at density 2.5 gives 40px,
        // but a 30px-tall box caps it at 30.
        val fadeHeight = (scope.density * fadeSize).coerceIn(0f, scope.size.height)
        val transparent = color.copy(alpha = 0f)
        // Top-left corner of the bottom fade area
        val bottomTopLeft = Offset(0f, scope.size.height - fadeHeight)
        // Only TOP and BOTH get a top fade, running from the full color at y 0 to transparent at
        // fadeHeight.
        val topBrush = if (edge != VerticalScrollFadeEdge.TOP && edge != VerticalScrollFadeEdge.BOTH) {
            null
        } else {
            Brush.verticalGradient(listOf(color, transparent), 0f, fadeHeight)
        }
        val bottomBrush = if (edge == VerticalScrollFadeEdge.BOTTOM || edge == VerticalScrollFadeEdge.BOTH) {
            // The bottom fade mirrors it, e.g. a 100px box with a 40px fade goes from transparent
            // at y 60 to the full color at y 100.
            Brush.verticalGradient(listOf(transparent, color), bottomTopLeft.y, scope.size.height)
        } else {
            null
        }
        // The brushes are built in the cache scope, so they are reused across draws until the
        // cache is invalidated, for example by a size change.
        return scope.onDrawWithContent(FadeGradientContentDrawer(topBrush, fadeHeight, bottomBrush, bottomTopLeft))
    }
}

class ScrollFadeDrawer(
    private val edge: LinearGradient,
    private val topLeft: Offset,
    private val fadeSize: Float,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.I1(
            brush = edge,
            topLeft = topLeft,
            size = scope.size.copy(height = fadeSize),
        )
    }
}
