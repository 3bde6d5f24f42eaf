/*
 * Passes the composer, the changed flags and a fixed key to ApprovalsUtils.getThemeColorValue,
 * then wraps the value as a Color.
 */
package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class ContactDataScreenPreviewColor : (Composer, Int) -> Color {
  override fun invoke(composer: Composer, changed: Int): Color =
    Color(ApprovalsUtils.getThemeColorValue(changed, composer, -1124649035, composer).toULong())
}
