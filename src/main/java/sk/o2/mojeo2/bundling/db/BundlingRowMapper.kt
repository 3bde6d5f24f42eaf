/*
 * Both the input and queries are typed Any? and cast inside each branch. The caller must pair kind
 * with a matching queries object and pass a SqlCursor or a SqlPreparedStatement to suit it, or the
 * cast throws ClassCastException.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils

class BundlingRowMapper(
    // 0 and 1 map cashback transaction rows, other values bind the avatars-by-tags query
    @JvmField val kind: Int,
    @JvmField val queries: Any?
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val queries = queries as BundlingCashbackTransactionQueries
                ApprovalsUtils.readIdColumn(
                    it as SqlCursor,
                    0,
                    queries.adapter.cashbackTransactionAdapter
                )
            }
            1 -> {
                val queries = queries as BundlingCashbackTransactionQueries
                ApprovalsUtils.readIdColumn(
                    it as SqlCursor,
                    0,
                    queries.adapter.cashbackTransactionAdapter
                )
            }
            else -> {
                val query = queries as BundlingAvatarQueries.AvatarsByTagsQuery<*>
                val statement = it as SqlPreparedStatement
                val tagsMask = query.tagsMask
                // The same tagsMask fills parameters 0 and 1, so both placeholders get it. A mask
                // of 5 binds 5 twice.
                statement.bindLong(0, tagsMask)
                statement.bindLong(1, tagsMask)
                Unit
            }
        }
    }
}
