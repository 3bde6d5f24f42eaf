/*
 * Injects a dispatcher provider and a turbo booster and exposes both as public properties.
 */
package sk.o2.mojeo2.dashboard.turboboost.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.turboboost.TurboBooster

class TurboBoostViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val turboBooster: TurboBooster
)
