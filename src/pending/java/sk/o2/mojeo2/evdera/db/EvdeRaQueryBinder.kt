/*
 * Turns query objects into parameter bindings, or a cursor row into an Explanation, depending on
 * caseIndex. Case 0 maps a row, while cases 1 to 4 and the else branch bind a query's fields into
 * a prepared statement and return Unit. The secondary constructors fix the layout: the
 * one-argument form builds case 0, and the three-argument form builds the query-first cases.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.evdera.InvoiceExplanation

/**
 * The meaning of first and second depends on caseIndex. Cases 1 to 4 expect first = query and
 * second = EvdeRaQueries. The else case expects them the other way round, so it must be built with
 * the primary constructor.
 */
class EvdeRaQueryBinder(
  val caseIndex: Int,
  val first: Any?,
  val second: Any?
) : (Any?) -> Any? {

  constructor(queries: EvdeRaQueries) : this(
    0,
    { explanation: InvoiceExplanation? -> Explanation(explanation) },
    queries
  )

  constructor(queries: EvdeRaQueries, query: Query<*>, caseIndex: Int) : this(caseIndex, query, queries)

  override fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val queries = second as EvdeRaQueries
        val cursor = p1 as SqlCursor
        // A NULL column skips the adapter and gives Explanation(null).
        val explanation = cursor.getString(0)?.let(queries.evdeRaAdapter.explanationAdapter::a)
        return Explanation(explanation)
      }
      1 -> {
        val queries = second as EvdeRaQueries
        val query = first as EvdeRaQueries.AllFinDocsQuery<*>
        val statement = p1 as SqlPreparedStatement
        statement.bindString(0, queries.evdeRaAdapter.subscriberIdAdapter.b(query.subscriberId))
      }
      2 -> {
        val queries = second as EvdeRaQueries
        val query = first as EvdeRaQueries.ExplanationQuery<*>
        val statement = p1 as SqlPreparedStatement
        val evdeRaAdapter = queries.evdeRaAdapter
        // Cases 2 and 3 bind alike, with the document id at 0 and the subscriber id at 1.
        statement.bindString(0, evdeRaAdapter.idAdapter.b(query.evdeRaId))
        statement.bindString(1, evdeRaAdapter.subscriberIdAdapter.b(query.subscriberId))
      }
      3 -> {
        val queries = second as EvdeRaQueries
        val query = first as EvdeRaQueries.EvdeRaByIdQuery<*>
        val statement = p1 as SqlPreparedStatement
        val evdeRaAdapter = queries.evdeRaAdapter
        statement.bindString(0, evdeRaAdapter.idAdapter.b(query.evdeRaId))
        statement.bindString(1, evdeRaAdapter.subscriberIdAdapter.b(query.subscriberId))
      }
      4 -> {
        val query = first as EvdeRaQueries.HasAnyUnseenUnpaidQuery<*>
        val evdeRaAdapter = (second as EvdeRaQueries).evdeRaAdapter
        val statement = p1 as SqlPreparedStatement
        // Types fill indexes 0 to n-1 and the subscriber id goes last at n, so with two types the
        // id lands at 2 and with none at 0. The statement must be built with types.size + 1
        // parameters in this order.
        var index = 0
        for (type in query.types) {
          statement.bindString(index, evdeRaAdapter.typeAdapter.b(type))
          index++
        }
        statement.bindString(index, evdeRaAdapter.subscriberIdAdapter.b(query.subscriberId))
      }
      else -> {
        // Reached by any caseIndex other than 0 to 4, with queries in first and the query in
        // second.
        val queries = first as EvdeRaSyncTimestampQueries
        val query = second as EvdeRaSyncTimestampQueries.SyncTimestampQuery<*>
        val statement = p1 as SqlPreparedStatement
        statement.bindString(0, queries.syncTimestampAdapter.subscriberIdAdapter.b(query.subscriberId))
      }
    }
    return Unit
  }
}
