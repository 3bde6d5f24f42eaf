/*
 * Injectable holder that carries the DispatcherProvider for the claim-cashback confirmation view
 * model.
 */
package sk.o2.mojeo2.bundling.cashback.management.confirmation.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

class ClaimCashbackConfirmationViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
)
