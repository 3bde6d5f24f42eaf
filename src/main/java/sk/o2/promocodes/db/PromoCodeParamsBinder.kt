/*
 * Binds the six promo code columns into a prepared statement as a function object, encoding the
 * typed values with the adapters of the PromoCodeQueries passed in. The public constructor that is
 * called sets the mode, and the mode sets the placeholder order. This lets the insert and update
 * statements each receive parameters in the order their SQL expects.
 */
package sk.o2.promocodes.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.msisdn.Msisdn
import sk.o2.promocodes.PromoCode.Type
import sk.o2.promocodes.PromoCodeId
import sk.o2.subscriber.SubscriberId

// Mode 0 binds the id and subscriber after the other columns, mode 1 binds the id first.
public class PromoCodeParamsBinder private constructor(
    public val mode: Int,
    public val queries: PromoCodeQueries,
    public val id: PromoCodeId,
    public val `value`: String,
    public val validToTimestamp: Long?,
    public val type: Type,
    public val msisdn: Msisdn?,
    public val subscriberId: SubscriberId,
) : (SqlPreparedStatement) -> Unit {
  /**
   * This constructor is chosen when the call starts with the value. Mode 0 matches the UPDATE
   * statement, where id and subscriberId fill the two WHERE placeholders last.
   */
  public constructor(
      `value`: String,
      validToTimestamp: Long?,
      queries: PromoCodeQueries,
      type: Type,
      msisdn: Msisdn?,
      id: PromoCodeId,
      subscriberId: SubscriberId,
  ) : this(0, queries, id, value, validToTimestamp, type, msisdn, subscriberId)

  /**
   * This constructor is chosen when the call starts with queries. Mode 1 follows the INSERT column
   * list, which puts id first.
   */
  public constructor(
      queries: PromoCodeQueries,
      id: PromoCodeId,
      `value`: String,
      validToTimestamp: Long?,
      type: Type,
      msisdn: Msisdn?,
      subscriberId: SubscriberId,
  ) : this(1, queries, id, value, validToTimestamp, type, msisdn, subscriberId)

  public override fun invoke(statement: SqlPreparedStatement) {
    when (mode) {
      0 -> {
        statement.bindString(0, value)
        // When validToTimestamp is null, it is bound as SQL NULL.
        statement.bindLong(1, validToTimestamp)
        statement.bindString(2, queries.adapter.typeAdapter.encode(type))
        // A null msisdn skips the adapter and binds SQL NULL, which leaves assignedToMsisdn empty.
        statement.bindString(3, msisdn?.let { queries.adapter.msisdnAdapter.encode(it) })
        statement.bindString(4, id.let { queries.adapter.promoCodeIdAdapter.encode(it) })
        statement.bindString(5, subscriberId.let { queries.adapter.subscriberIdAdapter.encode(it) })
      }
      else -> {
        statement.bindString(0, id.let { queries.adapter.promoCodeIdAdapter.encode(it) })
        statement.bindString(1, value)
        statement.bindLong(2, validToTimestamp)
        statement.bindString(3, queries.adapter.typeAdapter.encode(type))
        statement.bindString(4, msisdn?.let { queries.adapter.msisdnAdapter.encode(it) })
        statement.bindString(5, subscriberId.let { queries.adapter.subscriberIdAdapter.encode(it) })
      }
    }
  }
}
