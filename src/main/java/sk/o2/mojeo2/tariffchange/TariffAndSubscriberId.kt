/*
 * Value pair of a tariff id and the subscriber it belongs to.
 */
package sk.o2.mojeo2.tariffchange

import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

internal data class TariffAndSubscriberId(
    val tariffId: TariffId,
    val subscriberId: SubscriberId,
)
