package sk.o2.mojeo2.velsario

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

/**
 * Makes the repository available in the subscriber-scoped graph.
 */
@ContributesTo(SubscriberScope::class)
public interface VelsaRioGraph {

    public val velsaRioRepository: VelsaRioRepository
}
