/*
 * Builds the default subscriber from the user's default fields, puts it first in the subscriber
 * list, and returns its SubscriberId paired with that list.
 */
package sk.o2.complex

import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.subscriberIdOf
import sk.o2.user.remote.ApiUser

fun mapSubscribers(
    user: ApiUser
): Pair<SubscriberId, List<ApiUser.ApiSubscriber>> {
    // Any one missing default field throws DefaultSubscriberMissingException.
    val defaultSubscriber = ApiUser.ApiSubscriber(
        subscriberId = user.defaultSubscriberId ?: throw DefaultSubscriberMissingException(),
        msisdn = user.defaultMsisdn ?: throw DefaultSubscriberMissingException(),
        serviceType = user.defaultServiceType ?: throw DefaultSubscriberMissingException()
    )

    // distinct keeps the default first and drops later entries equal to it.
    val subscribers = (listOf(defaultSubscriber) + (user.subscribers ?: emptyList())).distinct()

    val defaultSubscriberId = subscriberIdOf(
        defaultSubscriber.subscriberId,
        defaultSubscriber.serviceType
    )

    return defaultSubscriberId to subscribers
}
