/*
 * Makes the initial-or-update stories view model factory available from the subscriber-scoped
 * graph, and createViewModel reads it there.
 */
package sk.o2.mojeo2.stories.initialorupdate.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InitialOrUpdateStoriesControllerGraph {
    val initialOrUpdateStoriesViewModelFactory: InitialOrUpdateStoriesViewModelFactory
}
