/*
 * An injected holder that supplies the dispatcher provider to the roaming view model.
 */
package sk.o2.mojeo2.bundling.about.roaming.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class AboutRoamingDataViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
