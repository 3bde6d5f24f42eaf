/*
 * Returns a Color by passing the change flags and composer to ApprovalsUtils.readColor together
 * with its own fixed integer key.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

internal class CardVerificationScreenPreviewColor : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color =
        ApprovalsUtils.readColor(changed, composer, 1343955243, composer)
}
