/*
 * Packs many callbacks into one class, and the integer kind fixed at construction picks the branch
 * that runs in invoke. Each binding branch fills the positional parameters of a
 * SqlPreparedStatement, encoding subscriber IDs, item IDs and mutation states through the adapters
 * on the queries object. Each mapper branch reads a SqlCursor row and passes the decoded columns
 * to a mapper function supplied by the caller. Every branch casts arg, context and p1 without
 * checking, so a kind that does not match what was stored fails with ClassCastException.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * Shared lambda for the promotion queries: binds statement parameters or maps
 * cursor rows, depending on [kind].
 */
class PromotionQueryBinder : (Any?) -> Any? {

    /**
     * Selects the branch in invoke. Any value outside 0 to 12, including the 13 used by
     * ScratchCardRefreshDayTransaction, falls to the else branch.
     */
    val kind: Int
    /**
     * Holds the query, mapper, subscriber ID or queries object, depending on kind. For kinds 7, 8
     * and the else branch it holds the queries object, while for all other kinds the queries
     * object sits in context.
     */
    val arg: Any?
    val context: Any?

    constructor(kind: Int, arg: Any?, context: Any?) {
        this.kind = kind
        this.arg = arg
        this.context = context
    }

    /**
     * Stores the queries object in context and the query in arg, which is the layout that kinds 0
     * to 6 expect.
     */
    constructor(queries: PromotionItemQueries, query: Query<*>, kind: Int) {
        this.kind = kind
        this.context = queries
        this.arg = query
    }

    /**
     * Always yields kind 9, which needs only the queries object and a subscriber ID.
     */
    constructor(queries: PromotionItemQueries, subscriberId: SubscriberId) {
        this.kind = 9
        this.context = queries
        this.arg = subscriberId
    }

    /**
     * The suppression covers the casts of arg to function types in kinds 10 to 12. Their parameter
     * and return types are erased, so those casts cannot verify them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            val query = this.arg as PromotionItemQueries.HasAnyProcessingQuery<*>
            val adapter = (this.context as PromotionItemQueries).promotionItemAdapter
            val statement = p1 as SqlPreparedStatement
            var index = 0
            // Each mutation state takes the next position starting at 0, and a null state binds
            // NULL. The subscriber ID then takes the first free position. With three states, the
            // states sit at 0, 1 and 2 and the subscriber ID at 3; with no states, the subscriber
            // ID binds at 0.
            for (state in query.mutationStates) {
                val next = index + 1
                statement.bindString(index, state?.let { adapter.mutationStateAdapter.encode(it) })
                index = next
            }
            statement.bindString(index, adapter.subscriberIdAdapter.encode(query.subscriberId))
        }
        1 -> {
            val queries = this.context as PromotionItemQueries
            val query = this.arg as PromotionItemQueries.HasAnyUnseenOrUnscratchedQuery<*>
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, queries.promotionItemAdapter.subscriberIdAdapter.encode(query.subscriberId))
            statement.bindLong(1, query.validToTimestamp)
        }
        2 -> {
            val query = this.arg as PromotionItemQueries.ProcessingPromotionItemsQuery<*>
            val adapter = (this.context as PromotionItemQueries).promotionItemAdapter
            val statement = p1 as SqlPreparedStatement
            var index = 0
            // Uses the same layout as kind 0: the states fill positions from 0 upward and the
            // subscriber ID follows right after them.
            for (state in query.mutationStates) {
                val next = index + 1
                statement.bindString(index, state?.let { adapter.mutationStateAdapter.encode(it) })
                index = next
            }
            statement.bindString(index, adapter.subscriberIdAdapter.encode(query.subscriberId))
        }
        3 -> {
            val queries = this.context as PromotionItemQueries
            val query = this.arg as PromotionItemQueries.PromotionItemByIdQuery<*>
            val statement = p1 as SqlPreparedStatement
            val adapter = queries.promotionItemAdapter
            statement.bindString(0, adapter.idAdapter.encode(query.id))
            statement.bindString(1, adapter.subscriberIdAdapter.encode(query.subscriberId))
        }
        4 -> {
            val query = this.arg as PromotionItemQueries.PromotionItemByMutationIdQuery<*>
            val adapter = (this.context as PromotionItemQueries).promotionItemAdapter
            val statement = p1 as SqlPreparedStatement
            val state = query.state
            // Both values may be null. A null state or mutation ID is bound as NULL and is never
            // passed to its adapter.
            statement.bindString(0, state?.let { adapter.mutationStateAdapter.encode(it) })
            val mutationId = query.mutationId
            statement.bindString(1, mutationId?.let { adapter.mutationIdAdapter.encode(it) })
        }
        5 -> {
            val queries = this.context as PromotionItemQueries
            val query = this.arg as PromotionItemQueries.PromotionItemsQuery<*>
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, queries.promotionItemAdapter.subscriberIdAdapter.encode(query.subscriberId))
        }
        6 -> {
            val queries = this.context as PromotionItemQueries
            val query = this.arg as PromotionItemQueries.ValidPromotionItemsQuery<*>
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, queries.promotionItemAdapter.subscriberIdAdapter.encode(query.subscriberId))
            statement.bindLong(1, query.validToTimestamp)
        }
        7 -> {
            // Unlike kinds 0 to 6, arg here holds the queries object and context holds the query.
            // These kinds must therefore be built with the three-argument constructor in that
            // order.
            val queries = this.arg as PromotionItemSyncTimestampQueries
            val query = this.context as PromotionItemSyncTimestampQueries.SyncTimestampQuery<*>
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, queries.promotionItemSyncTimestampAdapter.subscriberIdAdapter.encode(query.subscriberId))
        }
        8 -> {
            val queries = this.arg as PromotionScratchCardRefreshDayQueries
            val query = this.context as PromotionScratchCardRefreshDayQueries.PromotionScratchCardRefreshDayQuery<*>
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(query.subscriberId))
        }
        9 -> {
            val queries = this.context as PromotionItemQueries
            val subscriberId = this.arg as SubscriberId
            val statement = p1 as SqlPreparedStatement
            // Binds three positions in a fixed order: the encoded NONE state at 0, the subscriber
            // ID at 1 and the encoded SENDING state at 2. Both states are constants from
            // DbMutationState, not caller input.
            statement.bindString(0, queries.promotionItemAdapter.mutationStateAdapter.encode(DbMutationState.NONE))
            statement.bindString(1, queries.promotionItemAdapter.subscriberIdAdapter.encode(subscriberId))
            statement.bindString(2, queries.promotionItemAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
        }
        10 -> {
            // Mapper kinds receive a SqlCursor rather than a statement, and invoke returns
            // whatever the caller's mapper returns for the current row.
            val mapper = this.arg as (Any?, Any?) -> Any?
            val queries = this.context as PromotionItemQueries
            val cursor = p1 as SqlCursor
            val promotionItemAdapter = queries.promotionItemAdapter
            val id = ApprovalsUtils.readIdColumn(cursor, 0, promotionItemAdapter.idAdapter)
            val subscriberIdAdapter = promotionItemAdapter.subscriberIdAdapter
            // Column 1 must hold text. A NULL there makes the !! throw NullPointerException before
            // the mapper runs.
            val subscriberIdText = cursor.getString(1)!!
            mapper(id, subscriberIdAdapter.decode(subscriberIdText))
        }
        11 -> {
            val mapper = this.arg as (Any?, Any?, Any?, Any?) -> Any?
            val queries = this.context as PromotionItemQueries
            val cursor = p1 as SqlCursor
            val promotionItemAdapter = queries.promotionItemAdapter
            val id = ApprovalsUtils.readIdColumn(cursor, 0, promotionItemAdapter.idAdapter)
            // Columns 1 and 2 are decoded only when present, so the mapper sees null for a missing
            // state or mutation ID. Column 3 is passed as the cursor's long value without any
            // adapter.
            val mutationStateText = cursor.getString(1)
            val state = if (mutationStateText != null) promotionItemAdapter.mutationStateAdapter.decode(mutationStateText) else null
            val mutationIdText = cursor.getString(2)
            mapper(
                id,
                state,
                if (mutationIdText != null) promotionItemAdapter.mutationIdAdapter.decode(mutationIdText) else null,
                cursor.getLong(3)
            )
        }
        12 -> {
            // Expects a mapper that takes fourteen values in column order 0 to 13. Columns read
            // with getLong or getDouble pass through undecoded, while text columns go through
            // their matching adapter.
            val mapper = this.arg as (
                Any?, Any?, Any?, Any?, Any?, Any?, Any?,
                Any?, Any?, Any?, Any?, Any?, Any?, Any?
            ) -> Any?
            val queries = this.context as PromotionItemQueries
            val cursor = p1 as SqlCursor
            val promotionItemAdapter = queries.promotionItemAdapter
            val id = ApprovalsUtils.readIdColumn(cursor, 0, promotionItemAdapter.idAdapter)
            val type = ApprovalsUtils.readIdColumn(cursor, 1, promotionItemAdapter.typeAdapter)
            val status = ApprovalsUtils.readIdColumn(cursor, 2, promotionItemAdapter.statusAdapter)
            val codeText = cursor.getString(3)
            val code = if (codeText != null) promotionItemAdapter.codeAdapter.decode(codeText) else null
            val promotion = ApprovalsUtils.readIdColumn(cursor, 4, promotionItemAdapter.promotionAdapter)
            val actionText = cursor.getString(5)
            val action = if (actionText != null) promotionItemAdapter.actionAdapter.decode(actionText) else null
            val validFromTimestamp = cursor.getLong(6)
            val validToTimestamp = cursor.getLong(7)
            val discountAmount = cursor.getDouble(8)
            // The seen flag is the only column in this branch asserted non-null, so a NULL there
            // throws.
            val seen = cursor.getBoolean(9)!!
            val mutationStateText = cursor.getString(10)
            val state = if (mutationStateText != null) promotionItemAdapter.mutationStateAdapter.decode(mutationStateText) else null
            val mutationIdText = cursor.getString(11)
            mapper(
                id, type, status, code, promotion, action, validFromTimestamp, validToTimestamp, discountAmount, seen, state,
                if (mutationIdText != null) promotionItemAdapter.mutationIdAdapter.decode(mutationIdText) else null,
                cursor.getLong(12),
                ApprovalsUtils.readIdColumn(cursor, 13, promotionItemAdapter.subscriberIdAdapter)
            )
        }
        else -> {
            // Reached by kind 13 and by any other unlisted kind. It binds only the encoded
            // subscriber ID at position 0, reading arg as the queries object and context as the
            // subscriber ID.
            val queries = this.arg as PromotionScratchCardRefreshDayQueries
            val subscriberId = this.context as SubscriberId
            val statement = p1 as SqlPreparedStatement
            statement.bindString(0, queries.adapter.subscriberIdAdapter.encode(subscriberId))
        }
    }
}
