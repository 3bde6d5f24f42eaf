package sk.o2.mojeo2.multisim.order.categoryselection.composables

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import kotlin.math.absoluteValue

/**
 * Scales, shifts and fades a page by its distance from the current page.
 */
class PageTransformer(
    private val pageOffset: Float,
    private val pageWidth: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        val value = pageOffset.absoluteValue
        val lerp = androidx.compose.ui.util.lerp(
            0.7f,
            1f,
            1f - value.coerceIn(0f, 1f)
        )
        // Scale runs from 1 at the centre down to 0.7 at one page away or further.
        p1.scaleX = lerp
        p1.scaleY = lerp
        // Pulls the shrunk page towards the centre by half its lost width. For example, pageWidth
        // 200 at offset 1 gives -30.
        p1.translationX =
            pageOffset * -((pageWidth * (1f - lerp)) / 2f)
        // Fully opaque up to one page away, then fades out linearly, reaching zero at two pages.
        p1.alpha = androidx.compose.ui.util.lerp(1f, 0f, (value - 1f).coerceIn(0f, 1f))
        p1.transformOrigin = TransformOrigin.Center
    }
}
