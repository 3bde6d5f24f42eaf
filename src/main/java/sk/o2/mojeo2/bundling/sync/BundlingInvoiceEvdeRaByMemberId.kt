package sk.o2.mojeo2.bundling.sync

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.subscriber.SubscriberId

/**
 * Invoice financial document of a single group member.
 */
data class BundlingInvoiceEvdeRaByMemberId(
    val memberId: SubscriberId,
    val isVisibilityApproved: Boolean,
    val invoiceEvdeRa: Bundling.InvoiceEvdeRa?,
)
