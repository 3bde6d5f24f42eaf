/*
 * Turns the two DAO list streams into lookup maps keyed by id and does the list-to-map work on the
 * default dispatcher. One instance lives per subscriber scope.
 */
package sk.o2.servicedetails

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.base.di.SubscriberScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.services.ServiceOptionsId
import sk.o2.services.ServiceRemoteId

@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
@Inject
class ServiceDetailsRepositoryImpl(
    private val detailsDao: ServiceDetailsDao,
    private val optionsDao: ServiceOptionsDao,
    private val dispatcherProvider: DispatcherProvider,
) : ServiceDetailsRepository {
    /**
     * The flow is built once per instance, on first use, but each collector still runs its own
     * upstream query. When two entries share an id, associateBy keeps the last one.
     */
    private val servicesDetails: Flow<Map<ServiceRemoteId, ServiceDetails>> by lazy {
        detailsDao.observeAll()
            .map { list -> list.associateBy { it.id } }
            .flowOn(dispatcherProvider.default)
    }

    private val servicesOptions: Flow<Map<ServiceOptionsId, ServiceOptions>> by lazy {
        optionsDao.observeServiceOptions()
            .map { it.associateBy { options -> options.id } }
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Returns the same flow object on every call.
     */
    override fun observeServiceDetails(): Flow<Map<ServiceRemoteId, ServiceDetails>> = servicesDetails

    override fun observeServiceOptions(): Flow<Map<ServiceOptionsId, ServiceOptions>> = servicesOptions
}
