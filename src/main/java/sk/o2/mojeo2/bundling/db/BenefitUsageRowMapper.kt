/*
 * Turns one benefit-usage result row into a value by reading five columns and handing them, in
 * column order, to the mapper supplied at construction. Columns 0, 1, 2 and 4 are read through
 * ApprovalsUtils.readIdColumn with the matching adapter from queries.adapter, and column 3 is read
 * as a plain Long.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

class BenefitUsageRowMapper(
    @JvmField val mapper: (
        sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Id,
        ServiceRemoteId,
        sk.o2.mojeo2.bundling.Bundling.BenefitUsage.Type,
        kotlin.Long,
        SubscriberId
    ) -> Any?,
    @JvmField val queries: BundlingBenefitUsageQueries,
    @JvmField val kind: Int
) : Function1<SqlCursor, Any?> {

    override fun invoke(it: SqlCursor): Any? {
        // Kind 0 and every other kind read the same columns in the same order, so kind does not
        // change the result.
        return when (kind) {
            0 -> {
                // Column 3 is asserted non-null with !!, so a NULL amount throws a
                // NullPointerException before the mapper runs.
                mapper(
                    ApprovalsUtils.readIdColumn(it, 0, queries.adapter.idAdapter),
                    ApprovalsUtils.readIdColumn(it, 1, queries.adapter.serviceIdAdapter),
                    ApprovalsUtils.readIdColumn(it, 2, queries.adapter.typeAdapter),
                    it.getLong(3)!!,
                    ApprovalsUtils.readIdColumn(it, 4, queries.adapter.subscriberIdAdapter)
                )
            }
            else -> {
                mapper(
                    ApprovalsUtils.readIdColumn(it, 0, queries.adapter.idAdapter),
                    ApprovalsUtils.readIdColumn(it, 1, queries.adapter.serviceIdAdapter),
                    ApprovalsUtils.readIdColumn(it, 2, queries.adapter.typeAdapter),
                    it.getLong(3)!!,
                    ApprovalsUtils.readIdColumn(it, 4, queries.adapter.subscriberIdAdapter)
                )
            }
        }
    }
}
