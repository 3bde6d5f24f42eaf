/*
 * Returns a Color by passing the composer, the changed flags and a fixed number to
 * ApprovalsUtils.readColor.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class DateRangePickerPreviewContent : Function2<Composer, Int, Color> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Color {
        // ApprovalsUtils.readColor gives the Compose Color itself.
        return ApprovalsUtils.readColor(changed, composer, -256325164, composer)
    }
}
