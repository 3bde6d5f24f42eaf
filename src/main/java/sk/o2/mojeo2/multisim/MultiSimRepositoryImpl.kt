/*
 * Sends multi-SIM orders to the remote API and stores the result locally, while both observe
 * methods read only from local DAOs. submitOrder runs on the IO dispatcher. It calls the API, maps
 * the response to a MultiSim, then replaces the subscriber's stored multi-SIM. Once that write is
 * made, observeMultiSim emits the new value.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import sk.o2.base.di.SubscriberScope
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.remote.MultiSimApiClient
import sk.o2.subscriber.SubscriberId

@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
@Inject
internal class MultiSimRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val apiClient: MultiSimApiClient,
    private val multiSimDao: MultiSimDao,
    private val categoryDao: MultiSimCategoryDao,
    private val dispatcherProvider: DispatcherProvider,
) : MultiSimRepository {
    override suspend fun submitOrder(
        slotIndex: Int,
        categoryId: String,
        simType: MultiSim.SimType,
        delivery: MultiSim.OrderState.Delivery,
        groupId: String?,
    ) {
        withContext(dispatcherProvider.io) {
            val response = apiClient.submitOrder(
                slotIndex = slotIndex,
                categoryId = categoryId,
                simType = simType,
                delivery = delivery,
                groupId = groupId,
            )
            // If the API call throws, this mapping and the write below never run, so the stored
            // multi-SIM stays as it was.
            val responseAsMultiSim = response.toMultiSim()
            multiSimDao.replace(
                subscriberId = subscriberId,
                multiSim = responseAsMultiSim,
            )
        }
    }

    override fun observeMultiSim(): Flow<MultiSim?> {
        // Scoped to this subscriber and returned without a dispatcher switch.
        return multiSimDao.multiSim(subscriberId)
    }

    override fun observeCategories(): Flow<Map<MultiSim.Category.Id, MultiSim.Category>> {
        // Unlike the multi-SIM, categories are read without a subscriber id.
        return categoryDao.categories()
            // Index categories by their id
            .map { list -> list.associateBy { category -> category.id } }
            .flowOn(dispatcherProvider.default)
    }
}
