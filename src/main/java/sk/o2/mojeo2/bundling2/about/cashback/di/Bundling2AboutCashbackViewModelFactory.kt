/*
 * Metro-injected holder that bundles the dispatcher provider and analytics into one object; it
 * builds nothing itself.
 */
package sk.o2.mojeo2.bundling2.about.cashback.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider

@Inject
class Bundling2AboutCashbackViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val analytics: Analytics
)
