/*
 * Acts as one reusable Function1 that either binds parameters for a bundling query or maps a
 * cursor row, with kind choosing the branch. The queries and query fields change meaning with
 * kind. For binder kinds they are a generated queries object plus a query instance or a raw key.
 * For mapper kinds, queries holds the row function and query holds the queries object whose
 * adapters decode the columns. invoke casts everything to the shape its branch expects, so pairing
 * a kind with the wrong objects fails with ClassCastException. Binder branches return Unit, and
 * mapper branches return whatever the supplied function builds.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.subscriber.SubscriberId

class BundlingQueryAdapter(
    // Selects which statement to bind or which row shape to map
    @JvmField val kind: Int,
    @JvmField val queries: Any?,
    @JvmField val query: Any?
) : Function1<Any?, Any?> {

    /**
     * Creates a kind 16 row mapper, storing the four-argument row function in queries and the
     * BundlingQueries in query.
     */
    constructor(
        function: Function4<*, *, *, *, *>,
        query: BundlingQueries
    ) : this(16, function, query)

    /**
     * Creates a kind 10 avatar row mapper from the seven-argument row function.
     */
    constructor(
        function: Function7<*, *, *, *, *, *, *, *>,
        query: BundlingAvatarQueries
    ) : this(10, function, query)

    // Maps rows with the default row constructor of allInvoiceFinDocs
    constructor(query: BundlingInvoiceEvdeRaQueries) : this(4, ::AllInvoiceFinDocs, query)

    /**
     * The casts to FunctionN types cannot check type arguments at runtime. A mapper with the right
     * arity but the wrong parameter types fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // The period bounds are bound as raw Longs with no adapter, between the encoded
            // service id and the subscriber id. The subscriber id uses otherSubscriberIdAdapter.
            0 -> {
                val queries = queries as BundlingBenefitUsageQueries
                val query = query as BundlingBenefitUsageQueries.BenefitUsagesByServiceIdAndEvaluationPeriodQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.adapter.serviceIdAdapter.encode(
                        query.serviceId
                    )
                )
                statement.bindLong(
                    1,
                    query.periodStart
                )
                statement.bindLong(
                    2,
                    query.periodEnd
                )
                statement.bindString(
                    3,
                    queries.adapter.otherSubscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            1 -> {
                val queries = queries as BundlingBenefitUsageQueries
                // The subscriber id is encoded with otherSubscriberIdAdapter, the same adapter
                // kinds 0 and 12 use.
                val query = query as BundlingBenefitUsageQueries.BenefitUsagesQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.adapter.otherSubscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            2 -> {
                val queries = queries as BundlingCashbackTransactionQueries
                val query = query as BundlingCashbackTransactionQueries.CashbackTransactionByIdQuery
                val statement = it as SqlPreparedStatement
                // The raw id string is wrapped in CashbackTransaction.Id so idAdapter can encode
                // it. The id goes to parameter 0 and the subscriber to parameter 1.
                statement.bindString(
                    0,
                    queries.adapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.CashbackTransaction.Id(query.id)
                    )
                )
                statement.bindString(
                    1,
                    queries.adapter.subscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            3 -> {
                val queries = queries as BundlingCashbackTransactionQueries
                val query = query as BundlingCashbackTransactionQueries.CashbackTransactionsQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.adapter.subscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            // Maps an allInvoiceFinDocs row: column 0 is the member id and column 1 a required
            // boolean. Column 2 is an optional string that invoiceEvdeRaAdapter decodes only when
            // it is present, so a NULL there reaches the mapper as null.
            4 -> {
                val mapper = queries as Function3<Any?, Boolean, Any?, Any?>
                val invoiceEvdeRaQueries = query as BundlingInvoiceEvdeRaQueries
                val cursor = it as SqlCursor
                val adapter = invoiceEvdeRaQueries.invoiceEvdeRaAdapter
                val memberId = ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter)
                // A NULL in column 1 makes !! throw here, before the mapper is called.
                val flag = cursor.getBoolean(1)!!
                val invoiceEvdeRa = cursor.getString(2)
                mapper(
                    memberId,
                    flag,
                    invoiceEvdeRa?.let { adapter.invoiceEvdeRaAdapter.decode(it) }
                )
            }
            5 -> {
                val queries = queries as BundlingInvoiceEvdeRaQueries
                val query = query as BundlingInvoiceEvdeRaQueries.AllInvoiceFinDocsQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.invoiceEvdeRaAdapter.subscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            // Binds the encoded member id at 0 and the encoded subscriber id at 1, both through
            // invoiceEvdeRaAdapter.
            6 -> {
                val queries = queries as BundlingInvoiceEvdeRaQueries
                val query = query as BundlingInvoiceEvdeRaQueries.InvoiceEvdeRaByMemberIdQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.invoiceEvdeRaAdapter.idAdapter.encode(
                        query.memberId
                    )
                )
                statement.bindString(
                    1,
                    queries.invoiceEvdeRaAdapter.subscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            7 -> {
                val queries = queries as BundlingQueries
                val query = query as BundlingQueries.GetBundlingQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.bundlingAdapter.subscriberIdAdapter.encode(
                        query.subscriberId
                    )
                )
                Unit
            }
            8 -> {
                val queries = queries as BundlingTierDetailsQueries
                // tierId is wrapped in Bundling.TierId before idAdapter encodes it.
                val query = query as BundlingTierDetailsQueries.TierDetailsByIdQuery
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.tierDetailsAdapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.TierId(query.tierId)
                    )
                )
                Unit
            }
            // Kinds 9 and 10 decode an avatar row the same way. Columns 0 to 2 go through the id
            // and URL adapters, 3 and 4 are required strings, 5 is a Long turned into an Int, and
            // 6 goes through tagsAdapter.
            9 -> {
                val mapper = queries as Function7<Any?, Any?, Any?, String, String, Int, Any?, Any?>
                val avatarQueries = query as BundlingAvatarQueries
                val cursor = it as SqlCursor
                val adapter = avatarQueries.avatarAdapter
                val avatarId = ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter)
                val imageUrl = ApprovalsUtils.readIdColumn(cursor, 1, adapter.imageUrlAdapter)
                val thumbnailUrl = ApprovalsUtils.readIdColumn(cursor, 2, adapter.smallImageUrlAdapter)
                val title = cursor.getString(3)!!
                val bundlingId = cursor.getString(4)!!
                // Priority is read as a Long and passed through IntColumnAdapter.decode before it
                // reaches the mapper. A stored 3L becomes 3.
                val priority = cursor.getLong(5)!!
                mapper(
                    avatarId,
                    imageUrl,
                    thumbnailUrl,
                    title,
                    bundlingId,
                    IntColumnAdapter.decode(priority),
                    ApprovalsUtils.readIdColumn(cursor, 6, adapter.tagsAdapter)
                )
            }
            // The Function7 constructor creates this kind, and its body matches kind 9.
            10 -> {
                val mapper = queries as Function7<Any?, Any?, Any?, String, String, Int, Any?, Any?>
                val avatarQueries = query as BundlingAvatarQueries
                val cursor = it as SqlCursor
                val adapter = avatarQueries.avatarAdapter
                val avatarId = ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter)
                val imageUrl = ApprovalsUtils.readIdColumn(cursor, 1, adapter.imageUrlAdapter)
                val thumbnailUrl = ApprovalsUtils.readIdColumn(cursor, 2, adapter.smallImageUrlAdapter)
                val title = cursor.getString(3)!!
                val bundlingId = cursor.getString(4)!!
                val priority = cursor.getLong(5)!!
                mapper(
                    avatarId,
                    imageUrl,
                    thumbnailUrl,
                    title,
                    bundlingId,
                    IntColumnAdapter.decode(priority),
                    ApprovalsUtils.readIdColumn(cursor, 6, adapter.tagsAdapter)
                )
            }
            // Kinds 11 to 15 and the else branch take a raw key in query instead of a query
            // object. Here the avatar id string is wrapped in Bundling.Avatar.Id before encoding.
            11 -> {
                val queries = queries as BundlingAvatarQueries
                val avatarId = query as String
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.avatarAdapter.idAdapter.encode(
                        sk.o2.mojeo2.bundling.Bundling.Avatar.Id(avatarId)
                    )
                )
                Unit
            }
            12 -> {
                val queries = queries as BundlingBenefitUsageQueries
                val subscriberId = query as SubscriberId
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.adapter.otherSubscriberIdAdapter.encode(
                        subscriberId
                    )
                )
                Unit
            }
            // Binds the subscriber id for a cashback-transaction statement through
            // subscriberIdAdapter.
            13 -> {
                val queries = queries as BundlingCashbackTransactionQueries
                val subscriberId = query as SubscriberId
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.adapter.subscriberIdAdapter.encode(
                        subscriberId
                    )
                )
                Unit
            }
            // Maps a two-column row: column 0 is a required boolean, and column 1 is an optional
            // string decoded only when it is not NULL.
            14 -> {
                val mapper = queries as Function2<Boolean, Any?, Any?>
                val invoiceEvdeRaQueries = query as BundlingInvoiceEvdeRaQueries
                val cursor = it as SqlCursor
                val flag = cursor.getBoolean(0)!!
                val invoiceEvdeRa = cursor.getString(1)
                mapper(
                    flag,
                    invoiceEvdeRa?.let {
                        invoiceEvdeRaQueries.invoiceEvdeRaAdapter.invoiceEvdeRaAdapter.decode(it)
                    }
                )
            }
            15 -> {
                val queries = queries as BundlingInvoiceEvdeRaQueries
                val subscriberId = query as SubscriberId
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.invoiceEvdeRaAdapter.subscriberIdAdapter.encode(
                        subscriberId
                    )
                )
                Unit
            }
            // Maps a bundling row where only column 0 is required. Group, the boolean and
            // antiFraudProtection may each be NULL and reach the mapper as null. Group and
            // antiFraudProtection are decoded only when present.
            16 -> {
                val mapper = queries as Function4<Any?, Any?, Boolean?, Any?, Any?>
                val bundlingQueries = query as BundlingQueries
                val cursor = it as SqlCursor
                val adapter = bundlingQueries.bundlingAdapter
                val state = ApprovalsUtils.readIdColumn(cursor, 0, adapter.stateAdapter)
                val groupValue = cursor.getString(1)
                val group = groupValue?.let { adapter.groupAdapter.decode(it) }
                // This boolean has no !!, so a NULL column passes through as a null Boolean.
                val flag = cursor.getBoolean(2)
                val antiFraudProtection = cursor.getString(3)
                mapper(
                    state,
                    group,
                    flag,
                    antiFraudProtection?.let { adapter.antiFraudProtectionAdapter.decode(it) }
                )
            }
            else -> {
                // Every kind not matched above ends here and binds a subscriber id through
                // bundlingAdapter. If queries is not a BundlingQueries, the cast throws
                // ClassCastException.
                val queries = queries as BundlingQueries
                val subscriberId = query as SubscriberId
                val statement = it as SqlPreparedStatement
                statement.bindString(
                    0,
                    queries.bundlingAdapter.subscriberIdAdapter.encode(
                        subscriberId
                    )
                )
                Unit
            }
        }
    }
}
