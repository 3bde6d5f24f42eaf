package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling

/**
 * invoiceEvdeRa is dropped when not visible; Approved may still hold null.
 */
fun visibilityStatusMapper(
    isVisible: Boolean,
    invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
): Bundling.InvoiceVisibilityStatus =
    when (isVisible) {
        true -> Bundling.InvoiceVisibilityStatus.Approved(invoiceEvdeRa)
        false -> Bundling.InvoiceVisibilityStatus.NotApproved
    }
