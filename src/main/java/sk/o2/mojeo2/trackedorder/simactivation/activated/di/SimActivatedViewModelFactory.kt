/*
 * Metro-injected holder that exposes a dispatcher provider and a UrlDao as public properties.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activated.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.url.UrlDao

@Inject
class SimActivatedViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val urlDao: UrlDao,
)
