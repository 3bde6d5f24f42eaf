/*
 * Injected holder carrying a dispatcher provider for the roaming-data view model.
 */
package sk.o2.mojeo2.bundling2.about.roaming.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

@Inject
class AboutRoamingDataViewModelFactory(
    val dispatcherProvider: DispatcherProvider
)
