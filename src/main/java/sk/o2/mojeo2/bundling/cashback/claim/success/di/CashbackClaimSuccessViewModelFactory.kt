/*
 * Injected holder for a dispatcher provider and analytics; it builds nothing itself, and callers
 * read both public fields.
 */
package sk.o2.mojeo2.bundling.cashback.claim.success.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class CashbackClaimSuccessViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics
)
