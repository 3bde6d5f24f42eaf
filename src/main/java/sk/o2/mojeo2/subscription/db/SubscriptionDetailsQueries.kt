/*
 * Wraps the subscriptionDetails table: two reads that map rows through the adapter, a check of
 * which given ids exist, and two writes. Typed columns go through SubscriptionDetails.Adapter on
 * the way in (encode) and out (decode), so reads and writes must share one adapter. Each read
 * registers its listeners under the table name subscriptionDetails, and each write ends with
 * notifyQueries emitting that same name, which is how an observed Query learns to re-run after
 * insertOrReplace or deleteAll. Transactions come from TransacterImpl over the given driver.
 */
package sk.o2.mojeo2.subscription.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionSubClass
import sk.o2.url.Url

class SubscriptionDetailsQueries(
    driver: SqlDriver,
    val adapter: SubscriptionDetails.Adapter
) : TransacterImpl(driver) {
    /**
     * Reads at most one row for id; with no match the Query yields no rows. Columns are decoded
     * exactly as in SubscriptionDetailsMapper and handed to mapper in column order.
     */
    fun <T : Any> subscriptionDetailsById(id: SubscriptionId, mapper: (
        id: SubscriptionId,
        name: String,
        description: String?,
        category: String?,
        subscriptionGroup: String?,
        subClass: SubscriptionSubClass?,
        iconUrl: Url?,
        activationUrl: Url?,
        activationDescriptionUrl: Url?,
        faqUrl: Url?,
        googlePlayUrl: Url?,
        eShopUrl: Url?,
        isActivationCodeVisible: Boolean,
        additionalActivationText: String?,
        additionalUpgradeText: String?
    ) -> T): Query<T> = SubscriptionDetailsByIdQuery(id) { cursor ->
        mapper(
            ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5)?.let { adapter.subClassAdapter.decode(it) },
            cursor.getString(6)?.let { adapter.iconUrlAdapter.decode(it) },
            cursor.getString(7)?.let { adapter.activationUrlAdapter.decode(it) },
            cursor.getString(8)?.let { adapter.activationDescriptionUrlAdapter.decode(it) },
            cursor.getString(9)?.let { adapter.faqUrlAdapter.decode(it) },
            cursor.getString(10)?.let { adapter.googlePlayUrlAdapter.decode(it) },
            cursor.getString(11)?.let { adapter.eShopUrlAdapter.decode(it) },
            cursor.getBoolean(12)!!,
            cursor.getString(13),
            cursor.getString(14)
        )
    }

    /**
     * Uses the data class constructor as the mapper.
     */
    fun subscriptionDetailsById(id: SubscriptionId): Query<SubscriptionDetails> =
        subscriptionDetailsById(id, ::SubscriptionDetails)

    /**
     * Every stored row, in the same column order as subscriptionDetailsById.
     */
    fun <T : Any> subscriptionDetails(mapper: (
        id: SubscriptionId,
        name: String,
        description: String?,
        category: String?,
        subscriptionGroup: String?,
        subClass: SubscriptionSubClass?,
        iconUrl: Url?,
        activationUrl: Url?,
        activationDescriptionUrl: Url?,
        faqUrl: Url?,
        googlePlayUrl: Url?,
        eShopUrl: Url?,
        isActivationCodeVisible: Boolean,
        additionalActivationText: String?,
        additionalUpgradeText: String?
    ) -> T): Query<T> = Query(
        -1609235033,
        arrayOf("subscriptionDetails"),
        driver,
        "SubscriptionDetails.sq",
        "subscriptionDetails",
        "SELECT id, name, description, category, subscriptionGroup, subClass, iconUrl, activationUrl, activationDescriptionUrl, faqUrl, googlePlayUrl, eShopUrl, isActivationCodeVisible, additionalActivationText, additionalUpgradeText FROM subscriptionDetails",
    ) { cursor ->
        mapper(
            ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5)?.let { adapter.subClassAdapter.decode(it) },
            cursor.getString(6)?.let { adapter.iconUrlAdapter.decode(it) },
            cursor.getString(7)?.let { adapter.activationUrlAdapter.decode(it) },
            cursor.getString(8)?.let { adapter.activationDescriptionUrlAdapter.decode(it) },
            cursor.getString(9)?.let { adapter.faqUrlAdapter.decode(it) },
            cursor.getString(10)?.let { adapter.googlePlayUrlAdapter.decode(it) },
            cursor.getString(11)?.let { adapter.eShopUrlAdapter.decode(it) },
            cursor.getBoolean(12)!!,
            cursor.getString(13),
            cursor.getString(14)
        )
    }

    /**
     * Empties the table, then notifies the queries listening on subscriptionDetails so they re-run
     * and find no rows.
     */
    fun deleteAll() {
        driver.execute(-1609235034, "DELETE FROM subscriptionDetails", 0)
        notifyQueries(-1609235034) { emit -> emit("subscriptionDetails") }
    }

    /**
     * Writes one row, replacing a stored row with the same id.
     */
    fun insertOrReplace(
        id: SubscriptionId,
        name: String,
        description: String?,
        category: String?,
        subscriptionGroup: String?,
        subClass: SubscriptionSubClass?,
        iconUrl: Url?,
        activationUrl: Url?,
        activationDescriptionUrl: Url?,
        faqUrl: Url?,
        googlePlayUrl: Url?,
        eShopUrl: Url?,
        isActivationCodeVisible: Boolean,
        additionalActivationText: String?,
        additionalUpgradeText: String?,
    ) {
        // The 15 placeholders are bound by zero-based index in the order of the column list;
        // moving a column in the SQL means moving its bind index too.
        driver.execute(
            -1609235035,
            "INSERT OR REPLACE INTO subscriptionDetails (id, name, description, category, subscriptionGroup, subClass, iconUrl, activationUrl, activationDescriptionUrl, faqUrl, googlePlayUrl, eShopUrl, isActivationCodeVisible, additionalActivationText, additionalUpgradeText) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            15,
        ) {
            bindString(0, adapter.idAdapter.encode(id))
            bindString(1, name)
            bindString(2, description)
            bindString(3, category)
            bindString(4, subscriptionGroup)
            // A null typed value is bound as SQL NULL without calling the adapter; a non-null
            // subclass is stored as the enum adapter's string form, its constant name.
            bindString(5, subClass?.let { adapter.subClassAdapter.encode(it) })
            bindString(6, iconUrl?.let { adapter.iconUrlAdapter.encode(it) })
            bindString(7, activationUrl?.let { adapter.activationUrlAdapter.encode(it) })
            bindString(8, activationDescriptionUrl?.let { adapter.activationDescriptionUrlAdapter.encode(it) })
            bindString(9, faqUrl?.let { adapter.faqUrlAdapter.encode(it) })
            bindString(10, googlePlayUrl?.let { adapter.googlePlayUrlAdapter.encode(it) })
            bindString(11, eShopUrl?.let { adapter.eShopUrlAdapter.encode(it) })
            // The only boolean bind, paired with getBoolean at index 12 on every read.
            bindBoolean(12, isActivationCodeVisible)
            bindString(13, additionalActivationText)
            bindString(14, additionalUpgradeText)
        }
        // Notifying after the statement means listeners re-query rows that already contain the new
        // or replaced entry.
        notifyQueries(-1609235035) { emit -> emit("subscriptionDetails") }
    }

    /**
     * Yields only those of ids that have a stored row; ids without a row are simply absent. The id
     * column is asserted non-null before it is decoded.
     */
    fun existingSubscriptionIds(ids: Collection<SubscriptionId>): Query<SubscriptionId> =
        ExistingSubscriptionIdsQuery(ids) { cursor ->
            adapter.idAdapter.decode(cursor.getString(0)!!)
        }

    /**
     * Keeps id so each execute binds it again; a re-run after a notification repeats the same
     * lookup.
     */
    inner class SubscriptionDetailsByIdQuery<out T : Any>(
        public val id: SubscriptionId,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        /**
         * The query classes pass only the table name subscriptionDetails. A query reading another
         * table would need that name added here too.
         */
        override fun addListener(listener: Query.Listener) {
            // Listening on subscriptionDetails is what lets insertOrReplace and deleteAll, which
            // emit that name, wake this query.
            driver.addListener("subscriptionDetails", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("subscriptionDetails", listener = listener)
        }

        /**
         * A fixed identifier fits because the SQL text never changes; LIMIT 1 caps the result at
         * one row.
         */
        override fun <R> execute(
            function: (SqlCursor) -> QueryResult<R>
        ): QueryResult<R> = driver.executeQuery(
            -1609235032,
            "SELECT id, name, description, category, subscriptionGroup, subClass, iconUrl, activationUrl, activationDescriptionUrl, faqUrl, googlePlayUrl, eShopUrl, isActivationCodeVisible, additionalActivationText, additionalUpgradeText FROM subscriptionDetails WHERE id=? LIMIT 1",
            function, 1
        ) {
            // The single placeholder is encoded the same way insertOrReplace encodes id, so the
            // comparison matches stored values.
            bindString(0, adapter.idAdapter.encode(id))
        }

        override fun toString(): String = "SubscriptionDetails.sq:subscriptionDetailsById"
    }

    inner class ExistingSubscriptionIdsQuery<out T : Any>(
        public val ids: Collection<SubscriptionId>,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("subscriptionDetails", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("subscriptionDetails", listener = listener)
        }

        override fun <R> execute(
            function: (SqlCursor) -> QueryResult<R>
        ): QueryResult<R> {
            // createArguments builds one placeholder per id, for example 3 ids give (?, ?, ?), so
            // the SQL text changes with the collection size.
            val idsIndexes = createArguments(count = ids.size)
            // Passes null as identifier because the SQL differs from one collection size to the
            // next and cannot be one fixed statement.
            return driver.executeQuery(
                null,
                "SELECT id FROM subscriptionDetails WHERE id IN $idsIndexes", function,
                ids.size
            ) {
                // Binding follows the collection's iteration order from index 0 upward, one value
                // per placeholder; a duplicate id is bound twice, but a matching row still comes
                // back once.
                ids
                    .forEachIndexed { index, id ->
                        bindString(index, adapter.idAdapter.encode(id))
                    }
            }
        }

        override fun toString(): String = "SubscriptionDetails.sq:existingSubscriptionIds"
    }
}
