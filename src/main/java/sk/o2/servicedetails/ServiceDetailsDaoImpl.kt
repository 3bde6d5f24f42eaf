/*
 * Keeps the stored service details in SQLDelight queries. replaceDetails swaps the whole set in
 * one transaction. observeAll streams every row as ServiceDetails and re-queries on the io
 * dispatcher when the table changes. findExistingIds reports which of the given ids already have
 * rows.
 */
package sk.o2.servicedetails

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.services.ServiceRemoteId
import sk.o2.sqldelight.executeAsSet

@ContributesBinding(AppScope::class)
@Inject
class ServiceDetailsDaoImpl(
    internal val serviceDetailsQueries: ServiceDetailsQueries,
    private val dispatcherProvider: DispatcherProvider,
) : ServiceDetailsDao {
    override fun replaceDetails(details: List<ServiceDetails>) {
        // The transaction commits the delete and all inserts together, so a throwing insert rolls
        // back the whole swap.
        serviceDetailsQueries.transaction { serviceDetailsQueries.replaceServiceDetails(details) }
    }

    override fun observeAll(): Flow<List<ServiceDetails>> {
        return serviceDetailsQueries.serviceDetails(::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun findExistingIds(ids: List<ServiceRemoteId>): Set<ServiceRemoteId> {
        return serviceDetailsQueries.existingServiceIds(ids).executeAsSet()
    }
}
