/*
 * Usage row that pairs a subscriber with a generation timestamp stored as a Long.
 */
package sk.o2.mojeo2.usage

import sk.o2.mojeo2.subscriber.LoadedSubscriber

internal data class FooterItem(
    val subscriber: LoadedSubscriber,
    val generatedTimestamp: Long
) : UsageItem()
