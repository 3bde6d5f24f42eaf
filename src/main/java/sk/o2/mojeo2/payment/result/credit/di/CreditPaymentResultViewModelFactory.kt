/*
 * Injected holder bundling the dispatcher provider and analytics that a credit payment result view
 * model is built from.
 */
package sk.o2.mojeo2.payment.result.credit.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class CreditPaymentResultViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics,
)
