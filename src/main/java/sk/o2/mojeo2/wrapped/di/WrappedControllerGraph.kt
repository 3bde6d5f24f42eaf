/*
 * Exposes the wrapped controller factory on the subscriber-scoped graph.
 */
package sk.o2.mojeo2.wrapped.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface WrappedControllerGraph {
    /**
     * Accessor through which callers obtain the injected factory.
     */
    val wrappedControllerFactory: WrappedControllerFactory
}
