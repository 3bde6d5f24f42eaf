/*
 * Acts as a function from a Composer and an Int to a Color: it passes both, with its own fixed
 * integer, to ApprovalsUtils.getThemeColorValue and wraps the unsigned result.
 */
package sk.o2.mojeo2.bundling.uicomponents

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class ClickableBottomRowPreview1 : Function2<Composer, Int, Color> {
  public override operator fun invoke(composer: Composer, changed: Int): Color {
    val value = ApprovalsUtils.getThemeColorValue(changed, composer, -1965774818, composer)
    return Color(value.toULong())
  }
}
