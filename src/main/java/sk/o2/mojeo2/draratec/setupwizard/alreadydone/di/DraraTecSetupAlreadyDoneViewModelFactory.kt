/*
 * Injected holder that supplies the dispatcher provider to the already-done view model.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecSetupAlreadyDoneViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl
)
