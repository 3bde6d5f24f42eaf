/*
 * Holds the Metro-injected dispatcher provider and VelsaRio repository that a view model is built
 * from.
 */
package sk.o2.mojeo2.velsario.ui.list.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.velsario.VelsaRioRepository

@Inject
class DeviceInsurancesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val velsaRioRepository: VelsaRioRepository,
)
