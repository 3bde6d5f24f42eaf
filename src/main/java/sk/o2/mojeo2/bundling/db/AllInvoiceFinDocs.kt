package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa
import sk.o2.subscriber.SubscriberId

/**
 * invoiceEvdeRa may be null, so a member's row can exist without a document.
 */
public data class AllInvoiceFinDocs(
  public val memberId: SubscriberId,
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: InvoiceEvdeRa?,
)
