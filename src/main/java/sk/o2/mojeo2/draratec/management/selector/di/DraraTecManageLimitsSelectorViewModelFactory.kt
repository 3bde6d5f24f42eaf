package sk.o2.mojeo2.draratec.management.selector.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.services.ServiceRepository

/**
 * Limits selector screen view model factory.
 **/
@Inject
public class DraraTecManageLimitsSelectorViewModelFactory(
  public val dispatcherProvider: DispatcherProviderImpl,
  public val serviceRepository: ServiceRepository,
)
