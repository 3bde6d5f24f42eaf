/*
 * Keeps a prospect's customer-swap flag in sync with the party API and performs the move from
 * prospect to customer. The check fetches the party, then stores the user and the flag in one
 * transaction, and logs out if the stored user id would change. Observers read the flag from the
 * prospect row. The swap runs on the IO dispatcher under a mutex: it builds customer and
 * subscriber graphs from a fresh party, loads their data, deletes the prospect row, and then
 * replaces the prospect subtree in the shared graph store.
 */
package sk.o2.mojeo2.prospect

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlin.time.Clock

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import sk.o2.auth.AuthRepository
import sk.o2.auth.di.CustomerGraph
import sk.o2.auth.di.SubscriberGraph
import sk.o2.auth.di.UserGraph
import sk.o2.base.di.GraphStore
import sk.o2.base.di.Graphs
import sk.o2.complex.findDefaultSubscriberId
import sk.o2.complex.toUser
import sk.o2.customer.CustomerId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.mojeo2.prospect.di.ProspectScope
import sk.o2.party.PartyApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.user.UserDao
import sk.o2.user.UserIdChangeUnsupportedException

@ContributesBinding(ProspectScope::class)
@Inject
@SingleIn(ProspectScope::class)
class ProspectCustomerSwapRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val prospectDao: ProspectDao,
    private val userDao: UserDao,
    private val partyApiClient: PartyApiClient,
    private val clock: Clock,
    private val authRepository: AuthRepository,
    private val daoTransactor: DaoTransactor,
) : ProspectCustomerSwapRepository {
    /**
     * Serializes swaps, so a second concurrent call finds the subscriber graph already in place
     * and returns early instead of building graphs again.
     */
    private val mutex = Mutex()

    /**
     * Emits false while no prospect row exists, and emits again only when the flag actually
     * changes.
     */
    override fun observeCustomerSwap(): Flow<Boolean> =
        prospectDao.observeProspect().map { it?.isCustomerSwapAvailable ?: false }.distinctUntilChanged()

    override suspend fun checkCustomerSwapAvailable() {
        val party = partyApiClient.fetch()
        val user = party.user.toUser()
        // A swap counts as available exactly when the fetched party includes a customer.
        val isCustomerSwapAvailable = party.customer != null

        try {
            // The user insert and the swap-state update commit together, so the flag and timestamp
            // are not written if the insert throws.
            daoTransactor.runInTransaction {
                userDao.insertUser(user)

                prospectDao.updateSwapState(
                    syncTimestamp = clock.now().toEpochMilliseconds(),
                    isCustomerSwapAvailable = isCustomerSwapAvailable,
                )
            }
        } catch (_: UserIdChangeUnsupportedException) {
            // The user id has changed: log out and clear all user data.
            authRepository.logout(
                reason = "user id change (prospect)",
                revokeRemote = true,
            )
        }
    }

    override suspend fun swapProspectToCustomer() {
        withContext(dispatcherProvider.io) {
            mutex.withLock { doSwapProspectToCustomer() }
        }
    }

    private suspend fun doSwapProspectToCustomer() {
        val isProspectGraph = Graphs.findGraph(ProspectGraph::class) != null
        val isSubscriberGraph = Graphs.findGraph(SubscriberGraph::class) != null
        // Makes repeated swaps no-ops once the graph store already holds the customer side.
        if (!isProspectGraph && isSubscriberGraph) {
            // no prospect graph left and a subscriber graph exists, nothing to swap
            return
        }

        val party = partyApiClient.fetch()

        // Nothing local has changed yet when this throws, so a prospect without a customer stays
        // as it was.
        val customerParty = party.customer ?: throw ProspectCustomerSwapUnavailableException()

        val newSubscriberId = party.subscribers.findDefaultSubscriberId()

        // The user graph must also be a parent of customer graphs, because the factory used below
        // comes from it.
        val userGraph = Graphs.requireGraph(UserGraph::class) as CustomerGraph.ParentGraph

        val customerGraph = userGraph.customerGraphFactory.createCustomerGraph(CustomerId(customerParty.customerId))
        val subscriberGraph = (customerGraph as SubscriberGraph.ParentGraph)
            .subscriberGraphFactory.createSubscriberGraph(newSubscriberId)
        subscriberGraph.complexRepository.load(party = party)

        // Runs only after graph loading succeeded, so a failed load leaves the prospect row
        // intact.
        prospectDao.deleteProspect()

        // Atomically swap prospect graph for customer+subscriber graphs
        synchronized(Graphs) {
            // Builds a new store from the current one and publishes it with a single assignment,
            // so the removal and both additions become visible together.
            val graphStore = GraphStore(Graphs.store)
            graphStore.removeSubtree(ProspectGraph::class)
            graphStore.addGraph(customerGraph)
            graphStore.addGraph(subscriberGraph)
            Graphs.store = graphStore
        }
    }
}
