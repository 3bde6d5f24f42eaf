/*
 * Picks the filter mode from the parsed bundle arguments: any list, even an empty one, restricts
 * selection to those subordinate subscribers, while null means no filter.
 */
package sk.o2.mojeo2.subscriberselection

import sk.o2.mojeo2.subscriber.SubordinateSubscriber

internal fun List<SubordinateSubscriber>?.toModeBasedOnBundle(): SubscriberSelectionFilterMode = if (this != null) {
    SubscriberSelectionFilterMode.SubordinateSubscribersOnly(this)
} else {
    SubscriberSelectionFilterMode.NoFilter
}
