/*
 * Reads one database row into whatever the supplied mapper builds. Columns 0 to 18 are fetched by
 * position, decoded through the adapters on queries where needed, and passed in the same order to
 * mapper, whose result is returned. The column order must match EvdeRaInsertBinder's parameter
 * order.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DbEvdeRaType
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.subscriber.SubscriberId

/**
 * mapper takes 19 positional values, and its parameter names are labels only: known reads column
 * 2, which the insert binder fills from enabled.
 */
class EvdeRaRowMapper(
  val mapper: (
    id: EvdeRaId,
    amount: Double,
    known: Boolean,
    type: DbEvdeRaType,
    items: List<*>?,
    amountDue: Double?,
    startDate: Long?,
    endDate: Long?,
    attachment: Attachment?,
    fullyProcessed: Boolean?,
    hasExplanation: Boolean?,
    invoiceReference: String?,
    periodFrom: Long?,
    periodTo: Long?,
    firstSeen: Long?,
    isUserBill: Boolean?,
    subscriberId: SubscriberId,
    status: DocumentStatus?,
    execution: PaymentExecution?
  ) -> Any?,
  val queries: EvdeRaQueries,
  val caseIndex: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    // Both branches run the same reads, so caseIndex does not change the result.
    when (caseIndex) {
      0 -> {
        val cursor = p1 as SqlCursor
        // Columns 0, 3 and 16 are read through ApprovalsUtils.readIdColumn with their adapters;
        // the rest use plain cursor getters.
        val evdeRaAdapter = queries.evdeRaAdapter
        // Columns 1 and 2 use !!, so a NULL amount or known flag throws instead of reaching
        // mapper. Text columns 4, 8, 17 and 18 are decoded only when non-null, so a NULL there
        // reaches mapper as null.
        return mapper(
          ApprovalsUtils.readIdColumn(cursor, 0, evdeRaAdapter.idAdapter),
          cursor.getDouble(1)!!,
          cursor.getBoolean(2)!!,
          ApprovalsUtils.readIdColumn(cursor, 3, evdeRaAdapter.typeAdapter),
          cursor.getString(4)?.let(evdeRaAdapter.itemsAdapter::a),
          cursor.getDouble(5),
          cursor.getLong(6),
          cursor.getLong(7),
          cursor.getString(8)?.let(evdeRaAdapter.attachmentAdapter::a),
          cursor.getBoolean(9),
          cursor.getBoolean(10),
          cursor.getString(11),
          cursor.getLong(12),
          cursor.getLong(13),
          cursor.getLong(14),
          cursor.getBoolean(15),
          ApprovalsUtils.readIdColumn(cursor, 16, evdeRaAdapter.subscriberIdAdapter),
          cursor.getString(17)?.let(evdeRaAdapter.documentStatusAdapter::a),
          cursor.getString(18)?.let(evdeRaAdapter.paymentAdapter::a)
        )
      }
      else -> {
        val cursor = p1 as SqlCursor
        val evdeRaAdapter = queries.evdeRaAdapter
        return mapper(
          ApprovalsUtils.readIdColumn(cursor, 0, evdeRaAdapter.idAdapter),
          cursor.getDouble(1)!!,
          cursor.getBoolean(2)!!,
          ApprovalsUtils.readIdColumn(cursor, 3, evdeRaAdapter.typeAdapter),
          cursor.getString(4)?.let(evdeRaAdapter.itemsAdapter::a),
          cursor.getDouble(5),
          cursor.getLong(6),
          cursor.getLong(7),
          cursor.getString(8)?.let(evdeRaAdapter.attachmentAdapter::a),
          cursor.getBoolean(9),
          cursor.getBoolean(10),
          cursor.getString(11),
          cursor.getLong(12),
          cursor.getLong(13),
          cursor.getLong(14),
          cursor.getBoolean(15),
          ApprovalsUtils.readIdColumn(cursor, 16, evdeRaAdapter.subscriberIdAdapter),
          cursor.getString(17)?.let(evdeRaAdapter.documentStatusAdapter::a),
          cursor.getString(18)?.let(evdeRaAdapter.paymentAdapter::a)
        )
      }
    }
  }
}
