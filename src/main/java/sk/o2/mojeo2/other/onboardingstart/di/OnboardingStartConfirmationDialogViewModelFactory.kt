/*
 * Injectable holder whose single property is the dispatcher provider for the confirmation dialog's
 * view model.
 */
package sk.o2.mojeo2.other.onboardingstart.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class OnboardingStartConfirmationDialogViewModelFactory(val dispatcherProvider: DispatcherProviderImpl)
