/*
 * Exposes the secured URL view model factory to any graph that merges contributions for the
 * subscriber scope.
 */
package sk.o2.mojeo2.securedurl.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface SecuredUrlControllerGraph {
    val securedUrlViewModelFactory: SecuredUrlViewModelFactory
}
