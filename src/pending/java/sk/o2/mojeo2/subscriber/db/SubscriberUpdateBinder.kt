/*
 * Binds the new column values of an existing subscriber row to parameters 0 to 19 of a prepared
 * statement, and the row's subscriber id to parameter 20, after all the column values. Encoding
 * uses the same adapters as the insert binder. No customer id is bound. Indices 0 to 18 hold the
 * same columns as insert indices 1 to 19, and business type moves to 19.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.Credit
import sk.o2.subscriber.SubscriberId

internal class SubscriberUpdateBinder(
  private val queries: SubscriberQueries,
  private val msisdn: Msisdn,
  private val groups: Set<String>,
  private val isActive: Boolean,
  private val isTest: Boolean,
  private val tariff: Tariff?,
  private val createdAt: Long?,
  private val modifiedAt: Long?,
  private val networkZone: NetworkZone?,
  private val subscriberType: SubscriberType,
  private val credit: Credit?,
  private val invoiceProfile: InvoiceProfile?,
  private val cycleStart: Long?,
  private val cycleEnd: Long?,
  private val lastCharge: Long?,
  private val autoRenew: Boolean?,
  private val balance: Double?,
  private val ssoAccount: SsoAccount?,
  private val rank: Int?,
  private val businessType: BusinessType?,
  private val subscriberId: SubscriberId,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(stmt: SqlPreparedStatement) {
      val adapter = queries.adapter
      stmt.bindString(0, adapter.msisdnAdapter.encode(msisdn))
      stmt.bindString(1, adapter.groupsAdapter.encode(groups))
      stmt.bindBoolean(2, isActive)
      stmt.bindBoolean(3, isTest)
      // Parameter 4 always receives true, since the constructor has no value for it, so every
      // update sets that column the same way.
      stmt.bindBoolean(4, true)
      stmt.bindString(5, tariff?.let { adapter.tariffAdapter.encode(it) })
      stmt.bindLong(6, createdAt)
      stmt.bindLong(7, modifiedAt)
      stmt.bindString(8, networkZone?.let { adapter.network_zoneAdapter.encode(it) })
      // Subscriber type is non-null in this binder, so it is always encoded, whereas the insert
      // binder allows null here.
      stmt.bindString(9, adapter.subscriber_typeAdapter.encode(subscriberType))
      stmt.bindString(10, credit?.let { adapter.creditAdapter.encode(it) })
      stmt.bindString(11, invoiceProfile?.let { adapter.invoice_profileAdapter.encode(it) })
      stmt.bindLong(12, cycleStart)
      stmt.bindLong(13, cycleEnd)
      stmt.bindLong(14, lastCharge)
      stmt.bindBoolean(15, autoRenew)
      stmt.bindDouble(16, balance)
      stmt.bindString(17, ssoAccount?.let { adapter.sso_accountAdapter.encode(it) })
      // Rank widens from Int to Long, for example 2 becomes 2L; null stays null.
      stmt.bindLong(18, rank?.let { IntColumnAdapter.encode(it) })
      stmt.bindString(19, businessType?.let { adapter.business_typeAdapter.encode(it) })
      stmt.bindString(20, adapter.subscriberIdAdapter.encode(subscriberId))
  }
}
