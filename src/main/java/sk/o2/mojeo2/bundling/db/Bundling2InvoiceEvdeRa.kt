/*
 * Row model for a table that links a member id and a subscriber id with a visibility flag and an
 * optional document. Its Adapter supplies the column converters: id adapters for both
 * subscriber-id columns and a JSON adapter for the document.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.Bundling.InvoiceEvdeRa
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * invoiceEvdeRa is nullable, so a row can exist without a document.
 */
public data class Bundling2InvoiceEvdeRa(
  public val memberId: SubscriberId,
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: InvoiceEvdeRa?,
  public val subscriberId: SubscriberId,
) {
  public class Adapter(
    public val memberIdAdapter: IdColumnAdapter<SubscriberId>,
    public val invoiceEvdeRaAdapter: JsonColumnAdapter<InvoiceEvdeRa>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
