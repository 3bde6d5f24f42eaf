/*
 * Stored cashback transaction row. The whole transaction object sits in one JSON column, next to
 * its id, an ordering timestamp and the owning subscriberId.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Bundling2CashbackTransaction(
  public val id: sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction.Id,
  public val cashbackTransaction: sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction,
  public val orderingTimestamp: Long,
  public val subscriberId: SubscriberId,
) {
  /**
   * orderingTimestamp has no adapter because a Long is stored natively.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction.Id>,
    public val cashbackTransactionAdapter: JsonColumnAdapter<sk.o2.mojeo2.bundling2.Bundling2.CashbackTransaction>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
