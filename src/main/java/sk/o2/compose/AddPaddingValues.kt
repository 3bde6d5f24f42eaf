/*
 * Combines two PaddingValues into one whose every side is the sum of the matching sides of both,
 * computed from the two sources on each call rather than stored.
 */
package sk.o2.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class AddPaddingValues(
  private val first: PaddingValues,
  private val second: PaddingValues
): PaddingValues {
  /**
   * Left and right pass the layout direction on to both sources, so each one first decides its own
   * sides for that direction before they are added, e.g. 8.dp + 4.dp gives 12.dp.
   */
  override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
    first.calculateLeftPadding(layoutDirection) + second.calculateLeftPadding(layoutDirection)

  override fun calculateTopPadding(): Dp =
    first.calculateTopPadding() + second.calculateTopPadding()

  override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
    first.calculateRightPadding(layoutDirection) + second.calculateRightPadding(layoutDirection)

  override fun calculateBottomPadding(): Dp =
    first.calculateBottomPadding() + second.calculateBottomPadding()
}
