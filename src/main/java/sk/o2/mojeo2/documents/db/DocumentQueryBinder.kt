/*
 * Fills the placeholders of a prepared SQL statement for one of four lookups chosen by kind, and
 * is invoked with a SqlPreparedStatement. Each branch casts transacter and query to the types its
 * kind needs, so a mismatched pair throws ClassCastException. Ids are turned into strings by the
 * owning queries' column adapters before they are bound.
 */
package sk.o2.mojeo2.documents.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlPreparedStatement

// Binds the parameters of the query selected by kind.
internal class DocumentQueryBinder(
    val transacter: TransacterImpl,
    val query: Query<*>,
    val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val outer = transacter as DocumentQueries
        val inner = query as DocumentQueries.DocumentByIdQuery<*>
        val row = value as SqlPreparedStatement
        // Index 0 takes the document id and index 1 the subscriber id, so the statement's
        // placeholders must follow that order.
        row.bindString(0, outer.documentAdapter.idAdapter.encode(inner.id))
        row.bindString(1, outer.documentAdapter.subscriberIdAdapter.encode(inner.subscriberId))
      }
      1 -> {
        val outer = transacter as DocumentQueries
        val inner = query as DocumentQueries.DocumentsQuery<*>
        val row = value as SqlPreparedStatement
        row.bindString(0, outer.documentAdapter.subscriberIdAdapter.encode(inner.subscriberId))
      }
      2 -> {
        val outer = transacter as DocumentQueries
        val inner = query as DocumentQueries.HasAnyUnseenQuery<*>
        val row = value as SqlPreparedStatement
        row.bindString(0, outer.documentAdapter.subscriberIdAdapter.encode(inner.subscriberId))
      }
      else -> {
        val outer = transacter as DocumentSyncTimestampQueries
        val inner = query as DocumentSyncTimestampQueries.SyncTimestampQuery<*>
        val row = value as SqlPreparedStatement
        row.bindString(0, outer.documentSyncTimestampAdapter.subscriberIdAdapter.encode(inner.subscriberId))
      }
    }
  }
}
