package sk.o2.mojeo2.bundling.bundling.smartid.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Built by Metro injection, and holds only the concrete DispatcherProviderImpl as a public
 * property.
 */
@Inject
class SmartIdRequiredViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
