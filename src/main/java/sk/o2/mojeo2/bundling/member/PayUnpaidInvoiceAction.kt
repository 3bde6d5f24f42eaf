/*
 * Starts payment of the unpaid invoice shown on screen by opening the payment-method screen with
 * an external-invoice payment request.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.formatter.parsePrice
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.evdera.EvdeRaPaymentAction

internal class PayUnpaidInvoiceAction(private val model: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        // Only the first UnpaidInvoice item is used; with none in the list, nothing happens.
        val invoice =
            model.state.value.items.firstOrNull { it is Item.UnpaidInvoice } as? Item.UnpaidInvoice ?: return
        val controller = model.controller
        // totalPrice is held as text and parsed back into a price here.
        val evdeRa = EvdeRaPaymentAction.ExternalInvoiceEvdeRa(
            parsePrice(invoice.totalPrice),
            invoice.invoiceId,
            invoice.invoiceProfileId,
        )
        // The safe call means nothing is pushed when the controller has no router.
        controller.router?.pushController(
            controllerRegistryOf(controller).openEvdeRaPaymentMethods(evdeRa).toClipRectTransaction()
        )
    }
}
