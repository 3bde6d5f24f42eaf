/*
 * Holds the dispatcher provider, which Metro supplies by constructor injection, for the
 * confirmation screen's view model.
 */
package sk.o2.mojeo2.bundling.cashback.claim.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class CashbackClaimConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl
)
