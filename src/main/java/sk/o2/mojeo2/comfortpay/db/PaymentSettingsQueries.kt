/*
 * Runs the SQL for the paymentSettings table over a SqlDriver, converting each value to and from
 * its column through the matching adapter. Reads return Query objects that register listeners on
 * the "paymentSettings" name, and each write executes and then notifies that name, so live queries
 * re-run after any delete, replace or update. insertOrReplace writes a whole row, while
 * setMutationState changes only the mutation columns of an existing row.
 */
package sk.o2.mojeo2.comfortpay.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

public class PaymentSettingsQueries(
  driver: SqlDriver,
  public val adapter: PaymentSettings.Adapter,
) : TransacterImpl(driver) {
  /**
   * Decodes the single selected column; the !! makes a row whose type is NULL throw instead of
   * yielding null.
   */
  public fun selectPaymentType(subscriberId: SubscriberId): Query<sk.o2.mojeo2.comfortpay.PaymentSettings.Type> = PaymentTypeQuery(subscriberId) { cursor ->
    adapter.typeAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Matches only rows in the SENT state, and LIMIT 1 returns at most one subscriber even if
   * several rows share the id.
   */
  public fun selectSubscriberIdByMutationId(mutationId: MutationId): Query<SubscriberId> = SubscriberIdByMutationIdQuery(mutationId) { cursor ->
    adapter.subscriberIdAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * The mapper gets columns in SELECT order; mutationId is decoded only when column 1 is non-NULL,
   * and a NULL timestamp arrives as null.
   */
  public fun <T : Any> mutationState(subscriberId: SubscriberId, mapper: (
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
  ) -> T): Query<T> = MutationStateQuery(subscriberId) { cursor ->
    mapper(
      adapter.mutationStateAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { adapter.mutationIdAdapter.decode(it) },
      cursor.getLong(2)
    )
  }

  /**
   * Passes the data class constructor as the mapper, so each row becomes one MutationState.
   */
  public fun mutationState(subscriberId: SubscriberId): Query<MutationState> = mutationState(subscriberId, ::MutationState)

  /**
   * Deleting when no row matches changes nothing but still notifies listeners.
   */
  public fun deletePaymentSettings(subscriberId: SubscriberId) {
    driver.execute(-2116200502, """DELETE FROM paymentSettings WHERE subscriberId=?""", 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-2116200502) { emit ->
      emit("paymentSettings")
    }
  }

  /**
   * REPLACE removes any row that conflicts on a unique key before inserting, so with subscriberId
   * as that key a second save overwrites rather than duplicates.
   */
  public fun insertOrReplace(
    type: sk.o2.mojeo2.comfortpay.PaymentSettings.Type,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(460037372, """REPLACE INTO paymentSettings(type, mutationState, mutationId, mutationTimestamp, subscriberId) VALUES ( ?, ?, ?, ?, ?)""", 5) {
      bindString(0, adapter.typeAdapter.encode(type))
      bindString(1, adapter.mutationStateAdapter.encode(mutationState))
      bindString(2, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
      bindLong(3, mutationTimestamp)
      bindString(4, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(460037372) { emit ->
      emit("paymentSettings")
    }
  }

  /**
   * With no row for the subscriber the UPDATE changes nothing and creates no row.
   */
  public fun setMutationState(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    driver.execute(-1424806436, """UPDATE paymentSettings SET mutationState=?, mutationId=?, mutationTimestamp=? WHERE subscriberId=?""", 4) {
      bindString(0, adapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1424806436) { emit ->
      emit("paymentSettings")
    }
  }

  private inner class PaymentTypeQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registering on the table name ties this query to the notifyQueries calls of all three
     * writes.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("paymentSettings", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("paymentSettings", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(656674316, """
    |SELECT type
    |FROM paymentSettings WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "PaymentSettings.sq:paymentType"
  }

  private inner class SubscriberIdByMutationIdQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Constant, so only mutations already sent can be found.
     */
    public val mutationState: DbMutationState = DbMutationState.SENT

    override fun addListener(listener: Query.Listener) {
      driver.addListener("paymentSettings", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("paymentSettings", listener = listener)
    }

    // A null mutationId can only be matched with IS
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, "SELECT subscriberId FROM paymentSettings WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}? LIMIT 1",
        mapper, 2) {
      // No statement identifier is passed because the SQL text varies with mutationId; when it is
      // null, bindString binds NULL and "IS ?" matches rows whose mutationId is NULL.
      bindString(0, adapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
    }

    override fun toString(): String = "PaymentSettings.sq:subscriberIdByMutationId"
  }

  /**
   * An empty result here is what the save transaction turns into MutationState.None via
   * executeAsOneOrNull.
   */
  private inner class MutationStateQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("paymentSettings", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("paymentSettings", listener = listener)
    }

    /**
     * Column order must match the cursor indices 0, 1 and 2 read by the mapper.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(724407316, """
    |SELECT mutationState, mutationId, mutationTimestamp
    |FROM paymentSettings WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "PaymentSettings.sq:mutationState"
  }
}
