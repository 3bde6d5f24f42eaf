package sk.o2.mojeo2.onboarding.facereco.documentreview

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

/** Color lambda used by the document review screen preview. */
object DocumentReviewPreviewColor : (Composer, Int) -> Color {
    /**
     * The raw value goes through toULong because Color's constructor takes the packed ULong form.
     */
    override fun invoke(composer: Composer, changed: Int): Color =
        Color(ApprovalsUtils.getThemeColorValue(changed, composer, -728110968, composer).toULong())
}
