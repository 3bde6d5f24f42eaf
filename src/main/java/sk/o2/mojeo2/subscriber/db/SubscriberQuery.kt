/*
 * Acts as either the parameter binder or the row mapper of a subscriber-by-id query, depending on
 * which constructor built it. The mapper constructor stores a 22-argument function and sets kind
 * 1; the binder constructor stores a SubscriberByIdQuery and sets kind 0. On a binder, invoke
 * takes a SqlPreparedStatement and binds the query's id at parameter 0. On a mapper, invoke takes
 * a SqlCursor, decodes columns 0 to 21 of the current row and returns the function's result.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.functions.Function22
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.subscriber.Credit

public class SubscriberQuery : Function1<Any?, Any?> {
  // 0 binds the subscriber id of a SubscriberByIdQuery, any other kind maps a cursor row
  private val kind: Int
  /**
   * Holds the function or the query, depending on kind. Because invoke casts it back by kind, kind
   * and target must always be set together, as both constructors do.
   */
  private val target: Any?
  private val queries: SubscriberQueries

  internal constructor(
    function: Function22<Any?, Any?, Any?, Boolean, Boolean, Boolean, Tariff?, Long?, Long?, NetworkZone?, SubscriberType?, Credit?, InvoiceProfile?, Long?, Long?, Long?, Boolean?, Double?, SsoAccount?, Int?, Any?, BusinessType?, Any?>,
    queries: SubscriberQueries,
  ) {
    kind = 1
    target = function
    this.queries = queries
  }

  internal constructor(
    queries: SubscriberQueries,
    query: SubscriberQueries.SubscriberByIdQuery<*>,
  ) {
    kind = 0
    this.queries = queries
    target = query
  }

  override fun invoke(arg: Any?): Any? = when (kind) {
      0 -> {
          val query = target as SubscriberQueries.SubscriberByIdQuery<*>
          // Passing anything other than a SqlPreparedStatement to a binder, or anything other than
          // a SqlCursor to a mapper, fails with a ClassCastException at these casts.
          val stmt = arg as SqlPreparedStatement
          stmt.bindString(0, queries.SubscriberAdapter.idAdapter.encode(query.id))
          // Returns Unit explicitly because the shared signature returns Any? and a binder has no
          // value to give back.
          Unit
      }
      else -> {
          @Suppress("UNCHECKED_CAST")
          val function = target as Function22<Any?, Any?, Any?, Boolean, Boolean, Boolean, Tariff?, Long?, Long?, NetworkZone?, SubscriberType?, Credit?, InvoiceProfile?, Long?, Long?, Long?, Boolean?, Double?, SsoAccount?, Int?, Any?, BusinessType?, Any?>
          val cursor = arg as SqlCursor
          val subscriber_id = ApprovalsUtils.readIdColumn(cursor, 0, queries.SubscriberAdapter.idAdapter)
          val adapter = queries.SubscriberAdapter
          val msisdn = ApprovalsUtils.readIdColumn(cursor, 1, adapter.msisdnAdapter)
          val groups = ApprovalsUtils.readIdColumn(cursor, 2, adapter.permissionsAdapter)
          // Columns 3 to 5 must be non-null here too; a NULL throws at the !! assertion before the
          // function runs.
          val is_active = cursor.getBoolean(3)!!
          val is_test = cursor.getBoolean(4)!!
          val is_blocked = cursor.getBoolean(5)!!
          val tariff = cursor.getString(6)?.let { adapter.tariffAdapter.decode(it) }
          val created_at = cursor.getLong(7)
          val modified_at = cursor.getLong(8)
          val network_zone = cursor.getString(9)?.let { adapter.networkZoneAdapter.decode(it) }
          val subscriber_type = cursor.getString(10)?.let { adapter.typeAdapter.decode(it) }
          val credit = cursor.getString(11)?.let { adapter.creditAdapter.decode(it) }
          val invoice_profile = cursor.getString(12)?.let { adapter.invoiceProfileAdapter.decode(it) }
          val cycle_start = cursor.getLong(13)
          val cycle_end = cursor.getLong(14)
          val last_charge = cursor.getLong(15)
          val auto_renew = cursor.getBoolean(16)
          val balance = cursor.getDouble(17)
          val sso_account = cursor.getString(18)?.let { adapter.ssoAccountAdapter.decode(it) }
          // Rank is narrowed from Long to Int, so 4L becomes 4 and NULL stays null.
          val rank = cursor.getLong(19)?.let { IntColumnAdapter.decode(it) }
          val customer_id = ApprovalsUtils.readIdColumn(cursor, 20, adapter.customerIdAdapter)
          val business_type = cursor.getString(21)?.let { adapter.businessTypeAdapter.decode(it) }
          function(subscriber_id, msisdn, groups, is_active, is_test, is_blocked, tariff, created_at, modified_at, network_zone, subscriber_type, credit, invoice_profile, cycle_start, cycle_end, last_charge, auto_renew, balance, sso_account, rank, customer_id, business_type)
      }
  }
}
