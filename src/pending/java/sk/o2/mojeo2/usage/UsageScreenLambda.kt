/*
 * Builds lambdas for the usage screen: analytics event parameters and a view model state update.
 */
package sk.o2.mojeo2.usage

import sk.o2.analytics.Analytics
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.services.Service

/**
 * Tags each event with the service id, the given type and the usage content group.
 */
internal fun serviceEventParams(service: Service, type: String): Analytics.Params.() -> Unit = {
    put("o2_id", service.id.value)
    put("o2_type", type)
    put("content_group", "usage")
}

/**
 * Copies the state, taking the name and wallet user from the subscriber and replacing the
 * services; other fields stay unchanged.
 */
internal fun subscriberStateUpdate(
    subscriber: LoadedSubscriber,
    services: List<Service>,
): UsageDetailViewModel.State.() -> UsageDetailViewModel.State = {
    copy(
        subscriberName = subscriber.subscriber.name,
        services = services,
        walletUser = subscriber.walletUser,
    )
}
