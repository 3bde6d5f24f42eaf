/*
 * Adds set-returning execution to SQLDelight queries. executeAsSet maps every cursor row through
 * the query's mapper into an insertion-ordered set, so equal rows collapse into one entry.
 * mapToSet runs that on the given dispatcher for each query a Flow emits.
 */
package sk.o2.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

fun <RowData : Any> Query<RowData>.executeAsSet(): Set<RowData> =
    execute { cursor ->
        val result = LinkedHashSet<RowData>()
        while (cursor.next().value) {
            result.add(mapper(cursor))
        }
        QueryResult.Value(result)
    }.value

fun <RowData : Any> Flow<Query<RowData>>.mapToSet(
    context: CoroutineDispatcher
): Flow<Set<RowData>> =
    map { query ->
        withContext(context) { query.executeAsSet() }
    }
