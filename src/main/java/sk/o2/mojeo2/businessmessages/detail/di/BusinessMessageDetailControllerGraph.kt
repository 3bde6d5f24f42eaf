/*
 * Makes the message detail view model factory available from any graph in the subscriber scope.
 */
package sk.o2.mojeo2.businessmessages.detail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface BusinessMessageDetailControllerGraph {
  val businessMessageDetailViewModelFactory: BusinessMessageDetailViewModelFactory
}
