/*
 * Holds the dispatcher provider and ComfortPay analytics logger that Metro injects through the
 * constructor, so a deactivation view model can read them directly.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger

@Inject
class ComfortPayDeactivationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val comfortPayAnalyticsLogger: ComfortPayAnalyticsLogger,
)
