/*
 * An injectable holder that bundles a dispatcher provider and analytics as public properties for
 * building a view model.
 */
package sk.o2.mojeo2.bundling.cashback.claim.error.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class CashbackClaimErrorViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics,
)
