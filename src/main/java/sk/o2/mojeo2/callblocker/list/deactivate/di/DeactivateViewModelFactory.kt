/*
 * Bundles the injected dispatcher provider, call blocker and analytics, which
 * DeactivateDialogController passes into each DeactivateViewModel it creates.
 */
package sk.o2.mojeo2.callblocker.list.deactivate.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DeactivateViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val callBlocker: CallBlocker,
    val analytics: Analytics,
)
