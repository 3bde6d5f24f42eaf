/*
 * Holds one bundlingCashbackTransaction row. Its cashbackTransaction column stores the whole
 * transaction as a string through cashbackTransactionAdapter. orderingTimestamp is a plain Long
 * that the list query sorts by.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.bundling.Bundling.CashbackTransaction
import sk.o2.subscriber.SubscriberId

public data class BundlingCashbackTransaction(
  public val id: CashbackTransaction.Id,
  public val cashbackTransaction: CashbackTransaction?,
  public val orderingTimestamp: Long,
  public val subscriberId: SubscriberId?,
) {
  public class Adapter(
    public val idAdapter: ColumnAdapter<CashbackTransaction.Id, String>,
    public val cashbackTransactionAdapter: ColumnAdapter<CashbackTransaction, String>,
    public val subscriberIdAdapter: ColumnAdapter<SubscriberId, String>,
  )
}
