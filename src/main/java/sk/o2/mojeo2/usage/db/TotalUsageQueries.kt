/*
 * Reads, inserts and deletes totalUsage rows keyed by subscriber through a SqlDriver. usage
 * returns a Query whose UsageQuery runs the SELECT only when executed and maps cursor columns by
 * position. insert and delete change the table and then call notifyQueries with the table name,
 * which reaches the listeners UsageQuery registered on "totalUsage" so observed results refresh.
 * The SELECT column order, the cursor indexes and UsageParamsBinder's bind indexes must stay
 * aligned.
 */
package sk.o2.mojeo2.usage.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.usage.OtherCharge
import sk.o2.subscriber.SubscriberId

public class TotalUsageQueries(
  driver: SqlDriver,
  internal val adapter: TotalUsage.Adapter,
) : TransacterImpl(driver) {
  /**
   * Lets callers build any type from the matching row; each cursor index is the column's position
   * in the SELECT, and !! throws if a column comes back null. For example, index 6 is
   * otherCharges, decoded from its string form before the mapper sees it.
   */
  public fun <T : Any> usage(subscriberId: SubscriberId, mapper: (
    dataBytes: Long,
    dataPrice: Double,
    callSeconds: Long,
    callPrice: Double,
    messagesCount: Long,
    messagesPrice: Double,
    otherCharges: List<OtherCharge>,
    otherChargesPrice: Double,
    generatedTimestamp: Long,
    discountOtherPrice: Double,
    addonPackagePrice: Double,
    dataNonFreeBytes: Long,
    dataNonFreePrice: Double,
    voiceNonFreeSeconds: Long,
    voiceNonFreePrice: Double,
    smsMmsNonFreeCount: Long,
    smsMmsNonFreePrice: Double,
    subscriberId: SubscriberId,
  ) -> T): Query<T> = UsageQuery(subscriberId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getDouble(1)!!,
      cursor.getLong(2)!!,
      cursor.getDouble(3)!!,
      cursor.getLong(4)!!,
      cursor.getDouble(5)!!,
      adapter.otherChargesAdapter.decode(cursor.getString(6)!!),
      cursor.getDouble(7)!!,
      cursor.getLong(8)!!,
      cursor.getDouble(9)!!,
      cursor.getDouble(10)!!,
      cursor.getLong(11)!!,
      cursor.getDouble(12)!!,
      cursor.getLong(13)!!,
      cursor.getDouble(14)!!,
      cursor.getLong(15)!!,
      cursor.getDouble(16)!!,
      adapter.subscriberIdAdapter.decode(cursor.getString(17)!!)
    )
  }

  /**
   * Passes the columns into TotalUsage in the same order, so reordering one side alone would
   * silently swap same-typed values such as two Doubles.
   */
  public fun usage(subscriberId: SubscriberId): Query<TotalUsage> = usage(subscriberId, {
      dataBytes, dataPrice, callSeconds, callPrice, messagesCount, messagesPrice, otherCharges,
      otherChargesPrice, generatedTimestamp, discountOtherPrice, addonPackagePrice, dataNonFreeBytes,
      dataNonFreePrice, voiceNonFreeSeconds, voiceNonFreePrice, smsMmsNonFreeCount,
      smsMmsNonFreePrice, subscriberId ->
    TotalUsage(
      dataBytes,
      dataPrice,
      callSeconds,
      callPrice,
      messagesCount,
      messagesPrice,
      otherCharges,
      otherChargesPrice,
      generatedTimestamp,
      discountOtherPrice,
      addonPackagePrice,
      dataNonFreeBytes,
      dataNonFreePrice,
      voiceNonFreeSeconds,
      voiceNonFreePrice,
      smsMmsNonFreeCount,
      smsMmsNonFreePrice,
      subscriberId
    )
  })

  /**
   * Writes one row for the subscriber; the values are bound by UsageParamsBinder in column order.
   */
  public fun insert(
    dataBytes: Long,
    dataPrice: Double,
    callSeconds: Long,
    callPrice: Double,
    messagesCount: Long,
    messagesPrice: Double,
    otherCharges: List<OtherCharge>,
    otherChargesPrice: Double,
    generatedTimestamp: Long,
    discountOtherPrice: Double,
    addonPackagePrice: Double,
    dataNonFreeBytes: Long,
    dataNonFreePrice: Double,
    voiceNonFreeSeconds: Long,
    voiceNonFreePrice: Double,
    smsMmsNonFreeCount: Long,
    smsMmsNonFreePrice: Double,
    subscriberId: SubscriberId,
  ) {
    // Eighteen placeholders match the count of 18 passed to the driver; the binder receives this
    // instance so it can encode otherCharges and subscriberId with the shared adapter.
    driver.execute(1433712071, """
        |INSERT INTO totalUsage(dataBytes, dataPrice, callSeconds, callPrice, messagesCount,
        |messagesPrice, otherCharges, otherChargesPrice, generatedTimestamp, discountOtherPrice,
        |addonPackagePrice, dataNonFreeBytes, dataNonFreePrice, voiceNonFreeSeconds, voiceNonFreePrice,
        |smsMmsNonFreeCount, smsMmsNonFreePrice, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 18, UsageParamsBinder(dataBytes, dataPrice, callSeconds, callPrice,
        messagesCount, messagesPrice, this, otherCharges, otherChargesPrice, generatedTimestamp,
        discountOtherPrice, addonPackagePrice, dataNonFreeBytes, dataNonFreePrice, voiceNonFreeSeconds,
        voiceNonFreePrice, smsMmsNonFreeCount, smsMmsNonFreePrice, subscriberId))
    // Runs after the write with the statement's identifier and notifies listeners on totalUsage,
    // so observed usage queries re-run.
    notifyQueries(1433712071) { emit -> emit("totalUsage") }
  }

  public fun delete(subscriberId: SubscriberId) {
    // Removes every row with this subscriber id; the id is encoded with the same adapter used on
    // insert and select, so the string comparison matches.
    driver.execute(-1680340339, "DELETE FROM totalUsage WHERE subscriberId = ?", 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-1680340339) { emit -> emit("totalUsage") }
  }

  private inner class UsageQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * LIMIT 1 lets at most one row reach the mapper even if several rows share the subscriber id;
     * no match yields an empty result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1154013856,
        """
    |SELECT dataBytes,
    |       dataPrice,
    |       callSeconds,
    |       callPrice,
    |       messagesCount,
    |       messagesPrice,
    |       otherCharges,
    |       otherChargesPrice,
    |       generatedTimestamp,
    |       discountOtherPrice,
    |       addonPackagePrice,
    |       dataNonFreeBytes,
    |       dataNonFreePrice,
    |       voiceNonFreeSeconds,
    |       voiceNonFreePrice,
    |       smsMmsNonFreeCount,
    |       smsMmsNonFreePrice,
    |       subscriberId FROM totalUsage WHERE subscriberId=? LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0,adapter.subscriberIdAdapter.encode(subscriberId))
    }

    /**
     * Registers on the table name, the same key that insert and delete pass to notifyQueries.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("totalUsage", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("totalUsage", listener = listener)
    }

    override fun toString(): String = "TotalUsage.sq:usage"
  }
}
