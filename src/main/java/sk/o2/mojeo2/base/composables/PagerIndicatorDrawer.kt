/*
 * Draws a row of rounded page dots for a pager and is used as a DrawScope drawing lambda. On each
 * draw it reads the pager's current page and offset fraction. It then shifts width and colour from
 * the current dot to the dot the user is swiping toward, so the highlight slides instead of
 * jumping. Dots fill the canvas height, have a corner radius of half that height, and run left to
 * right with a fixed gap.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.lerp

import kotlin.math.abs

class PagerIndicatorDrawer(val pagerState: PagerState, val pageCount: Int, val activeColor: Long, val inactiveColor: Long) : (DrawScope) -> Unit {

  override fun invoke(scope: DrawScope) {
    val currentPage = pagerState.currentPage
    val currentPageOffsetFraction = pagerState.currentPageOffsetFraction
    val dotSpacing = with(scope) { dotSpacing.toPx() }
    var leftX = 0f
    val radius = scope.size.height / 2
    val baseDotWidth = with(scope) { dotWidth.toPx() }
    val activeDotWidth = with(scope) { activeDotExtraWidth.toPx() }

    for (i in 0 until pageCount) {
      val offsetRatio = abs(currentPageOffsetFraction)
      // A negative fraction means swiping back, and the neighbour wraps at both ends: with 5
      // pages, page 4 and 0.3 give page 0, while page 0 and -0.3 give page 4.
      val nextPage = if (currentPageOffsetFraction >= 0) (currentPage + 1) % pageCount else (currentPage - 1 + pageCount) % pageCount

      // This calculation makes it look like one dot is getting wider while the other gets smaller.
      val extraWidth = activeDotWidth - baseDotWidth
      // Example: base 8 px, active 24 px, fraction 0.25 gives an offset of 4, so the current dot
      // is 20 px and the next is 12 px, and the two still sum to 32.
      val widthOffset = extraWidth * offsetRatio
      val dotWidth: Float
      val dotColor: Color

      // When currentPage equals nextPage, as with a single page, the currentPage branch is taken.
      when (i) {
        currentPage -> {
          dotWidth = activeDotWidth - widthOffset
          dotColor = lerp(
            start = Color(activeColor.toULong()),
            stop = Color(inactiveColor.toULong()),
            fraction = offsetRatio
          )
        }
        nextPage -> {
          dotWidth = baseDotWidth + widthOffset
          dotColor = lerp(
            start = Color(inactiveColor.toULong()),
            stop = Color(activeColor.toULong()),
            fraction = offsetRatio
          )
        }
        else -> {
          dotWidth = baseDotWidth
          dotColor = Color(inactiveColor.toULong())
        }
      }

      scope.drawRoundRect(
        color = dotColor,
        topLeft = Offset(leftX, 0f),
        size = Size(dotWidth, scope.size.height),
        cornerRadius = CornerRadius(radius)
      )

      // The next dot's x depends on this dot's animated width, so later dots shift as widths
      // change.
      leftX += (dotWidth + dotSpacing)
    }
  }
}
