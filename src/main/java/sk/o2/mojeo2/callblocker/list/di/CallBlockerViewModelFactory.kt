/*
 * Injects the call blocker and dispatcher provider together, without analytics, so that both
 * arrive through a single graph entry.
 */
package sk.o2.mojeo2.callblocker.list.di

import dev.zacsweers.metro.Inject
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class CallBlockerViewModelFactory(
    val callBlocker: CallBlocker,
    val dispatcherProvider: DispatcherProviderImpl,
)
