/*
 * Runs the write statements for the nbo table, each aimed at one offer id and one subscriber id,
 * and notifies listeners after each write. Every method passes the driver a fixed integer
 * identifier, the SQL text, the placeholder count and a binder. The binder encodes typed values
 * through the adapter held here, which the binder classes reach through their queries reference.
 * After the statement runs, notifyQueries is called with the same identifier and emits the table
 * name nbo, so queries registered on that table can rerun.
 */
package sk.o2.nbo.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.nbo.NboAnswer
import sk.o2.nbo.NboId
import sk.o2.subscriber.SubscriberId

class NboQueries(
  driver: SqlDriver,
  val adapter: Nbo.Adapter,
) : TransacterImpl(driver) {
  /**
   * Inserts a new row without naming processing, seen or answered, so the schema defaults set each
   * to 0; a second insert with the same id and subscriberId pair violates the table's primary key.
   */
  public fun insertNbo(
    nboId: NboId,
    backgroundColour: String?,
    backgroundImageUrl: String?,
    label: String?,
    header: String?,
    subHeader: String?,
    content: String?,
    offerRestrictedPeriod: Long?,
    operation: sk.o2.nbo.Nbo.Operation?,
    acceptActionUrl: String?,
    detailActionLabel: String?,
    answers: List<NboAnswer>,
    priority: Long,
    displayType: sk.o2.nbo.Nbo.DisplayType?,
    storiesId: String?,
    logoImageUrl: String?,
    source: sk.o2.nbo.Nbo.Source,
    validToTimestamp: Long?,
    subscriberId: SubscriberId,
  ) {
    // Twenty columns are listed but only nineteen values are bound, because text always receives
    // the literal empty string.
    driver.execute(1_605_447_017, """
        |INSERT INTO nbo(id, backgroundColour, backgroundImageUrl, label, header, subHeader, content, text,
        |offerRestrictedPeriod, operation, acceptActionUrl, detailActionLabel, answers, priority, displayType, storiesId, logoImageUrl, source, validToTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?, ?, '',?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 19, NboInsertBinder(this, nboId, backgroundColour, backgroundImageUrl, label,
        header, subHeader, content, offerRestrictedPeriod, operation, acceptActionUrl,
        detailActionLabel, answers, priority, displayType, storiesId, logoImageUrl, source,
        validToTimestamp, subscriberId))
    // Emits nbo so that listeners on queries over that table learn of the change.
    notifyQueries(1_605_447_017) { emit ->
      emit("nbo")
    }
  }

  /**
   * Rewrites the offer's columns, leaving seen and answered as they are.
   */
  public fun updateNbo(
    backgroundColour: String?,
    backgroundImageUrl: String?,
    label: String?,
    header: String?,
    subHeader: String?,
    content: String?,
    offerRestrictedPeriod: Long?,
    operation: sk.o2.nbo.Nbo.Operation?,
    acceptActionUrl: String?,
    detailActionLabel: String?,
    answers: List<NboAnswer>,
    priority: Long,
    displayType: sk.o2.nbo.Nbo.DisplayType?,
    storiesId: String?,
    logoImageUrl: String?,
    source: sk.o2.nbo.Nbo.Source,
    validToTimestamp: Long?,
    processing: Boolean,
    nboId: NboId,
    subscriberId: SubscriberId,
  ) {
    // Placeholders run as the column values, then processing, then id and subscriberId for the
    // WHERE clause, and NboUpdateBinder must match this index for index; a pair with no row
    // updates nothing.
    driver.execute(-1_175_792_675,
        "UPDATE nbo SET backgroundColour=?, backgroundImageUrl=?, label=?, header=?, subHeader=?, content=?,\nofferRestrictedPeriod=?, operation=?, acceptActionUrl=?, detailActionLabel=?, answers=?, priority=?, displayType=?, storiesId=?, logoImageUrl=?, source=?, validToTimestamp=?, processing=?\nWHERE id=? AND subscriberId=?",
        20, NboUpdateBinder(backgroundColour, backgroundImageUrl, label, header, subHeader, content,
        offerRestrictedPeriod, operation, acceptActionUrl, detailActionLabel, this, answers, priority,
        displayType, storiesId, logoImageUrl, source, validToTimestamp, processing, nboId, subscriberId))
    notifyQueries(-1_175_792_675) { emit -> emit("nbo") }
  }

  /**
   * Sets only processing, binding inline in this order: the flag, the encoded offer id, then the
   * encoded subscriber id.
   */
  public fun updateIsProcessing(processing: Boolean, nboId: NboId, subscriberId: SubscriberId) {
    driver.execute(1_487_204_561, "UPDATE nbo SET processing=? WHERE id=? AND subscriberId=?", 3) {
      bindBoolean(0, processing)
      bindString(1, adapter.idAdapter.encode(nboId))
      bindString(2, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(1_487_204_561) { emit -> emit("nbo") }
  }

  /**
   * Marks the offer answered; the flag is always true.
   */
  public fun insertAnswered(answered: Boolean, nboId: NboId, subscriberId: SubscriberId) {
    driver.execute(-702_318_446, "UPDATE nbo SET answered=? WHERE id=? AND subscriberId=?", 3) {
      bindBoolean(0, answered)
      bindString(1, adapter.idAdapter.encode(nboId))
      bindString(2, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-702_318_446) { emit -> emit("nbo") }
  }

  public fun updateIsSeenByNboIdAndSubscriberId(nboId: NboId, subscriberId: SubscriberId) {
    // seen is written as the literal 1, so only the two keys bind; variant 1 of
    // NboSubscriberBinder puts them at indices 0 and 1.
    driver.execute(655_930_217, "UPDATE nbo SET seen=1 WHERE id=? AND subscriberId=?", 2,
        NboSubscriberBinder(this, nboId, subscriberId, 1))
    notifyQueries(655_930_217) { emit -> emit("nbo") }
  }

  public fun deleteNbo(nboId: NboId, subscriberId: SubscriberId) {
    // Variant 2 falls through to the binder's else branch, which binds the same two keys as
    // variant 1.
    driver.execute(-1_938_665_308, "DELETE FROM nbo WHERE id=? AND subscriberId=?", 2,
        NboSubscriberBinder(this, nboId, subscriberId, 2))
    notifyQueries(-1_938_665_308) { emit -> emit("nbo") }
  }

  inner class AllNbosQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        throw NullPointerException()

    override fun addListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    override fun removeListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    override fun toString(): String = "Nbo.sq:allNbos"
  }

  inner class AllUnansweredNbosQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        throw NullPointerException()

    override fun addListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    override fun removeListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    override fun toString(): String = "Nbo.sq:allUnansweredNbos"
  }

  inner class NboByIdQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        throw NullPointerException()

    override fun addListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    override fun removeListener(listener: Query.Listener) {
      throw NullPointerException()
    }

    override fun toString(): String = "Nbo.sq:nboById"
  }
}
