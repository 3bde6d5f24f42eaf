/*
 * One callable serves three roles chosen by kind: binding the id of a by-id query, binding the
 * type of a by-type query, or turning a cursor row into a caller-defined value through a
 * sixteen-argument mapper. The binder roles write into the statement and return Unit, while the
 * mapper role returns whatever the mapper builds. The payload is cast according to kind, so kind
 * and payload must agree.
 */
package sk.o2.mojeo2.tariffdetails.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

import kotlin.jvm.functions.Function16

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * Argument order follows cursor columns 0 to 15 as read in invoke; the result type is left as Any.
 */
internal typealias TariffDetailsMapper = Function16<
    TariffId, String, String?, Int,
    TariffGroupId?,
    TariffDetails.RecurringCharge?,
    List<Pair<TariffDetails.SellingPoint.Type, String>>?,
    Url?,
    Int?, List<TariffDetails.EligibleProduct>?,
    FullTariffDetails.AdditionalData?, FullTariffDetails.SeoId?,
    Double?,
    FullTariffDetails.SubscriberType?,
    List<TariffDetails.Tag>?,
    List<TariffDetails.MultiSimSlot>?,
    Any
>

/**
 * Kind 0 binds the id of a [TariffDetailsQueries.TariffDetailsByIdQuery], kind 1 binds the type of a
 * [TariffDetailsQueries.TariffsDetailsByTypeQuery], any other kind maps a cursor row through the mapper.
 */
internal class TariffDetailsQueryFunction private constructor(
    private val kind: Int,
    private val payload: Any,
    private val queries: TariffDetailsQueries,
) : (Any) -> Any? {

    // Kind 2 falls into the else branch, the mapper role.
    constructor(mapper: TariffDetailsMapper, queries: TariffDetailsQueries) : this(2, mapper, queries)

    // Callers pass 0 or 1 with a query of the matching class; a mismatch fails with
    // ClassCastException when invoked.
    constructor(queries: TariffDetailsQueries, query: Query<*>, kind: Int) : this(kind, query, queries)

    override fun invoke(input: Any): Any? {
        when (kind) {
            0 -> {
                val query = payload as TariffDetailsQueries.TariffDetailsByIdQuery<*>
                val statement = input as SqlPreparedStatement
                statement.bindString(0, queries.adapter.idAdapter.encode(query.id))
            }
            1 -> {
                val query = payload as TariffDetailsQueries.TariffsDetailsByTypeQuery<*>
                val statement = input as SqlPreparedStatement
                statement.bindString(0, queries.adapter.typeAdapter.encode(query.type))
            }
            else -> {
                // Generic types are erased, so this cast cannot check the mapper's parameter
                // types.
                @Suppress("UNCHECKED_CAST")
                val mapper = payload as TariffDetailsMapper
                val cursor = input as SqlCursor
                val adapter = queries.adapter
                // Columns 1 and 3 must be non-null or the !! throws. Every other nullable column
                // is decoded only when present, so a NULL groupId reaches the mapper as null
                // without touching groupIdAdapter.
                return mapper(
                    ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter),
                    cursor.getString(1)!!,
                    cursor.getString(2),
                    IntColumnAdapter.decode(cursor.getLong(3)!!),
                    cursor.getString(4)?.let { adapter.groupIdAdapter.decode(it) },
                    cursor.getString(5)?.let { adapter.recurringChargeAdapter.decode(it) },
                    cursor.getString(6)?.let { adapter.sellingPointsAdapter.decode(it) },
                    cursor.getString(7)?.let { adapter.migrationUrlAdapter.decode(it) },
                    cursor.getLong(8)?.let { IntColumnAdapter.decode(it) },
                    cursor.getString(9)?.let { adapter.eligibleProductsAdapter.decode(it) },
                    cursor.getString(10)?.let { adapter.additionalDataAdapter.decode(it) },
                    cursor.getString(11)?.let { adapter.seoIdAdapter.decode(it) },
                    cursor.getDouble(12),
                    cursor.getString(13)?.let { adapter.subscriberTypeAdapter.decode(it) },
                    cursor.getString(14)?.let { adapter.availabilityAdapter.decode(it) },
                    cursor.getString(15)?.let { adapter.multiSimSlotsAdapter.decode(it) },
                )
            }
        }
        // Reached only by kinds 0 and 1, since the mapper branch returns early.
        return Unit
    }
}
