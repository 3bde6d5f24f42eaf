/*
 * Bundles the dependencies for a main prospect view model; Metro constructs it through the
 * injected constructor and exposes each dependency as a public property.
 */
package sk.o2.mojeo2.prospect.main.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.AuthRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.prospect.ProspectCustomerSwapRepository
import sk.o2.mojeo2.prospect.ProspectDao

@Inject
class MainProspectViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val authRepository: AuthRepository,
  val prospectCustomerSwapRepository: ProspectCustomerSwapRepository,
  val prospectDao: ProspectDao,
)
