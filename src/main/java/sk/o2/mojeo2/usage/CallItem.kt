/*
 * Usage row that pairs a loaded subscriber with one call service.
 */
package sk.o2.mojeo2.usage

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.services.Service

internal data class CallItem(
    val subscriber: LoadedSubscriber,
    val service: Service
) : UsageItem()
