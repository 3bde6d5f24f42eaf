/*
 * Keeps one subscriber's in-progress multi-SIM order in a DAO and runs every write on the IO
 * dispatcher. Reads pass the DAO's flow through with repeats filtered out. Writes either transform
 * the stored order, delete it, or replace it with a new order built from a category and customer
 * details.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import sk.o2.base.di.SubscriberScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId

@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
@Inject
class MultiSimOrderStateRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val stateDao: MultiSimOrderStateDao,
    private val dispatcherProvider: DispatcherProvider,
) : MultiSimOrderStateRepository {
    /**
     * distinctUntilChanged drops consecutive equal values, so collectors skip writes that leave
     * the order unchanged.
     */
    override val state: Flow<MultiSim.OrderState?>
        get() = stateDao.state(subscriberId)
            .distinctUntilChanged()

    override suspend fun updateState(update: (MultiSim.OrderState) -> MultiSim.OrderState) {
        withContext(dispatcherProvider.io) {
            // The transform gets the stored order and returns its replacement.
            stateDao.updateState(subscriberId, update)
        }
    }

    override suspend fun refresh() {
        withContext(dispatcherProvider.io) {
            // Refreshing only deletes this subscriber's stored order; nothing is reloaded here.
            stateDao.removeState(subscriberId)
        }
    }

    /**
     * Starts a fresh order with no SIM type or delivery yet.
     */
    override suspend fun updateCustomerDetails(categoryId: String, customerDetails: MultiSim.OrderState.CustomerDetails) {
        withContext(dispatcherProvider.io) {
            // Nothing from the previous state is carried over.
            stateDao.saveState(
                subscriberId = subscriberId,
                orderState = MultiSim.OrderState(
                    categoryId = categoryId,
                    customerDetails = customerDetails,
                    simType = null,
                    delivery = null,
                ),
            )
        }
    }
}
