/*
 * Constructor of SubscriberIdByProcessingState as a two-argument function, fitting the
 * AvailableTariffQueries.subscriberIdByProcessingState mapper.
 */
package sk.o2.mojeo2.tariffchange.db

import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

public val subscriberIdByProcessingStateFactory: Function2<TariffId, SubscriberId, SubscriberIdByProcessingState> =
    ::SubscriberIdByProcessingState
