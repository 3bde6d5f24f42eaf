package sk.o2.mojeo2.bundling2.sync

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.subscriber.SubscriberId

/**
 * One entry per group member. invoiceEvdeRa is null when the member's first document is missing or
 * can't be mapped.
 */
internal data class Bundling2InvoiceEvdeRaByMemberId(
  val memberId: SubscriberId,
  val isVisibilityApproved: Boolean,
  val invoiceEvdeRa: Bundling2.InvoiceEvdeRa?,
)
