/*
 * Makes the detail view model factory available from graphs of the subscriber scope.
 */
package sk.o2.mojeo2.evdera.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface EvdeRaDetailControllerGraph {
    val evdeRaDetailViewModelFactory: EvdeRaDetailViewModelFactory
}
