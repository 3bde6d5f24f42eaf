/*
 * Exposes the SubscriberSelectionRepository binding from the CustomerScope Metro graph to code
 * that holds that graph.
 */
package sk.o2.mojeo2

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.CustomerScope
import sk.o2.subscriber.selection.SubscriberSelectionRepository

@ContributesTo(CustomerScope::class)
interface SubscriberSelectionRepositoryGraph {
    val subscriberSelectionRepository: SubscriberSelectionRepository
}
