package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa
import sk.o2.subscriber.SubscriberId

public data class BundlingInvoiceEvdeRa(
  public val memberId: SubscriberId,
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: InvoiceEvdeRa?,
  public val subscriberId: SubscriberId?,
) {
  /**
   * idAdapter is typed for SubscriberId and serves memberId. invoiceEvdeRa is stored as JSON and
   * may be null.
   */
  public class Adapter(
    public val idAdapter: ColumnAdapter<SubscriberId, String>,
    public val invoiceEvdeRaAdapter: ColumnAdapter<InvoiceEvdeRa, String>,
    public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
  )
}
