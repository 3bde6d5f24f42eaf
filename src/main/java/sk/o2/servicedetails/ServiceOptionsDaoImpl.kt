/*
 * Implements the service options storage on SQLDelight queries, and is bound as the app-wide
 * ServiceOptionsDao. replaceAll swaps the whole table inside one transaction.
 * observeServiceOptions re-runs the select whenever the table changes and maps the rows into
 * ServiceOptions on the IO dispatcher.
 */
package sk.o2.servicedetails

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.servicedetails.db.ServiceOptionsQueries
import sk.o2.services.ServiceOptionsId

@ContributesBinding(AppScope::class)
@Inject
internal class ServiceOptionsDaoImpl(
    internal val serviceOptionsQueries: ServiceOptionsQueries,
    private val dispatcherProvider: DispatcherProvider,
) : ServiceOptionsDao {
    override fun replaceAll(serviceOptions: List<ServiceOptions>) {
        // If an insert throws, the transaction rolls back, so the deleteAll is undone and the old
        // rows remain. An empty list simply clears the table.
        serviceOptionsQueries.transaction {
            serviceOptionsQueries.deleteAll()
            serviceOptions.forEach {
                serviceOptionsQueries.insert(it.id, it.items)
            }
        }
    }

    override fun observeServiceOptions(): Flow<List<ServiceOptions>> {
        return serviceOptionsQueries
            .serviceOptions(::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }
}

/**
 * Row mapper passed to the generated query; it turns the id and decoded items columns into a
 * ServiceOptions.
 */
private fun mapper(id: ServiceOptionsId, items: List<ServiceOptions.Item>): ServiceOptions =
    ServiceOptions(id, items)
