package sk.o2.mojeo2.bundling2.db

import sk.o2.subscriber.SubscriberId

/**
 * Query result row: memberId is always set, while invoiceEvdeRa may be null.
 */
public data class AllInvoiceFinDocs(
  public val memberId: SubscriberId,
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: sk.o2.mojeo2.bundling2.Bundling2.InvoiceEvdeRa?,
)
