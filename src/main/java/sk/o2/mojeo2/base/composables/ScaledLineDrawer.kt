/*
 * Draws the wrapped content, then a horizontal line over it along the top edge. The line's
 * thickness is inset read as dp, and its length is scale times the width, so 0.5 spans half.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

import kotlin.jvm.functions.Function1

class ScaledLineDrawer(val inset: Float, val scale: Float, val color: Long) : Function1<ContentDrawScope, Any> {
  override fun invoke(scope: ContentDrawScope): Any {
    with(scope) {
      val height = Dp(inset).toPx()
      drawContent()
      // Centring the stroke at half its thickness keeps the whole line inside the top edge.
      val y = height / 2f
      drawLine(
        color = Color(color.toULong()),
        start = Offset(0f, y),
        end = Offset(scale * scope.size.width, y),
        strokeWidth = height
      )
    }
    return Unit
  }
}
