/*
 * Usage row for a subscriber's data service, with an optional untyped options map and a doubled
 * flag.
 */
package sk.o2.mojeo2.usage

import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.services.Service

internal data class DataItem(
    val subscriber: LoadedSubscriber,
    val service: Service,
    val serviceOptions: Map<*, *>?,
    val isDoubled: Boolean
) : UsageItem()
