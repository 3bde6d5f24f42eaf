/*
 * One callable type stands in for several query lambdas. The constructor's kind picks which
 * statement to bind or which row to read, and payload holds the matching query object, subscriber
 * ID or row mapper. Every branch encodes and decodes through the adapters held by the queries
 * object, so values cross the database in the form the table uses.
 */
package sk.o2.mojeo2.velsario.db

import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mutation.MutationId
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

// kind 0-3 and 5 bind query arguments, kind 4 and 6 map a cursor row through the given mapper
class VelsaRioQueriesCallback(
    val queries: VelsaRioQueries,
    val payload: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Passing only a two-argument mapper fixes kind 4, which reads the IMEI and subscriber ID
     * columns.
     */
    constructor(
        mapper: (Any?, Any?) -> Any?,
        queries: VelsaRioQueries,
    ) : this(queries, mapper, 4)

    /**
     * An eight-argument mapper fixes kind 6. Since the else branch catches it, any kind outside 0
     * to 5 is also read as a full row.
     */
    constructor(
        mapper: (Any?, String, Url?, Long?, Any?, Any?, MutationId?, Long?) -> Any?,
        queries: VelsaRioQueries,
    ) : this(queries, mapper, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = with(queries.adapter) {
        when (kind) {
            0 -> {
                val payload = payload as VelsaRioQueries.AllDeviceInsurancesQuery
                val p1 = p1 as SqlPreparedStatement
                p1.bindString(0, subscriberIdAdapter.encode(payload.subscriberId))
            }
            1 -> {
                val payload = payload as VelsaRioQueries.VelsaRioByImeiQuery
                val p1 = p1 as SqlPreparedStatement
                p1.bindString(0, imeiAdapter.encode(payload.imei))
                // Bind indexes start at 0 and follow the placeholder order: IMEI first, then
                // subscriber ID.
                p1.bindString(1, subscriberIdAdapter.encode(payload.subscriberId))
            }
            2 -> {
                val payload = payload as VelsaRioQueries.VelsaRioByMutationIdQuery
                val p1 = p1 as SqlPreparedStatement
                p1.bindString(0, mutationStateAdapter.encode(payload.mutationState))
                // A null mutationId is bound as SQL NULL without passing through the adapter.
                p1.bindString(1, payload.mutationId?.let(mutationIdAdapter::encode))
            }
            3 -> {
                val payload = payload as VelsaRioQueries.DeviceInsurancesQuery
                val p1 = p1 as SqlPreparedStatement
                p1.bindString(0, subscriberIdAdapter.encode(payload.subscriberId))
            }
            4 -> {
                val transform = payload as (Any?, Any?) -> Any?
                val p1 = p1 as SqlCursor
                transform(
                    ApprovalsUtils.readIdColumn(p1, 0, imeiAdapter),
                    subscriberIdAdapter.decode(p1.getString(1)!!)
                )
            }
            5 -> {
                val payload = payload as SubscriberId
                val p1 = p1 as SqlPreparedStatement
                p1.bindString(0, subscriberIdAdapter.encode(payload))
            }
            else -> {
                val transform = payload as (Any?, String, Url?, Long?, Any?, Any?, MutationId?, Long?) -> Any?
                val p1 = p1 as SqlCursor
                // Columns 0 to 7 are the table's first eight, imei through mutationTimestamp, and
                // subscriberId is not read. For example, a row with a null imageUrl passes null as
                // the third argument and skips urlAdapter.
                transform(
                    ApprovalsUtils.readIdColumn(p1, 0, imeiAdapter),
                    p1.getString(1)!!,
                    p1.getString(2)?.let(urlAdapter::decode),
                    p1.getLong(3),
                    ApprovalsUtils.readIdColumn(p1, 4, insuranceAdapter),
                    ApprovalsUtils.readIdColumn(p1, 5, mutationStateAdapter),
                    p1.getString(6)?.let(mutationIdAdapter::decode),
                    p1.getLong(7)
                )
            }
        }
    }
}
