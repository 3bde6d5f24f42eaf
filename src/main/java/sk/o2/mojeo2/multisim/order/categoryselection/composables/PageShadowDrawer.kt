/*
 * Draws a ring behind a pager page, with colour and size set by how far the page is from the
 * settled position. It clamps the page's distance to 0..1 and turns it into a weight. That weight
 * blends from accentColor and shadowMinSize at one page or more away to baseColor and
 * shadowMaxSize when centred.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.absoluteValue

class PageShadowDrawer(
    private val pageOffset: Float,
    private val accentColor: Color,
    private val baseColor: Color,
): (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // For example, an offset of -0.25 gives distance 0.25 and weight 0.75, so the colour is
        // three quarters of the way to baseColor.
        val distance = pageOffset.absoluteValue.coerceIn(0f, 1f)
        val weight = 1f - distance
        val color = lerp(accentColor, baseColor, weight)
        val sizeDp = androidx.compose.ui.util.lerp(shadowMinSize, shadowMaxSize, weight)
        val density = scope.density
        val sizePx = sizeDp.times(density)
        // The stroke is centred on the radius, so its outer edge reaches a quarter of sizePx past
        // the right and bottom edges.
        val circleCenter = Offset(scope.size.width - sizePx, scope.size.height - sizePx)
        return scope.onDrawBehind {
            drawCircle(
                color = color,
                radius = sizePx,
                center = circleCenter,
                style = Stroke(width = sizePx / 2f),
            )
        }
    }
}
