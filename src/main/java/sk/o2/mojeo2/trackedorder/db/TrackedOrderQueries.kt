package sk.o2.mojeo2.trackedorder.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.trackedorder.OrderSecureNumber
import sk.o2.user.UserId
import sk.o2.mojeo2.trackedorder.EsimProvisioningState as DomainEsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrder as DomainTrackedOrder

/**
 * Queries of the trackedOrder table. Every write notifies the listeners of "trackedOrder".
 */
class TrackedOrderQueries(
    driver: SqlDriver,
    val adapter: TrackedOrder.Adapter,
) : TransacterImpl(driver) {

    /**
     * The mapper gets secureNumber, origin, isPaymentSuccessfulHint and esimProvisioningState.
     */
    fun <T : Any> trackedOrdersByOrigin(
        origin: DomainTrackedOrder.Origin,
        mapper: (OrderSecureNumber, DomainTrackedOrder.Origin, Boolean, DomainEsimProvisioningState?) -> T,
    ): Query<T> = ByOriginQuery(origin) { cursor ->
        mapper(
            adapter.secureNumberAdapter.decode(cursor.getString(0)!!),
            adapter.originAdapter.decode(cursor.getString(1)!!),
            cursor.getBoolean(2)!!,
            cursor.getString(3)?.let(adapter.esimProvisioningStateAdapter::decode),
        )
    }

    fun esimProvisioningState(secureNumber: OrderSecureNumber): Query<EsimProvisioningState> =
        BySecureNumberQuery(
            secureNumber,
            -1195100030,
            "SELECT esimProvisioningState FROM trackedOrder WHERE secureNumber = ?",
            "esimProvisioningState",
        ) { cursor ->
            EsimProvisioningState(cursor.getString(0)?.let(adapter.esimProvisioningStateAdapter::decode))
        }

    fun existsBySecureNumber(secureNumber: OrderSecureNumber): Query<Boolean> =
        BySecureNumberQuery(
            secureNumber,
            -1195100031,
            "SELECT EXISTS(SELECT 1 FROM trackedOrder WHERE secureNumber = ?)",
            "existsBySecureNumber",
        ) { cursor -> cursor.getBoolean(0)!! }

    fun insert(
        secureNumber: OrderSecureNumber,
        origin: DomainTrackedOrder.Origin,
        isPaymentSuccessfulHint: Boolean,
        esimProvisioningState: DomainEsimProvisioningState?,
        userId: UserId?,
    ) {
        driver.execute(
            -1195100032,
            "INSERT OR REPLACE INTO trackedOrder(secureNumber, origin, isPaymentSuccessfulHint, esimProvisioningState, userId) VALUES (?, ?, ?, ?, ?)",
            5,
        ) {
            bindString(0, adapter.secureNumberAdapter.encode(secureNumber))
            bindString(1, adapter.originAdapter.encode(origin))
            bindBoolean(2, isPaymentSuccessfulHint)
            bindString(3, esimProvisioningState?.let(adapter.esimProvisioningStateAdapter::encode))
            bindString(4, userId?.let(adapter.userIdAdapter::encode))
        }
        notifyQueries(-1195100032) { emit -> emit("trackedOrder") }
    }

    fun deleteByOrigin(origin: DomainTrackedOrder.Origin) {
        driver.execute(-1195100033, "DELETE FROM trackedOrder WHERE origin = ?", 1) {
            bindString(0, adapter.originAdapter.encode(origin))
        }
        notifyQueries(-1195100033) { emit -> emit("trackedOrder") }
    }

    fun updateEsimProvisioningState(
        esimProvisioningState: DomainEsimProvisioningState?,
        secureNumber: OrderSecureNumber,
    ) {
        driver.execute(-1195100034, "UPDATE trackedOrder SET esimProvisioningState = ? WHERE secureNumber = ?", 2) {
            bindString(0, esimProvisioningState?.let(adapter.esimProvisioningStateAdapter::encode))
            bindString(1, adapter.secureNumberAdapter.encode(secureNumber))
        }
        notifyQueries(-1195100034) { emit -> emit("trackedOrder") }
    }

    /**
     * The result holds the number of deleted rows.
     */
    fun removeBySecureNumber(secureNumber: OrderSecureNumber): QueryResult<Long> {
        val result = driver.execute(-1195100029, "DELETE FROM trackedOrder\nWHERE secureNumber = ?", 1) {
            bindString(0, adapter.secureNumberAdapter.encode(secureNumber))
        }
        notifyQueries(-1195100029) { emit -> emit("trackedOrder") }
        return result
    }

    private inner class ByOriginQuery<out T : Any>(
        val origin: DomainTrackedOrder.Origin,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                -1195100035,
                "SELECT secureNumber, origin, isPaymentSuccessfulHint, esimProvisioningState FROM trackedOrder WHERE origin = ?",
                mapper,
                1,
            ) {
                bindString(0, adapter.originAdapter.encode(origin))
            }

        override fun addListener(listener: Query.Listener) {
            driver.addListener("trackedOrder", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("trackedOrder", listener = listener)
        }

        override fun toString(): String = "TrackedOrder.sq:trackedOrdersByOrigin"
    }

    private inner class BySecureNumberQuery<out T : Any>(
        val secureNumber: OrderSecureNumber,
        private val identifier: Int,
        private val sql: String,
        private val label: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(identifier, sql, mapper, 1) {
                bindString(0, adapter.secureNumberAdapter.encode(secureNumber))
            }

        override fun addListener(listener: Query.Listener) {
            driver.addListener("trackedOrder", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("trackedOrder", listener = listener)
        }

        override fun toString(): String = "TrackedOrder.sq:$label"
    }
}
