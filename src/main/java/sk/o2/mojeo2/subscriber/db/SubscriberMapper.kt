/*
 * Turns one row of a subscriber query result into a value the caller chooses. The invoke method
 * reads the 22 columns at indices 0 to 21 of the current cursor row. It decodes each one through
 * the adapters held by queries.SubscriberAdapter, or through IntColumnAdapter, and passes them in
 * the same order to the stored 22-argument function, returning that function's result. The kind
 * field picks a branch, but every branch reads the same columns the same way, so the result does
 * not depend on kind. The cursor must already sit on a row when invoke is called.
 */
package sk.o2.mojeo2.subscriber.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function22
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.subscriber.BusinessType
import sk.o2.mojeo2.subscriber.InvoiceProfile
import sk.o2.mojeo2.subscriber.NetworkZone
import sk.o2.mojeo2.subscriber.SsoAccount
import sk.o2.mojeo2.subscriber.SubscriberType
import sk.o2.mojeo2.subscriber.Tariff
import sk.o2.subscriber.Credit

/**
 * The function's parameter order is the contract: argument n receives the value read from column
 * n. Changing the query's column order therefore needs matching changes to both the indices here
 * and the function.
 */
internal class SubscriberMapper(
    private val function: Function22<Any?, Any?, Any?, Boolean, Boolean, Boolean, Tariff?, Long?, Long?, NetworkZone?, SubscriberType?, @kotlin.ParameterName(name = "credit") Credit?, @kotlin.ParameterName(name = "invoiceProfile") InvoiceProfile?, Long?, Long?, Long?, Boolean?, Double?, SsoAccount?, Int?, Any?, BusinessType?, Any?>,
    private val queries: SubscriberQueries,
    private val kind: Int,
) : Function1<SqlCursor, Any?> {
  override fun invoke(cursor: SqlCursor): Any? = when (kind) {
      0 -> {
          val adapter = queries.SubscriberAdapter
          // The first three columns, and column 20, are read through ApprovalsUtils.readIdColumn
          // with their own adapter rather than a plain getter followed by decode. Their decoded
          // values reach the function typed as Any?.
          val subscriber_id = ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter)
          val msisdn = ApprovalsUtils.readIdColumn(cursor, 1, adapter.msisdnAdapter)
          val groups = ApprovalsUtils.readIdColumn(cursor, 2, adapter.permissionsAdapter)
          // The !! makes columns 3 to 5 required: a NULL in any of them throws a
          // NullPointerException before the function is called. The Long, Double and later Boolean
          // columns pass null through unchanged.
          val is_active = cursor.getBoolean(3)!!
          val is_test = cursor.getBoolean(4)!!
          val is_blocked = cursor.getBoolean(5)!!
          // The ?.let calls the decoder only for a non-null string, so a NULL tariff column yields
          // null without touching the adapter. Columns 9 to 12, 18 and 21 follow the same rule.
          val tariff = cursor.getString(6)?.let { adapter.tariffAdapter.decode(it) }
          // Plain Long columns 7, 8 and 13 to 15 are passed as stored, with no adapter, nulls
          // included.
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
          // Rank is stored as a Long and narrowed to Int by IntColumnAdapter, so a stored 7L
          // reaches the function as 7. A NULL stays null.
          val rank = cursor.getLong(19)?.let { IntColumnAdapter.decode(it) }
          val customer_id = ApprovalsUtils.readIdColumn(cursor, 20, adapter.customerIdAdapter)
          val business_type = cursor.getString(21)?.let { adapter.businessTypeAdapter.decode(it) }
          function(subscriber_id, msisdn, groups, is_active, is_test, is_blocked, tariff, created_at, modified_at, network_zone, subscriber_type, credit, invoice_profile, cycle_start, cycle_end, last_charge, auto_renew, balance, sso_account, rank, customer_id, business_type)
      }
      // Kind 1 repeats the kind 0 reads and decoding exactly.
      1 -> {
          val adapter = queries.SubscriberAdapter
          val subscriber_id = ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter)
          val msisdn = ApprovalsUtils.readIdColumn(cursor, 1, adapter.msisdnAdapter)
          val groups = ApprovalsUtils.readIdColumn(cursor, 2, adapter.permissionsAdapter)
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
          val rank = cursor.getLong(19)?.let { IntColumnAdapter.decode(it) }
          val customer_id = ApprovalsUtils.readIdColumn(cursor, 20, adapter.customerIdAdapter)
          val business_type = cursor.getString(21)?.let { adapter.businessTypeAdapter.decode(it) }
          function(subscriber_id, msisdn, groups, is_active, is_test, is_blocked, tariff, created_at, modified_at, network_zone, subscriber_type, credit, invoice_profile, cycle_start, cycle_end, last_charge, auto_renew, balance, sso_account, rank, customer_id, business_type)
      }
      else -> {
          // Any kind other than 0 or 1 lands here and still reads the row exactly as above.
          val adapter = queries.SubscriberAdapter
          val subscriber_id = ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter)
          val msisdn = ApprovalsUtils.readIdColumn(cursor, 1, adapter.msisdnAdapter)
          val groups = ApprovalsUtils.readIdColumn(cursor, 2, adapter.permissionsAdapter)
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
          val rank = cursor.getLong(19)?.let { IntColumnAdapter.decode(it) }
          val customer_id = ApprovalsUtils.readIdColumn(cursor, 20, adapter.customerIdAdapter)
          val business_type = cursor.getString(21)?.let { adapter.businessTypeAdapter.decode(it) }
          function(subscriber_id, msisdn, groups, is_active, is_test, is_blocked, tariff, created_at, modified_at, network_zone, subscriber_type, credit, invoice_profile, cycle_start, cycle_end, last_charge, auto_renew, balance, sso_account, rank, customer_id, business_type)
      }
    }
}
