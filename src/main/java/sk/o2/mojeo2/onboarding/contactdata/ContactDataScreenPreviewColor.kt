package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class ContactDataScreenPreviewColor : (Composer, Int) -> Color {
  /**
   * The resolved value is handed to Color as packed ULong bits.
   */
  override fun invoke(p1: Composer, p2: Int): Color =
    Color(ApprovalsUtils.getThemeColorValue(p2, p1, -1124649035, p1).toULong())
}
