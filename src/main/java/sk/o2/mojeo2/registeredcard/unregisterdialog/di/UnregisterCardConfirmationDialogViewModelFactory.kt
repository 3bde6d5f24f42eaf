/*
 * Injectable holder that supplies the dispatcher provider for building the unregister-card
 * confirmation dialog's view model.
 */
package sk.o2.mojeo2.registeredcard.unregisterdialog.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class UnregisterCardConfirmationDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
