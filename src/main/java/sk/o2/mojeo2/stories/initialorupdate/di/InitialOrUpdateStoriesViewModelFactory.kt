/*
 * Holds the injected dispatcher provider, stories checker and stories repository, which the
 * initial-or-update stories controller passes into its view model.
 */
package sk.o2.mojeo2.stories.initialorupdate.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.stories.StoriesChecker
import sk.o2.stories.StoriesRepository

@Inject
class InitialOrUpdateStoriesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val storiesChecker: StoriesChecker,
    val storiesRepository: StoriesRepository,
)
