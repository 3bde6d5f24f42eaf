/*
 * Holds the injected dispatcher provider, call blocker and analytics together, so a view model can
 * be built from one injected object.
 */
package sk.o2.mojeo2.callblocker.list.activate.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class ActivateViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val callBlocker: CallBlocker,
    val analytics: Analytics,
)
