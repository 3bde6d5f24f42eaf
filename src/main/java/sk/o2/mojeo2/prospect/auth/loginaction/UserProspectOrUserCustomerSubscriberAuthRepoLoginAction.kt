/*
 * Runs after authentication, fetching the party through a fresh user graph and publishing the
 * graphs that fit it. Without a customer, it stores the user and a prospect in one transaction,
 * then adds the user and prospect graphs. With a customer, it builds customer and subscriber
 * graphs, loads the complex repository from the fetched party, then adds the user, customer and
 * subscriber graphs. In both paths data is written or loaded before Graphs.store is replaced, so a
 * failure part way publishes nothing.
 */
package sk.o2.mojeo2.prospect.auth.loginaction

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.auth.di.CustomerGraph
import sk.o2.auth.di.SubscriberGraph
import sk.o2.auth.di.UserGraph
import sk.o2.auth.loginaction.AuthRepoLoginAction
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.GraphStore
import sk.o2.base.di.Graphs
import sk.o2.complex.CustomerMissingException
import sk.o2.complex.findDefaultSubscriberId
import sk.o2.complex.toUser
import sk.o2.customer.CustomerId
import sk.o2.mojeo2.prospect.Prospect
import sk.o2.mojeo2.prospect.ProspectDao
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.sqldelight.DaoTransactor
import sk.o2.user.UserDao

@ContributesBinding(AppScope::class)
@Inject
class UserProspectOrUserCustomerSubscriberAuthRepoLoginAction(
    private val daoTransactor: DaoTransactor,
    private val userDao: UserDao,
    private val prospectDao: ProspectDao,
    private val clock: Clock,
    private val environmentConfig: EnvironmentConfig,
) : AuthRepoLoginAction {

    override suspend operator fun invoke() {
        val userGraph = Graphs.requireGraph<UserGraph.ParentGraph>().createUserGraph()
        // This one party decides the branch and is later handed to complexRepository.load.
        val party = userGraph.partyApiClient.fetch()

        val customer = party.customer
        if (customer == null) {
            // A user without a customer becomes a prospect in every flavor but the last one
            when (environmentConfig.flavor.ordinal) {
                0, 1, 2 -> Unit
                // Throwing here leaves both the database and Graphs.store unchanged.
                3 -> throw CustomerMissingException()
                else -> throw NoWhenBranchMatchedException()
            }

            val user = party.user.toUser()
            val prospect = Prospect(
                id = ProspectId("prospect"),
                syncTimestamp = clock.now().toEpochMilliseconds(),
                userId = user.id,
                isCustomerSwapAvailable = false
            )
            // The cast throws if the user graph does not extend ProspectGraph.ParentGraph; it runs
            // before the transaction, so a failure writes nothing.
            val prospectGraph = (userGraph as ProspectGraph.ParentGraph).createProspectGraph()

            // Both inserts commit together, so a user row is never left without its prospect.
            daoTransactor.runInTransaction {
                userDao.insertUser(user)
                prospectDao.insertProspect(prospect)
            }

            // Building a new GraphStore from the old one and assigning it under the Graphs lock
            // keeps two concurrent logins from overwriting each other's additions.
            synchronized(Graphs) {
                val oldStore = Graphs.store
                Graphs.store = GraphStore(oldStore).apply {
                    addGraph(userGraph)
                    addGraph(prospectGraph)
                }
            }
            return
        }

        val subscriberId = party.subscribers.findDefaultSubscriberId()
        val customerId = CustomerId(customer.customerId)
        val customerGraph = (userGraph as CustomerGraph.ParentGraph).customerGraphFactory.createCustomerGraph(customerId)
        val complexGraph = (customerGraph as SubscriberGraph.ParentGraph).subscriberGraphFactory.createSubscriberGraph(subscriberId)
        val complexRepository = complexGraph.complexRepository
        // Loading happens before publishing, so if it throws, none of the three graphs become
        // visible.
        complexRepository.load(isManualRefresh = false, party = party)

        synchronized(Graphs) {
            val oldStore = Graphs.store
            Graphs.store = GraphStore(oldStore).apply {
                addGraph(userGraph)
                addGraph(customerGraph)
                addGraph(complexGraph)
            }
        }
    }
}
