/*
 * An object callable as a function that gets a theme colour value from ApprovalsUtils, using the
 * given composer and change flags, and returns it as a Color.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class BadgePreview1 : (Composer, Int) -> Color {
  override fun invoke(composer: Composer, changed: Int): Color {
    val color = ApprovalsUtils.getThemeColorValue(changed, composer, 570716813, composer)
    return Color(color)
  }
}
