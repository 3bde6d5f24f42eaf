/*
 * Turns one cursor row of the subscriptionDetails columns into a caller-chosen T by decoding each
 * column and passing all 15 values, in column order, to factory. Decoding uses queries.adapter, so
 * the mapper should be built with the same SubscriptionDetailsQueries whose adapter encoded the
 * rows. The class is itself a (SqlCursor) -> T, so it fits wherever a cursor mapper is expected.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.url.Url

class SubscriptionDetailsMapper<T>(
    val factory: Function15<SubscriptionId, String, String?, String?, String?, SubscriptionSubClass?, Url?, Url?, Url?, Url?, Url?, Url?, Boolean, String?, String?, T>,
    val queries: SubscriptionDetailsQueries,
    val variant: Int
) : (SqlCursor) -> T {

    // Both variants read the same column layout; the variant only tells which query created the mapper.
    override fun invoke(cursor: SqlCursor): T = when (variant) {
        // Only 0 picks the list mapping; every other value, for example 1 or -1, falls through to
        // the by-id mapping.
        0 -> mapSubscriptionDetails(cursor)
        else -> mapSubscriptionDetailsById(cursor)
    }

    private fun mapSubscriptionDetails(cursor: SqlCursor): T {
        // Plain text columns pass through as read; typed columns decode only when non-null, so a
        // NULL iconUrl at index 6 becomes null without reaching the adapter. Name at index 1 and
        // the flag at index 12 are asserted non-null and throw NullPointerException on a NULL
        // value.
        return factory(
            ApprovalsUtils.readIdColumn(cursor, 0, queries.adapter.idAdapter),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5)?.let { queries.adapter.subClassAdapter.decode(it) },
            cursor.getString(6)?.let { queries.adapter.iconUrlAdapter.decode(it) },
            cursor.getString(7)?.let { queries.adapter.activationUrlAdapter.decode(it) },
            cursor.getString(8)?.let { queries.adapter.activationDescriptionUrlAdapter.decode(it) },
            cursor.getString(9)?.let { queries.adapter.faqUrlAdapter.decode(it) },
            cursor.getString(10)?.let { queries.adapter.googlePlayUrlAdapter.decode(it) },
            cursor.getString(11)?.let { queries.adapter.eShopUrlAdapter.decode(it) },
            cursor.getBoolean(12)!!,
            cursor.getString(13),
            cursor.getString(14),
        )
    }

    private fun mapSubscriptionDetailsById(cursor: SqlCursor): T {
        // Same reads as mapSubscriptionDetails, index for index, so a change to one column's
        // handling has to be made in both places.
        return factory(
            ApprovalsUtils.readIdColumn(cursor, 0, queries.adapter.idAdapter),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5)?.let { queries.adapter.subClassAdapter.decode(it) },
            cursor.getString(6)?.let { queries.adapter.iconUrlAdapter.decode(it) },
            cursor.getString(7)?.let { queries.adapter.activationUrlAdapter.decode(it) },
            cursor.getString(8)?.let { queries.adapter.activationDescriptionUrlAdapter.decode(it) },
            cursor.getString(9)?.let { queries.adapter.faqUrlAdapter.decode(it) },
            cursor.getString(10)?.let { queries.adapter.googlePlayUrlAdapter.decode(it) },
            cursor.getString(11)?.let { queries.adapter.eShopUrlAdapter.decode(it) },
            cursor.getBoolean(12)!!,
            cursor.getString(13),
            cursor.getString(14)
        )
    }
}
