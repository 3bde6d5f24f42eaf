/*
 * Navigation actions for the removal confirmation: dismiss it, or remove a subscriber.
 */
package sk.o2.mojeo2.bundling.bundling.remove

import sk.o2.subscriber.SubscriberId

interface RemoveSlaveConfirmationNavigator {
    fun close()
    fun removeSlave(subscriberId: SubscriberId)
}
