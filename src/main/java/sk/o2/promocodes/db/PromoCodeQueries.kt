/*
 * Runs the promoCode table's SQL through a SqlDriver: a select filtered by subscriber, plus
 * insert, update and delete. Reads go through PromoCodesQuery, which decodes each cursor row with
 * the adapters and listens on the promoCode table. Each write runs its statement and then notifies
 * that table, so listening queries run again. Writes bind their parameters through
 * PromoCodeParamsBinder or an inline lambda, using the same adapters.
 */
package sk.o2.promocodes.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.PromoCode.Type
import sk.o2.promocodes.PromoCodeId
import sk.o2.subscriber.SubscriberId

public class PromoCodeQueries(
  driver: SqlDriver,
  public val adapter: PromoCode.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes 0 to 5 follow the SELECT column order. Every column except validToTimestamp and
   * assignedToMsisdn is read with !!, so a NULL in any other column throws.
   */
  public fun <T : Any> promoCodes(subscriberId: SubscriberId, mapper: (
    id: PromoCodeId,
    value: String,
    validToTimestamp: Long?,
    type: Type,
    assignedToMsisdn: Msisdn?,
    subscriberId: SubscriberId,
  ) -> T): Query<T> = PromoCodesQuery(subscriberId) { cursor ->
    mapper(
      adapter.promoCodeIdAdapter.decode(cursor.getString(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2),
      adapter.typeAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)?.let { adapter.msisdnAdapter.decode(it) },
      adapter.subscriberIdAdapter.decode(cursor.getString(5)!!)
    )
  }

  /**
   * Maps each row straight into PromoCodes through its constructor reference.
   */
  public fun promoCodes(subscriberId: SubscriberId): Query<PromoCodes> = promoCodes(subscriberId,
      ::PromoCodes)

  public fun insert(
    id: PromoCodeId,
    value: String,
    validToTimestamp: Long?,
    type: Type,
    assignedToMsisdn: Msisdn?,
    subscriberId: SubscriberId,
  ) {
    // The number is the statement identifier given to the driver, and notifyQueries reuses it
    // below. 6 is the placeholder count, and this binder constructor selects mode 1, which binds
    // id first.
    driver.execute(-1_143_950_662, """
        |INSERT INTO promoCode(id, value, validToTimestamp, type, assignedToMsisdn, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6,
        PromoCodeParamsBinder(this, id, value, validToTimestamp, type, assignedToMsisdn, subscriberId))
    // Without this notification, observers of PromoCodesQuery would keep stale rows after an
    // insert.
    notifyQueries(-1_143_950_662) { emit -> emit("promoCode") }
  }

  public fun update(
    value: String,
    validToTimestamp: Long?,
    type: Type,
    assignedToMsisdn: Msisdn?,
    id: PromoCodeId,
    subscriberId: SubscriberId,
  ) {
    // Because the binder call starts with value, mode 0 is used, and id and subscriberId land on
    // the WHERE placeholders. If no row matches both, zero rows change.
    driver.execute(1_721_390_015, """
        |UPDATE promoCode SET value=?, validToTimestamp=?, type=?, assignedToMsisdn=?
        |WHERE id=? AND subscriberId=?
        """.trimMargin(), 6,
        PromoCodeParamsBinder(value, validToTimestamp, this, type, assignedToMsisdn, id, subscriberId))
    notifyQueries(1_721_390_015) { emit -> emit("promoCode") }
  }

  /**
   * A row is removed only when its id and its subscriberId both match.
   */
  public fun delete(id: PromoCodeId, subscriberId: SubscriberId) {
    driver.execute(-308_614_447, "DELETE FROM promoCode WHERE id=? AND subscriberId=?", 2) {
      bindString(0, adapter.promoCodeIdAdapter.encode(id))
      bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(-308_614_447) { emit -> emit("promoCode") }
  }

  /**
   * Keeps subscriberId so that every execution binds it again. Listeners attach to the whole
   * promoCode table, so any write to that table notifies them, not only writes for this
   * subscriber.
   */
  public inner class PromoCodesQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("promoCode", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("promoCode", listener = listener)
    }

    /**
     * Binds the encoded subscriberId as the only parameter and hands each row to the mapper in
     * SELECT column order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = 116205479,
      sql = "SELECT id, value, validToTimestamp, type, assignedToMsisdn, subscriberId FROM promoCode WHERE subscriberId=?",
      mapper = mapper,
      parameters = 1
    ) {
        bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
      }

    override fun toString(): String = "PromoCode.sq:promoCodes"
  }
}
