/*
 * Holds the tariff id and subscriber id returned by subscriberIdByProcessingState.
 */
package sk.o2.mojeo2.tariffchange.db

import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

public data class SubscriberIdByProcessingState(
    public val id: TariffId,
    public val subscriberId: SubscriberId,
)
