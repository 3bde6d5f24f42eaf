/*
 * A usage list entry pairing a loaded subscriber with a service.
 */
package sk.o2.mojeo2.usage

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.services.Service

data class SmsItem(
    val subscriber: LoadedSubscriber,
    val service: Service,
) : UsageItem()
