/*
 * Sets a pager page's graphics layer from its signed offset in pages. Scale runs from 1 when
 * centred down to 0.7 at one page or more away. The page is shifted toward the centre, and it
 * fades only between one and two pages away.
 */
package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import kotlin.math.absoluteValue

class PageTransformer(
    private val pageOffset: Float,
    private val pageWidth: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val distance = pageOffset.absoluteValue
        val scale = androidx.compose.ui.util.lerp(
            0.7f,
            1f,
            1f - distance.coerceIn(0f, 1f)
        )
        scope.scaleX = scale
        scope.scaleY = scale
        // For example, with offset 1, scale 0.7 and pageWidth 300, translationX is -45, half the
        // width lost to scaling.
        scope.translationX =
            pageOffset * -((pageWidth * (1f - scale)) / 2f)
        // Distance 1.5 gives alpha 0.5, and at 2 or beyond the page is invisible.
        scope.alpha = androidx.compose.ui.util.lerp(1f, 0f, (distance - 1f).coerceIn(0f, 1f))
        scope.transformOrigin = TransformOrigin.Center
    }
}
