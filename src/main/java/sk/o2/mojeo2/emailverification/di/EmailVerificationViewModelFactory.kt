/*
 * Injected holder for the dispatcher provider and email details repository. It exposes both as
 * public properties and builds nothing itself.
 */
package sk.o2.mojeo2.emailverification.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.emaildetails.EmailDetailsRepository

@Inject
class EmailVerificationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val repository: EmailDetailsRepository
)
