/*
 * Turns one API subscriber into a NotLoadedSubscriber, building its id from subscriber id and
 * service type, and marking it default when that id equals the given default id.
 */
package sk.o2.complex

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.NotLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.subscriberIdOf
import sk.o2.user.UserId
import sk.o2.user.remote.ApiUser

class NotLoadedSubscriberMapper(
) : (ApiUser.ApiSubscriber, SubscriberId, UserId) -> Subscriber {

    override fun invoke(
        apiSubscriber: ApiUser.ApiSubscriber,
        defaultSubscriberId: SubscriberId,
        userId: UserId
    ): NotLoadedSubscriber {
        val id = subscriberIdOf(apiSubscriber.subscriberId, apiSubscriber.serviceType)

        return NotLoadedSubscriber(
            id = id,
            msisdn = Msisdn(apiSubscriber.msisdn.toString()),
            isEnterprise = false,
            isDefault = id == defaultSubscriberId,
            userId = userId
        )
    }
}
