/*
 * Binds the parameters of one of two approval queries into a prepared statement, picking the query
 * type by kind and encoding subscriber ids through the queries' adapter.
 */
package sk.o2.approvals.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlPreparedStatement

internal class ApprovalQueryBinder(
    val queries: ApprovalQueries,
    private val query: Query<*>,
    private val kind: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Kind 0 is cast to ApprovalByIdQuery and any other value to ApprovalsQuery, so a
        // mismatched query fails the cast.
        if (kind == 0) {
            val approvalByIdQuery = query as ApprovalQueries.ApprovalByIdQuery<*>
            val adapter = queries.adapter
            statement.bindString(0, approvalByIdQuery.id)
            statement.bindString(1, adapter.subscriberIdAdapter.encode(approvalByIdQuery.subscriberId))
        } else {
            val approvalsQuery = query as ApprovalQueries.ApprovalsQuery<*>
            statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(approvalsQuery.subscriberId))
        }
    }
}
