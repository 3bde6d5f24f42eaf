package sk.o2.mojeo2.smartid.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Only bundles injected dependencies. Unlike an assisted factory, it creates nothing itself.
 */
@Inject
class SmartIdViewModelFactory(
    val smartIdRepository: SmartIdRepository,
    val dispatcherProvider: DispatcherProviderImpl,
)
