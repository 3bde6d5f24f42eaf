/*
 * Callback interface that receives the SubscriberId chosen in a subscriber selection.
 */
package sk.o2.mojeo2.base

import sk.o2.subscriber.SubscriberId

interface SubscriberSelectionControllerListener {
    fun onSubscriberSelected(subscriberId: SubscriberId)
}
