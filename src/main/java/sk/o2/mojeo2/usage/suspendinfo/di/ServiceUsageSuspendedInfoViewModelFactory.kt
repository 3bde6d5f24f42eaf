/*
 * Injected holder of the dispatcher provider and service repository the view model takes, leaving
 * the service id and dialog controller for the caller to supply.
 */
package sk.o2.mojeo2.usage.suspendinfo.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.services.ServiceRepository

@Inject
class ServiceUsageSuspendedInfoViewModelFactory(
    internal val dispatcherProvider: DispatcherProvider,
    internal val serviceRepository: ServiceRepository,
)
