/*
 * Builds a Color by passing the composer and change flags to ApprovalsUtils.getThemeColorValue and
 * converting its result through ULong.
 */
package sk.o2.mojeo2.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class OtpScreenPreviewColor : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color {
        return Color(ApprovalsUtils.getThemeColorValue(changed, composer, -1882282509, composer).toULong())
    }
}
