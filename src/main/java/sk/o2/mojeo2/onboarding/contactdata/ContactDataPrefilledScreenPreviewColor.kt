package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class ContactDataPrefilledScreenPreviewColor : (Composer, Int) -> Color {
  /**
   * The resolved value goes to Color as its packed ULong bits.
   */
  override fun invoke(p1: Composer, p2: Int): Color =
    Color(ApprovalsUtils.getThemeColorValue(p2, p1, 1048192238, p1).toULong())
}
