package sk.o2.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.services.db.ServiceQueries
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
internal class ServiceDaoImpl(
    private val serviceQueries: ServiceQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) : ServiceDao {

    override fun watchService(
        serviceId: ServiceId,
        subscriberId: SubscriberId
    ): Flow<Service?> {
        // Re-runs the query and emits again whenever the service table changes; rows are read on
        // the io dispatcher, and null is emitted when no row matches.
        return serviceQueries.queryServiceById(serviceId, subscriberId, ::createService).asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun getService(
        serviceId: ServiceId,
        subscriberId: SubscriberId
    ): Service? {
        // Runs once on the caller's thread, so callers must not be on the main thread; SQLDelight
        // throws if more than one row matches.
        return serviceQueries.queryServiceById(serviceId, subscriberId, ::createService).executeAsOneOrNull()
    }

    override fun watchServices(
        subscriberId: SubscriberId
    ): Flow<List<Service>> {
        return serviceQueries.allServices(subscriberId, ::createService).asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun getServices(
        subscriberId: SubscriberId
    ): List<Service> {
        return serviceQueries.allServices(subscriberId, ::createService).executeAsList()
    }

    /**
     * Server items are keyed by id with associateBy, so if the list repeats an id, only the last
     * item with that id is saved. Stored services missing from the list are deleted. A kept service
     * keeps its stored mutation state (expired through SentMutationHelper when stale) unless
     * replaceAll is set, in which case the server's state replaces it.
     */
    override fun replaceServices(
        services: List<Service>,
        subscriberId: SubscriberId,
        replaceAll: Boolean
    ) {
        val dataFromServer = services.associateBy { it.id }
        // Runs in a transaction on serviceQueries: compares the stored services with the ones from the server
        serviceQueries.transaction {
            val stored = serviceQueries.allServices(subscriberId, ::createService).executeAsList()
                .associateBy { it.id }
            stored.keys.filter { it !in dataFromServer }.forEach { id ->
                serviceQueries.deleteService(id, subscriberId)
            }
            dataFromServer.values.forEach { service ->
                val mutationState = stored[service.id]
                    ?.takeUnless { replaceAll }
                    ?.let { sentMutationHelper.expireIfStale(it.mutationState) }
                    ?: service.mutationState
                serviceQueries.insertOrReplace(service.copy(mutationState = mutationState).toRow(subscriberId))
            }
        }
    }

    override fun deleteForSubscriber(subscriberId: SubscriberId) {
        // Sets the mutation state of this subscriber's services that are still sending to NONE.
        serviceQueries.resetMutationState(
            mutationState = DbMutationState.NONE,
            subscriberId = subscriberId,
            fromState = DbMutationState.SENDING,
        )
    }

    override fun getServiceByRemoteId(
        serviceRemoteId: ServiceRemoteId,
        subscriberId: SubscriberId
    ): Service? {
        return serviceQueries.queryServiceByRemoteId(serviceRemoteId, subscriberId, ::createService)
            .executeAsOneOrNull()
    }

    override fun watchServiceByRemoteId(
        serviceRemoteId: ServiceRemoteId,
        subscriberId: SubscriberId
    ): Flow<Service?> {
        return serviceQueries.queryServiceByRemoteId(serviceRemoteId, subscriberId, ::createService).asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun findByMutationId(mutationId: MutationId): ServiceAndSubscriberId? {
        return serviceQueries.serviceByMutationId(mutationId, ::ServiceAndSubscriberId).executeAsOneOrNull()
    }

    override fun updateMutationState(serviceId: ServiceId, subscriberId: SubscriberId, mutationState: MutationState) {
        // Splits the state into its stored state, mutation id and timestamp columns.
        val columns = mutationState.toMutationColumns()
        serviceQueries.updateMutationState(columns.state, columns.id, columns.timestamp, serviceId, subscriberId)
    }
}
