package sk.o2.mojeo2.subscription.remote

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.subscription.AffectedSubscription
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.services.ServiceParam
import sk.o2.services.ServiceRemoteId
import sk.o2.services.remote.ServiceApiClient

/**
 * Subscriptions are changed through the service API: the subscription id is the service's remote
 * id and its instance id the service instance.
 */
@Inject
class SubscriptionApiClient(
    val serviceApiClient: ServiceApiClient,
) {
    /**
     * Tests deactivating the subscription instance and returns the other products it would affect.
     */
    suspend fun testDeactivation(id: SubscriptionId, instanceId: Long): List<AffectedSubscription> {
        return serviceApiClient.getServiceOptions(ServiceRemoteId(id.value), instanceId)
            .result
            .affectedServices
            .orEmpty()
            .map { AffectedSubscription(name = it.productName) }
    }
}

/**
 * The chosen price level travels as a service parameter of the activation or modification.
 */
fun SubscriptionPriceLevel.Type.toServiceAction(): ServiceParam = ServiceParam(key = "priceLevel", value = name)
