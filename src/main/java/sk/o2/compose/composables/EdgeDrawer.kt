/*
 * Draw-behind helpers that paint the normal content first and then overlay decorations on it. One
 * helper adds solid bars along the top and bottom edges, the other an oval outline.
 */
package sk.o2.compose.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class EdgeDrawer(
    private val topSize: Float,
    private val topColor: Color,
    private val bottomSize: Float,
    private val bottomColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Content is drawn first so the bars and outline paint over it.
            drawContent()
            // A size of zero or less skips that bar.
            if (topSize > 0f) {
                // The top bar starts at the origin and keeps the full width.
                drawRect(topColor, size = size.copy(height = topSize))
            }
            if (bottomSize > 0f) {
                // The bottom bar sits flush with the bottom edge, for example a height of 100 with
                // bottomSize 4 puts its top at y = 96.
                val topLeft = Offset(0f, this.size.height - bottomSize)
                drawRect(
                    color = bottomColor,
                    topLeft = topLeft,
                    size = size.copy(height = bottomSize),
                )
            }
        }
    }
}

// Draws the content, then an oval outline inset by the same amount on both axes.
fun outlineOvalDrawer(
    color: Color,
    inset: Float,
    ovalSize: Size,
    strokeWidth: Float,
): ContentDrawScope.() -> Unit = {
    drawContent()

    val stroke = Stroke(width = strokeWidth)

    drawOval(
        color = color,
        topLeft = Offset(inset, inset),
        size = ovalSize,
        style = stroke,
    )
}
