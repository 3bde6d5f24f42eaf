/*
 * Contributes an accessor to the subscriber-scoped graph that hands out the stories view model
 * factory.
 */
package sk.o2.mojeo2.nbo.stories.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface NboStoriesControllerGraph {
    val nboStoriesViewModelFactory: NboStoriesViewModelFactory
}
