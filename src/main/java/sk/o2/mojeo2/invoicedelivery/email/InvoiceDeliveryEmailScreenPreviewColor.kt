/*
 * Function object supplying a Color: it forwards the composer and the changed flags to
 * ApprovalsUtils.readColor.
 */
package sk.o2.mojeo2.invoicedelivery.email

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import sk.o2.approvals.db.ApprovalsUtils

private class InvoiceDeliveryEmailScreenPreviewColor : (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color {
        return ApprovalsUtils.readColor(changed, composer, -512017197, composer)
    }
}
