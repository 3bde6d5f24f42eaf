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

    override fun serviceById(
        serviceId: ServiceId,
        subscriberId: SubscriberId
    ): Flow<Service?> {
        // Re-runs the query and emits again whenever the service table changes; rows are read on
        // the io dispatcher, and null is emitted when no row matches.
        return serviceQueries.queryServiceById(serviceId, subscriberId, ::mapper).asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun loadServiceById(
        serviceId: ServiceId,
        subscriberId: SubscriberId
    ): Service? {
        // Runs once on the caller's thread, so callers must not be on the main thread; SQLDelight
        // throws if more than one row matches.
        return serviceQueries.queryServiceById(serviceId, subscriberId, ::mapper).executeAsOneOrNull()
    }

    override fun services(
        subscriberId: SubscriberId
    ): Flow<List<Service>> {
        return serviceQueries.queryAllServices(subscriberId, ::mapper).asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun loadServices(
        subscriberId: SubscriberId
    ): List<Service> {
        return serviceQueries.queryAllServices(subscriberId, ::mapper).executeAsList()
    }

    /**
     * Server items are keyed by id with associateBy, so if the list repeats an id, only the last
     * item with that id is compared and saved.
     */
    override fun saveServices(
        list: ArrayList<Service>,
        subscriberId: SubscriberId,
        async: Boolean
    ) {
        // Runs in a transaction on serviceQueries: compares the stored services with the ones from the server
        serviceQueries.replaceAll(
            reader = { serviceQueries.queryAllServices(subscriberId, ::mapper).executeAsList() },
            keySelector = { it.id },
            dataFromServer = list.associateBy { it.id },
            onAction = { item ->
                serviceQueries.save(item, subscriberId, async)
            },
        )
    }

    override fun deleteForSubscriber(subscriberId: SubscriberId) {
        // Sets the mutation state of this subscriber's services to NONE.
        serviceQueries.resetMutationState(
            mutationState = DbMutationState.NONE,
            subscriberId = subscriberId
        )
    }

    override fun loadServiceByRemoteId(
        serviceRemoteId: ServiceRemoteId,
        subscriberId: SubscriberId
    ): Service? {
        return serviceQueries.queryServiceByRemoteId(serviceRemoteId, subscriberId, ::mapper)
            .executeAsOneOrNull()
    }

    override fun serviceByRemoteId(
        serviceRemoteId: ServiceRemoteId,
        subscriberId: SubscriberId
    ): Flow<Service?> {
        return serviceQueries.queryServiceByRemoteId(serviceRemoteId, subscriberId, ::mapper).asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun findByMutationId(mutationId: MutationId): ServiceAndSubscriberId? {
        return serviceQueries.queryServiceByMutationId(mutationId).executeAsOneOrNull()
    }

    override fun updateMutationState(serviceId: ServiceId, subscriberId: SubscriberId, state: MutationState) {
        // Splits the state into its stored state, mutation id and timestamp columns.
        val columns = state.toMutationColumns()
        serviceQueries.updateMutationState(columns.state, columns.id, columns.timestamp, serviceId, subscriberId)
    }
}
