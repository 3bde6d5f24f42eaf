/*
 * Reads and writes each subscriber's promo-code processing row in the promoCodeProcessingState
 * table, converting enum and id columns through the adapters in promoCodeProcessingStateAdapter.
 * setState upserts the whole row, and clearState changes the state of a row that is still SENDING.
 * Both writes then notify listeners registered under the table name. Both query classes register
 * under that same name, so their live queries re-run after every write.
 */
package sk.o2.mojeo2.promocodes.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

public class PromoCodeProcessingStateQueries(
  driver: SqlDriver,
  public val promoCodeProcessingStateAdapter: PromoCodeProcessingState.Adapter,
) : TransacterImpl(driver) {
  /**
   * Finds a subscriber whose row is SENT with the given mutation id; a null id matches rows whose
   * mutationId is NULL.
   */
  public fun subscriberByPromoCodeProcessingState(mutationId: MutationId?): Query<SubscriberId> = SubscriberByPromoCodeProcessingStateQuery(mutationId) { cursor ->
    promoCodeProcessingStateAdapter.subscriberIdAdapter.decode(cursor.getString(0)!!)
  }

  /**
   * Columns are read by position in the SELECT's order; mutationState and subscriberId are read
   * with !!, so a NULL in those columns throws, while mutationId and mutationTimestamp stay
   * nullable.
   */
  public fun <T : Any> promoCodeProcessingState(subscriberId: SubscriberId, mapper: (DbMutationState, MutationId?, Long?, SubscriberId) -> T): Query<T> = PromoCodeProcessingStateQuery(subscriberId) { cursor ->
    mapper(
      promoCodeProcessingStateAdapter.mutationStateAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)?.let { promoCodeProcessingStateAdapter.mutationIdAdapter.decode(it) },
      cursor.getLong(2),
      promoCodeProcessingStateAdapter.subscriberIdAdapter.decode(cursor.getString(3)!!)
    )
  }

  /**
   * Builds the data class directly, since the constructor's parameter order matches the mapper's.
   */
  public fun promoCodeProcessingState(subscriberId: SubscriberId): Query<PromoCodeProcessingState> = promoCodeProcessingState(subscriberId, ::PromoCodeProcessingState)

  // subscriberId is the primary key, so this inserts the subscriber's row or replaces it.
  public fun setState(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    // The same integer identifies this statement here and in the notifyQueries call below; a null
    // mutationId or timestamp is bound as SQL NULL.
    driver.execute(-1_533_802_217, """
        |INSERT OR REPLACE INTO promoCodeProcessingState(mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
      bindString(0, promoCodeProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, mutationId?.let { promoCodeProcessingStateAdapter.mutationIdAdapter.encode(it) })
      bindLong(2, mutationTimestamp)
      bindString(3, promoCodeProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // Listeners keyed on the table name are told to re-query, even when the written values match
    // what was stored.
    notifyQueries(-1_533_802_217) { emit -> emit("promoCodeProcessingState") }
  }

  // Puts the subscriber's row into mutationState only while it is still SENDING.
  public fun clearState(subscriberId: SubscriberId, mutationState: DbMutationState) {
    // The first parameter is the new state; if the row is missing or not SENDING, nothing is
    // updated, but listeners are still notified.
    driver.execute(1_204_377_950, "UPDATE promoCodeProcessingState SET mutationState=? WHERE subscriberId=? AND mutationState=?", 3) {
      bindString(0, promoCodeProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
      bindString(1, promoCodeProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
      bindString(2, promoCodeProcessingStateAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
    }
    notifyQueries(1_204_377_950) { emit -> emit("promoCodeProcessingState") }
  }

  /**
   * Returns at most one row because of LIMIT 1, and subscriberId is also the primary key.
   */
  public inner class PromoCodeProcessingStateQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("promoCodeProcessingState", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("promoCodeProcessingState", listener = listener)
    }

    /**
     * The subscriber id is encoded through the same adapter that setState uses, so the WHERE
     * comparison matches the stored text.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(368114704, """SELECT mutationState, mutationId, mutationTimestamp, subscriberId FROM promoCodeProcessingState WHERE subscriberId=? LIMIT 1""", mapper, 1) {
      subscriberId.let {
        promoCodeProcessingStateAdapter.subscriberIdAdapter.encode(it)
      }.let { bindString(0, it) }
    }

    override fun toString(): String = "PromoCodeProcessingState.sq:promoCodeProcessingState"
  }

  public inner class SubscriberByPromoCodeProcessingStateQuery<out T : Any>(
    public val mutationId: MutationId?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Fixed at SENT, so this query only sees rows whose mutation has completed sending.
     */
    public val mutationState: DbMutationState = DbMutationState.SENT

    override fun addListener(listener: Query.Listener) {
      driver.addListener("promoCodeProcessingState", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("promoCodeProcessingState", listener = listener)
    }

    /**
     * The SQL text depends on mutationId: with null it becomes "mutationId IS ?", because "= NULL"
     * never matches. The text changes, so no fixed statement identifier is passed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(null, "SELECT subscriberId FROM promoCodeProcessingState WHERE mutationState=? AND mutationId" + (if (mutationId == null) " IS " else "=") + "? LIMIT 1", mapper, 2) {
      mutationState.let {
        promoCodeProcessingStateAdapter.mutationStateAdapter.encode(it)
      }.let { bindString(0, it) }
      // With a null mutationId this binds NULL at index 1, which pairs with the IS form chosen
      // above.
      mutationId?.let {
        promoCodeProcessingStateAdapter.mutationIdAdapter.encode(it)
      }.let { bindString(1, it) }
    }

    override fun toString(): String = "PromoCodeProcessingState.sq:subscriberByPromoCodeProcessingState"
  }
}
