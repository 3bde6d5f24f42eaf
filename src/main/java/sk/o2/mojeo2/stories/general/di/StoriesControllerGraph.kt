/*
 * Makes the stories view model factory available from the subscriber-scoped dependency graph.
 */
package sk.o2.mojeo2.stories.general.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface StoriesControllerGraph {
    val storiesViewModelFactory: StoriesViewModelFactory
}
