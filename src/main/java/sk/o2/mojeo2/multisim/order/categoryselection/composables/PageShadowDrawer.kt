package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.absoluteValue

/**
 * Draws an edge whose colour and thickness follow the page's distance from the centre.
 */
class PageShadowDrawer(
    private val pageOffset: Float,
    private val accentColor: Color,
    private val baseColor: Color,
): (CacheDrawScope) -> DrawResult {
    override fun invoke(p1: CacheDrawScope): DrawResult {
        // The weight is 1 at the current page and 0 at one page away or more. For example, offset
        // -0.25 gives 0.75.
        val nestedAbsNumber = pageOffset.absoluteValue.coerceIn(0f, 1f)
        val floatValue = 1f - nestedAbsNumber
        // Gives baseColor at the centre, moving towards accentColor as the page moves away.
        val lerp = lerp(accentColor, baseColor, floatValue)
        // The size is in dp and is multiplied by density to get pixels.
        val lerp1 = androidx.compose.ui.util.lerp(shadowMinSize, shadowMaxSize, floatValue)
        val density = p1.density
        val sizeMultiply = lerp1.times(density)
        // The edge is placed inset from the bottom-right corner by the pixel size.
        val initializeExtent = Offset(p1.size.width - sizeMultiply, p1.size.height - sizeMultiply)
        return p1.onDrawBehind {
            drawCircle(
                color = lerp,
                radius = sizeMultiply,
                center = initializeExtent,
                style = Stroke(width = sizeMultiply / 2f),
            )
        }
    }
}
