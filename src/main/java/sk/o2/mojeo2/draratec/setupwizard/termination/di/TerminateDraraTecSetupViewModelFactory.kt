/*
 * Injectable holder for the dispatcher provider used to build the termination view model.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class TerminateDraraTecSetupViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl
)
