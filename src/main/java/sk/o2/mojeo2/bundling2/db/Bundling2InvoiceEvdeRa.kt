/*
 * Describes one row that pairs an optional member id and subscriber id with a visibility flag and
 * an optional InvoiceEvdeRa. Adapter holds the two id column adapters and the JSON adapter for the
 * invoice column.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Bundling2InvoiceEvdeRa(
  public val memberId: SubscriberId?,
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: sk.o2.mojeo2.bundling2.Bundling2.InvoiceEvdeRa?,
  public val subscriberId: SubscriberId?,
) {
  public class Adapter(
    public val memberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val invoiceEvdeRaAdapter: JsonColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.InvoiceEvdeRa>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
