/*
 * Makes the view model factory reachable from the graph for SubscriberScope.
 */
package sk.o2.mojeo2.businesscontact.detail.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface BusinessContactDetailControllerGraph {
    val businessContactDetailViewModelFactory: BusinessContactDetailViewModelFactory
}
