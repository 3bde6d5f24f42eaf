/*
 * Tells the selection screen whether to offer every subscriber or only the listed subordinate ones
 * with their tariffs.
 */
package sk.o2.mojeo2.subscriberselection

import sk.o2.mojeo2.subscriber.SubordinateSubscriber

sealed class SubscriberSelectionFilterMode {
    data class SubordinateSubscribersOnly(val subordinateSubscribers: List<SubordinateSubscriber>) : SubscriberSelectionFilterMode()
    data object NoFilter : SubscriberSelectionFilterMode()
}
