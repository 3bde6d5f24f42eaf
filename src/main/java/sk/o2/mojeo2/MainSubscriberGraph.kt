/*
 * Exposes the active SubscriberId from the subscriber-scoped Metro graph to callers.
 */
package sk.o2.mojeo2

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo
import sk.o2.subscriber.SubscriberId

@ContributesTo(SubscriberScope::class)
interface MainSubscriberGraph {
    val subscriberId: SubscriberId
}
