/*
 * Reads and clears the stored multi-SIM order state for the subscriber injected into this single
 * instance, passing that SubscriberId to the DAO on every call.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
@Inject
class MultiSimOrderRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val stateDao: MultiSimOrderStateDao,
    private val dispatcherProvider: DispatcherProvider,
) : MultiSimOrderRepository {

    override suspend fun deleteState() {
        // Deletion runs on the IO dispatcher, so callers may suspend here from any context.
        withContext(dispatcherProvider.io()) {
            stateDao.deleteState(subscriberId)
        }
    }

    /**
     * Returns the DAO's flow unchanged, with no dispatcher switch.
     */
    override fun getState(): Flow<MultiSimOrderState?> = stateDao.state(subscriberId)
}
