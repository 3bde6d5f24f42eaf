/*
 * An injected holder that only carries a dispatcher provider and an analytics instance; it builds
 * nothing itself.
 */
package sk.o2.mojeo2.registeredcard.successdialog.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject class RegisterCardSuccessDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics,
)
