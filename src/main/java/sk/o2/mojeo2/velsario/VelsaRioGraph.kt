package sk.o2.mojeo2.velsario

import sk.o2.base.di.SubscriberScope
import sk.o2.subscriber.SubscriberId

import dev.zacsweers.metro.ContributesTo

/**
 * Makes the repository, and the id of the subscriber it belongs to, available in the
 * subscriber-scoped graph.
 */
@ContributesTo(SubscriberScope::class)
public interface VelsaRioGraph {

    public val velsaRioRepository: VelsaRioRepository

    public val id: SubscriberId
}
