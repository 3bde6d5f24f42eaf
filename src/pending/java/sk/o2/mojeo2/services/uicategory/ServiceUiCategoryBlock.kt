/*
 * Packs many small, unrelated operations into one function object. A constructor picks an integer
 * kind, and invoke casts the stored target and argument, and sometimes the call's input, to the
 * types that kind needs. Kinds 0, 2 and 6 clear a table and refill it, notifying listeners after
 * the delete and after each write. Kinds 1 and 8 map cursor rows through a mapper. Kinds 3 and 7
 * delete or update rows, 4 and 5 copy view-model state, and 9 works under a cache lock. Any other
 * kind sets a float state and reports the rounded value.
 */
package sk.o2.mojeo2.services.uicategory

import androidx.compose.foundation.lazy.grid.m_2
import androidx.compose.runtime.MutableFloatState
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import kotlin.math.roundToInt
import okhttp3.internal.cache.DiskLruCache
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.services.ServicesLambdas
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryInsert
import sk.o2.mojeo2.services.uicategory.db.ServiceUiCategoryQueries
import sk.o2.mojeo2.subscription.ui.detail.rows.DetailRowsLambda
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.SimpleTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsDaoImpl
import sk.o2.mojeo2.tariffdetails.TariffType
import sk.o2.mojeo2.trackedorder.EsimProvisioningState
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.db.TrackedOrderActionDispatcher
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueryCallback
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailViewModel
import sk.o2.mojeo2.usage.UsageTransactionLambda
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.ui.methods.LoadedState
import sk.o2.payment.ui.methods.PaymentMethodItem
import sk.o2.payment.ui.methods.PaymentMethodsViewModel
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl
import sk.o2.user.User
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserIdChangeUnsupportedException
import sk.o2.user.db.UserQueries

/**
 * Shared function object; [kind] selects which body runs, [target] and [argument] are the values it works on.
 */
class ServiceUiCategoryBlock(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the user-row mapper (kind 8), with the mapper as target and the queries whose
     * adapters decode the columns as argument.
     */
    constructor(mapper: Function5<*, *, *, *, *, *>, queries: UserQueries) : this(8, mapper, queries)

    /**
     * Builds the payment-selection update (kind 5) from the loaded state and the chosen method id.
     */
    constructor(
        loadedState: LoadedState,
        viewModel: PaymentMethodsViewModel,
        methodId: PaymentMethodId,
    ) : this(5, loadedState, methodId)

    /**
     * Every branch casts target, argument and input to fixed types without checking, so a wrong
     * combination fails with ClassCastException when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                // Replaces all stored service UI categories
                val dao = target as ServiceUiCategoryDao
                val categories = argument as ArrayList<*>
                val queries = dao.queries
                // Because the delete runs first, categories missing from the new list are dropped,
                // and an empty list leaves the table empty.
                queries.driver.x0(399378157, "DELETE FROM serviceUiCategory", null)
                queries.notifyQueries(399378157, ServicesLambdas(8))
                for (item in categories) {
                    // Any element that is not a ServiceUiCategory throws part way, after the
                    // delete and the earlier inserts have been issued.
                    val entity = item as ServiceUiCategory
                    queries.driver.x0(
                        -1939881936,
                        "INSERT INTO serviceUiCategory(id, name, description, listPriority, parentIds)\nVALUES (?, ?, ?, ?, ?)",
                        ServiceUiCategoryInsert(
                            queries,
                            entity.id,
                            entity.name,
                            entity.description,
                            entity.listPriority,
                            entity.parentIds,
                        ),
                    )
                    queries.notifyQueries(-1939881936, ServicesLambdas(9))
                }
                Unit
            }
            1 -> {
                // Maps a serviceUiCategory row
                val mapper = target as Function5<Any?, String, String?, Int, Any?, Any?>
                val queries = argument as ServiceUiCategoryQueries
                val cursor = input as SqlCursor
                val adapter = queries.serviceUiCategoryAdapter
                // Columns are read by position: 0 and 4 through the id and parentIds adapters, and
                // 1 with !!, so a null there throws NullPointerException. Column 2 may be null,
                // and 3 is read as a Long and narrowed to Int by IntColumnAdapter.
                mapper(
                    ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter),
                    cursor.getString(1)!!,
                    cursor.getString(2),
                    IntColumnAdapter.decode(cursor.getLong(3)!!),
                    ApprovalsUtils.readIdColumn(cursor, 4, adapter.parentIdsAdapter),
                )
            }
            2 -> {
                // Replaces all stored tariff details
                val dao = target as TariffDetailsDaoImpl
                val queries = dao.queries
                // This uses the same clear-then-refill order as kind 0, so afterwards the table
                // holds only the details given here.
                queries.driver.x0(269279312, "DELETE FROM tariffDetails", null)
                queries.notifyQueries(269279312, DetailRowsLambda(26))
                for (details in argument as Iterable<TariffDetails>) {
                    // FullTariffDetails is stored as FULL with all fields. SimpleTariffDetails is
                    // stored as SIMPLE, with null for the eight fields from roaming description
                    // through document url. This when is a statement with no else, so any other
                    // subtype gets no row.
                    when (details) {
                        is FullTariffDetails ->
                            queries.insert(
                                details.id,
                                TariffType.FULL,
                                details.name,
                                details.price,
                                details.priceDescription,
                                details.dataDescription,
                                details.callsDescription,
                                details.smsDescription,
                                details.note,
                                details.roamingDescription,
                                details.benefits,
                                details.dataRoaming,
                                details.callsRoaming,
                                details.smsRoaming,
                                details.conditions,
                                details.extras,
                                details.documentUrl,
                            )
                        is SimpleTariffDetails ->
                            queries.insert(
                                details.id,
                                TariffType.SIMPLE,
                                details.name,
                                details.price,
                                details.priceDescription,
                                details.dataDescription,
                                details.callsDescription,
                                details.smsDescription,
                                details.note,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                            )
                    }
                }
                Unit
            }
            3 -> {
                // Deletes a tracked order, returns whether a row was removed
                val dao = target as TrackedOrderDaoImpl
                val secureNumber = argument as String
                val queries = dao.queries
                val result =
                    queries.driver.x0(
                        -1195100029,
                        "DELETE FROM trackedOrder\nWHERE secureNumber = ?",
                        TrackedOrderQueryCallback(queries, secureNumber, 4),
                    )
                // Listeners are notified even when nothing matched. The block returns true only
                // when the call's result value is above zero, so 0 gives false and 1 gives true.
                queries.notifyQueries(-1195100029, TrackedOrderActionDispatcher(0))
                (result.value as Number).toLong() > 0L
            }
            // Replaces only the url and eSIM provisioning state in the incoming
            // OrderDetailViewModel state and keeps every other field.
            4 -> {
                val url = target as Url
                val esimProvisioningState = argument as EsimProvisioningState
                val state = input as OrderDetailViewModel.State
                state.copy(url = url, esimProvisioningState = esimProvisioningState)
            }
            5 -> {
                // Marks the chosen payment method as selected and clears the previous selection
                val loadedState = target as LoadedState
                val methodId = argument as PaymentMethodId
                val state = input as PaymentMethodsViewModel.State
                // Items come from the LoadedState captured at construction, not from the input
                // state, and that rebuilt LoadedState replaces the one in the input. Example:
                // items A (selected), B and C, with C chosen, give A unselected, B untouched and C
                // selected. If no item has the id, the old selection is cleared and nothing is
                // selected.
                val items =
                    loadedState.items.map { item ->
                        val method = item.paymentMethod
                        if (method.id == methodId) {
                            PaymentMethodItem(method, true)
                        } else if (item.isSelected) {
                            PaymentMethodItem(method, false)
                        } else {
                            item
                        }
                    }
                state.copy(loadedState = loadedState.copy(items = items))
            }
            6 -> {
                // Replaces all stored urls
                val dao = target as UrlDaoImpl
                val urls = argument as LinkedHashMap<String, Url>
                val queries = dao.queries
                // Keys missing from the new map are dropped. Rows are inserted in the
                // LinkedHashMap's insertion order, with a notification after each one.
                queries.driver.x0(291506981, "DELETE FROM url", null)
                queries.notifyQueries(291506981, ServicesLambdaDispatcher(19))
                for ((key, value) in urls) {
                    queries.driver.x0(
                        -2076888415,
                        "INSERT INTO url(key, value) VALUES (?, ?)",
                        UsageTransactionLambda(key, queries, value, 7),
                    )
                    queries.notifyQueries(-2076888415, ServicesLambdaDispatcher(20))
                }
                Unit
            }
            7 -> {
                // Updates the stored user; the user id must not change
                val dao = target as UserDaoImpl
                val user = argument as User
                val queries = dao.queries
                // If no user is stored, nothing is written, so this never creates the first user
                // row.
                val storedUser = queries.selectUser().executeAsOneOrNull()
                if (storedUser != null) {
                    // The id check runs before the update, so a mismatched user leaves the stored
                    // row untouched.
                    if (storedUser.id != user.id) {
                        throw UserIdChangeUnsupportedException()
                    }
                    // The UPDATE has no WHERE clause, so it rewrites every row of the user table,
                    // and it never sets the id column.
                    queries.driver.x0(
                        -1553665349,
                        "UPDATE user SET username=?, authenticatedVia=?, roles=?, trustedDeviceUuid=?",
                        m_2(user.username, user.authenticatedVia, queries, user.roles, user.trustedDeviceUuid, 9),
                    )
                    queries.notifyQueries(-1553665349, ServicesLambdaDispatcher(23))
                }
                Unit
            }
            8 -> {
                // Maps a user row
                val mapper = target as Function5<Any?, String, String?, Any?, String?, Any?>
                val queries = argument as UserQueries
                val cursor = input as SqlCursor
                val adapter = queries.userAdapter
                // Five columns are read by position: 0 and 3 through the id and roles adapters,
                // and 1 with !!, so a null there throws. Columns 2 and 4 are plain nullable
                // strings.
                mapper(
                    ApprovalsUtils.readIdColumn(cursor, 0, adapter.idAdapter),
                    cursor.getString(1)!!,
                    cursor.getString(2),
                    ApprovalsUtils.readIdColumn(cursor, 3, adapter.rolesAdapter),
                    cursor.getString(4),
                )
            }
            9 -> {
                val cache = target as DiskLruCache
                val editor = argument as DiskLruCache.Editor
                // The editor call runs while holding the cache's monitor, so it cannot interleave
                // with other code synchronized on the same cache instance.
                synchronized(cache) {
                    editor.c()
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 9 reaches this branch.
                val onValueChange = target as Function1<Int, Any?>
                val floatState = argument as MutableFloatState
                val floatValue = input as Float
                // The state is written before the callback runs, so the callback already sees the
                // new float value.
                floatState.floatValue = floatValue
                // roundToInt rounds ties upward: 2.5 gives 3, 2.4 gives 2 and -2.5 gives -2, while
                // NaN throws IllegalArgumentException.
                onValueChange(floatValue.roundToInt())
                Unit
            }
        }
}
