/*
 * Holds the injected dispatcher provider, stories repository and analytics together so that one
 * object can supply them when a stories view model is built.
 */
package sk.o2.mojeo2.stories.general.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.stories.StoriesRepository

@Inject
class StoriesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val storiesRepository: StoriesRepository,
    val analytics: Analytics,
)
