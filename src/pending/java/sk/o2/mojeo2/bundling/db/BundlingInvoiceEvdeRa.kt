package sk.o2.mojeo2.bundling.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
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
    public val idAdapter: IdColumnAdapter<SubscriberId>,
    public val invoiceEvdeRaAdapter: JsonColumnAdapter<InvoiceEvdeRa>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
