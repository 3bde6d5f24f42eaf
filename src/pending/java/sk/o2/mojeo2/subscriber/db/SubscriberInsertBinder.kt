/*
 * Binds the values of one new subscriber row to parameters 0 to 21 of a prepared statement, in the
 * same column order the row mapper reads back. Values are encoded through the adapters held by
 * queries.adapter, and rank through IntColumnAdapter. The Booleans, Longs and the Double are bound
 * directly.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId

/**
 * Subscriber id, msisdn, groups, the three leading flags and customer id are non-null and always
 * bound; every other property may be null.
 */
internal class SubscriberInsertBinder(
  private val queries: SubscriberQueries,
  private val subscriberId: SubscriberId,
  private val msisdn: Msisdn,
  private val groups: Set<String>,
  private val isActive: Boolean,
  private val isTest: Boolean,
  private val isBlocked: Boolean,
  private val tariff: Tariff?,
  private val createdAt: Long?,
  private val modifiedAt: Long?,
  private val networkZone: NetworkZone?,
  private val subscriberType: SubscriberType?,
  private val credit: Credit?,
  private val invoiceProfile: InvoiceProfile?,
  private val cycleStart: Long?,
  private val cycleEnd: Long?,
  private val lastCharge: Long?,
  private val autoRenew: Boolean?,
  private val balance: Double?,
  private val ssoAccount: SsoAccount?,
  private val rank: Int?,
  private val customerId: CustomerId,
  private val businessType: BusinessType?,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(stmt: SqlPreparedStatement) {
      val adapter = queries.adapter
      stmt.bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
      stmt.bindString(1, adapter.msisdnAdapter.encode(msisdn))
      // The whole groups set is encoded by groupsAdapter into one string parameter.
      stmt.bindString(2, adapter.groupsAdapter.encode(groups))
      stmt.bindBoolean(3, isActive)
      stmt.bindBoolean(4, isTest)
      stmt.bindBoolean(5, isBlocked)
      // A null value skips the adapter through ?.let and binds null; every other optional encoded
      // column behaves the same way.
      stmt.bindString(6, tariff?.let { adapter.tariffAdapter.encode(it) })
      stmt.bindLong(7, createdAt)
      stmt.bindLong(8, modifiedAt)
      stmt.bindString(9, networkZone?.let { adapter.network_zoneAdapter.encode(it) })
      stmt.bindString(10, subscriberType?.let { adapter.subscriber_typeAdapter.encode(it) })
      stmt.bindString(11, credit?.let { adapter.creditAdapter.encode(it) })
      stmt.bindString(12, invoiceProfile?.let { adapter.invoice_profileAdapter.encode(it) })
      stmt.bindLong(13, cycleStart)
      stmt.bindLong(14, cycleEnd)
      stmt.bindLong(15, lastCharge)
      stmt.bindBoolean(16, autoRenew)
      stmt.bindDouble(17, balance)
      stmt.bindString(18, ssoAccount?.let { adapter.sso_accountAdapter.encode(it) })
      // Rank is widened to a Long for binding, so 7 is bound as 7L; null stays null.
      stmt.bindLong(19, rank?.let { IntColumnAdapter.encode(it) })
      stmt.bindString(20, adapter.customer_idAdapter.encode(customerId))
      stmt.bindString(21, businessType?.let { adapter.business_typeAdapter.encode(it) })
  }
}
