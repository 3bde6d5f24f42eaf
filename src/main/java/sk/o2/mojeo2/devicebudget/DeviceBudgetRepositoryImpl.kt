/*
 * Fetches one postpaid subscriber's device budget from the remote API, maps it, and stores it
 * along with a sync timestamp, while readers observe the stored value as a flow. sync reads the
 * subscriber, chooses the invoice profile, calls the API, and then writes the budget and timestamp
 * together. Observers never see the network directly; they only see what sync has saved to the
 * database.
 */
package sk.o2.mojeo2.devicebudget

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.devicebudget.remote.DeviceBudgetApiClient
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.LoadedSubscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

@SingleIn(SubscriberScope::class)
@Inject
@ContributesBinding(SubscriberScope::class)
public class DeviceBudgetRepositoryImpl(
    private val apiClient: DeviceBudgetApiClient,
    private val transactor: DaoTransactor,
    private val dao: DeviceBudgetDao,
    private val syncTimestampDao: DeviceBudgetSyncTimestampDao,
    private val subscriberDao: SubscriberDao,
    private val subscriberId: SubscriberId,
    private val clock: Clock,
) : DeviceBudgetRepository {
    override suspend fun sync() {
        val subscriber = subscriberDao.getSubscriberById(subscriberId)
        // Both checks throw IllegalStateException, so a missing, unloaded or prepaid subscriber
        // fails before any network call is made.
        check(subscriber is LoadedSubscriber) { "No subscriber" }
        check(subscriber is PostPaidLoadedSubscriber) { "Subscriber must be postpaid" }
        // A default invoice profile is sent as no profile
        val invoiceId = subscriber.invoiceProfile.takeUnless { it.isDefault }?.id
        val remote = apiClient.fetchDeviceBudget(invoiceId)
        // Null lists from the server become empty lists. An unrecognised bonus type maps to
        // UNKNOWN instead of failing. A bad timestamp throws here, before anything is written.
        val deviceBudget = DeviceBudgetMapper().invoke(remote)
        // Budget and timestamp commit together, so a saved timestamp always matches saved data and
        // never marks a sync whose write failed.
        transactor.runInTransaction {
            dao.saveDeviceBudget(deviceBudget, subscriberId)
            syncTimestampDao.queries.upsertSyncTimestamp(subscriberId, clock.toEpochMillis())
        }
    }

    /**
     * The query flow is built on first use, and every later observer gets this same Flow instance.
     */
    private val flow: Flow<DeviceBudget?> by lazy { dao.observeDeviceBudget(subscriberId) }
    override fun observeDeviceBudget(): Flow<DeviceBudget?> = flow
}
