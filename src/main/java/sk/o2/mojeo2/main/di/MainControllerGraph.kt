/*
 * Exposes the main view model factory from the subscriber-scoped dependency graph to its callers.
 */
package sk.o2.mojeo2.main.di

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface MainControllerGraph {

    val mainViewModelFactory: MainViewModelFactory
}
