/*
 * Builds a preview Color by passing the composer, the changed flags and a fixed key to
 * ApprovalsUtils.getThemeColorValue, then wrapping the value.
 */
package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class ContactDataPrefilledScreenPreviewColor : (Composer, Int) -> Color {
  override fun invoke(composer: Composer, changed: Int): Color =
    Color(ApprovalsUtils.getThemeColorValue(changed, composer, 1048192238, composer).toULong())
}
