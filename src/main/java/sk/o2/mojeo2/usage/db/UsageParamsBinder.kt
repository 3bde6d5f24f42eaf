/*
 * TotalUsageQueries.insert hands an instance of this binder to driver.execute as the
 * statement-binding function. Scalar values bind directly at indexes 0 to 17. otherCharges and
 * subscriberId go through the adapter reached via the queries field, which is why queries sits in
 * the constructor but takes no index.
 */
package sk.o2.mojeo2.usage.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.usage.OtherCharge
import sk.o2.subscriber.SubscriberId

/**
 * Binds every column of a totalUsage row to a prepared statement.
 */
internal class UsageParamsBinder(
  @JvmField val dataBytes: Long,
    @JvmField val dataPrice: Double,
    @JvmField val callSeconds: Long,
    @JvmField val callPrice: Double,
    @JvmField val messagesCount: Long,
    @JvmField val messagesPrice: Double,
    @JvmField val queries: TotalUsageQueries,
    @JvmField val otherCharges: List<OtherCharge>,
    @JvmField val otherChargesPrice: Double,
  @JvmField val generatedTimestamp: Long,
    @JvmField val discountOtherPrice: Double,
    @JvmField val addonPackagePrice: Double,
    @JvmField val dataNonFreeBytes: Long,
    @JvmField val dataNonFreePrice: Double,
    @JvmField val voiceNonFreeSeconds: Long,
    @JvmField val voiceNonFreePrice: Double,
    @JvmField val smsMmsNonFreeCount: Long,
  @JvmField val smsMmsNonFreePrice: Double,
    @JvmField val subscriberId: SubscriberId,
): (SqlPreparedStatement) -> Unit {
  /**
   * Indexes follow the INSERT column list, not the constructor order. For example, otherCharges is
   * the eighth constructor argument but binds at index 6, the seventh placeholder.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindLong(0, dataBytes)
    statement.bindDouble(1, dataPrice)
    statement.bindLong(2, callSeconds)
    statement.bindDouble(3, callPrice)
    statement.bindLong(4, messagesCount)
    statement.bindDouble(5, messagesPrice)
    statement.bindString(6, queries.adapter.otherChargesAdapter.encode(otherCharges))
    statement.bindDouble(7, otherChargesPrice)
    statement.bindLong(8, generatedTimestamp)
    statement.bindDouble(9, discountOtherPrice)
    statement.bindDouble(10, addonPackagePrice)
    statement.bindLong(11, dataNonFreeBytes)
    statement.bindDouble(12, dataNonFreePrice)
    statement.bindLong(13, voiceNonFreeSeconds)
    statement.bindDouble(14, voiceNonFreePrice)
    statement.bindLong(15, smsMmsNonFreeCount)
    statement.bindDouble(16, smsMmsNonFreePrice)
    // Uses the same id encoding as delete and the usage SELECT, so stored and queried values
    // compare equal.
    statement.bindString(17, queries.adapter.subscriberIdAdapter.encode(subscriberId))
  }
}
