/*
 * Holds the dispatcher provider and the prospect customer swap repository, which Metro passes in
 * through the injected constructor.
 */
package sk.o2.mojeo2.prospect.customerswap.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.prospect.ProspectCustomerSwapRepository

@Inject
class CustomerSwapViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val prospectCustomerSwapRepository: ProspectCustomerSwapRepository,
)
