package sk.o2.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Adds two PaddingValues side by side. Nothing is cached, so every call reads both sources again
 * and later changes in either one are reflected.
 */
internal class AddPaddingValues(
  private val first: PaddingValues,
  private val value2: PaddingValues
): PaddingValues {
  override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
    first.calculateLeftPadding(layoutDirection) + value2.calculateLeftPadding(layoutDirection)

  override fun calculateTopPadding(): Dp =
    first.calculateTopPadding() + value2.calculateTopPadding()

  override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
    first.calculateRightPadding(layoutDirection) + value2.calculateRightPadding(layoutDirection)

  override fun calculateBottomPadding(): Dp =
    first.calculateBottomPadding() + value2.calculateBottomPadding()
}
