/*
 * Wraps ApprovalsUtils.getThemeColorValue as a composable-style function of composer and change
 * flags, returning the value as a Color.
 */
package sk.o2.mojeo2.chat.review

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class ChatReviewSelectedDialogScreenPreview1 : Function2<Composer, Int, Color> {
  override fun invoke(composer: Composer, changed: Int): Color {
    return Color(ApprovalsUtils.getThemeColorValue(changed, composer, -334768577, composer).toULong())
  }
}
