/*
 * Exposes the fin-docs view model factory to the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.evdera.list.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface FinDocsControllerGraph {
    val finDocsViewModelFactory: FinDocsViewModelFactory
}
