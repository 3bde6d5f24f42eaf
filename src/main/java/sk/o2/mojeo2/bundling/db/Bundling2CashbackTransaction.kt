/*
 * Holds one cashback transaction row, with the transaction itself stored through a JSON adapter
 * and both ids through id adapters; orderingTimestamp is a plain Long that needs no adapter.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

public data class Bundling2CashbackTransaction(
  public val id: Bundling.CashbackTransaction.Id,
  public val cashbackTransaction: Bundling.CashbackTransaction?,
  public val orderingTimestamp: Long,
  public val subscriberId: SubscriberId?,
) {
  public class Adapter(
    public val idAdapter: IdColumnAdapter<Bundling.CashbackTransaction.Id>,
    public val cashbackTransactionAdapter: JsonColumnAdapter<Bundling.CashbackTransaction>,
    public val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
  )
}
