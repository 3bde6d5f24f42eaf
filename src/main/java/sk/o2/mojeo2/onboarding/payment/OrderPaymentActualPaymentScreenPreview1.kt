/*
 * Builds a Color from ApprovalsUtils.getThemeColorValue, called with the composer, the changed
 * flags and a fixed key; the result is converted to ULong.
 */
package sk.o2.mojeo2.onboarding.payment

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class OrderPaymentActualPaymentScreenPreview1 : Function2<Composer, Int, Color>{
    override fun invoke(composer: Composer, changed: Int): Color {
        return Color(ApprovalsUtils.getThemeColorValue(changed, composer, -1470701287, composer).toULong())
    }
}
