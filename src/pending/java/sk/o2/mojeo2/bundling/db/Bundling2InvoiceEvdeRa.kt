package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.InvoiceFinancialDocument
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * invoiceEvdeRa is nullable, so a row can exist without a document.
 */
public data class Bundling2InvoiceEvdeRa(
  public val memberId: Bundling.Member.Id,
  public val isVisibilityApproved: Boolean,
  public val invoiceEvdeRa: InvoiceFinancialDocument?,
  public val subscriberId: SubscriberId,
) {
  /**
   * Only the id and JSON columns get converters. The Boolean column has none.
   */
  public class Adapter(
    public val memberIdAdapter: IdColumnAdapter<Bundling.Member.Id>,
    public val invoiceEvdeRaAdapter: JsonColumnAdapter<InvoiceFinancialDocument>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
