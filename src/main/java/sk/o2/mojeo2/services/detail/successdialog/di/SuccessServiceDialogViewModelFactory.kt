/*
 * Holds only an injected dispatcher provider and has no create method, so the controller builds
 * the view model itself.
 */
package sk.o2.mojeo2.services.detail.successdialog.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider

@Inject
class SuccessServiceDialogViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
)
