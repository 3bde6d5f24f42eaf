/*
 * Holds one row's values and binds all 19 of them in a single pass when invoked with a prepared
 * statement. The id, type, tags, attachment, subscriber id, status and execution go through the
 * adapters on queries; the rest bind as they are.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.DbEvdeRaType
import sk.o2.mojeo2.evdera.DocumentStatus
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.mojeo2.evdera.PaymentExecution
import sk.o2.subscriber.SubscriberId

/**
 * Binds one row for insertion. Parameters 0 to 18 follow the same column order that
 * EvdeRaRowMapper reads back. Reordering either side without the other mixes up fields.
 */
class EvdeRaInsertBinder(
  val queries: EvdeRaQueries,
  val id: EvdeRaId,
  val amount: Double,
  val enabled: Boolean,
  val type: DbEvdeRaType,
  val tags: List<*>?,
  val amountDue: Double?,
  val created: Long?,
  val updated: Long?,
  val attachment: Attachment?,
  val seen: Boolean?,
  val unpaid: Boolean?,
  val reference: String?,
  val startTime: Long?,
  val endTime: Long?,
  val syncTime: Long?,
  val hidden: Boolean?,
  val subscriberId: SubscriberId,
  val status: DocumentStatus?,
  val execution: PaymentExecution?
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // Non-null fields are always encoded; nullable ones use ?.let, so a null binds NULL without
    // calling the adapter.
    statement.bindString(0, queries.evdeRaAdapter.idAdapter.b(id))
    statement.bindDouble(1, amount)
    // Field names differ from EvdeRaRowMapper's parameter names, e.g. enabled here is known there;
    // only the index links them.
    statement.bindBoolean(2, enabled)
    statement.bindString(3, queries.evdeRaAdapter.typeAdapter.b(type))
    statement.bindString(4, tags?.let(queries.evdeRaAdapter.itemsAdapter::b))
    // Nullable numbers and flags are passed straight through, and a null becomes NULL.
    statement.bindDouble(5, amountDue)
    statement.bindLong(6, created)
    statement.bindLong(7, updated)
    statement.bindString(8, attachment?.let(queries.evdeRaAdapter.attachmentAdapter::b))
    statement.bindBoolean(9, seen)
    statement.bindBoolean(10, unpaid)
    statement.bindString(11, reference)
    statement.bindLong(12, startTime)
    statement.bindLong(13, endTime)
    statement.bindLong(14, syncTime)
    statement.bindBoolean(15, hidden)
    // This uses the same subscriber id encoding that EvdeRaQueryBinder binds when filtering by
    // subscriber.
    statement.bindString(16, queries.evdeRaAdapter.subscriberIdAdapter.b(subscriberId))
    statement.bindString(17, status?.let(queries.evdeRaAdapter.documentStatusAdapter::b))
    statement.bindString(18, execution?.let(queries.evdeRaAdapter.paymentAdapter::b))
  }
}
