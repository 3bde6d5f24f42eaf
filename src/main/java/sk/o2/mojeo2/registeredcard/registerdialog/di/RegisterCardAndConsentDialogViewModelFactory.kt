/*
 * Injected holder that exposes the dispatcher provider and analytics as public properties for the
 * register-card-and-consent dialog.
 */
package sk.o2.mojeo2.registeredcard.registerdialog.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class RegisterCardAndConsentDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics
)
