package sk.o2.mojeo2.stories.general.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the stories view model factory for lookup from the graph.
 */
@ContributesTo
interface StoriesControllerGraph {
    val storiesViewModelFactory: StoriesViewModelFactory
}
