/*
 * Receives the dispatcher provider and the analytics logger through constructor injection and
 * keeps them, exposing the logger under its interface type; it does not build a view model itself.
 */
package sk.o2.mojeo2.onboarding.payment.depositinfo.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

class OrderPaymentDepositInfoViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
) {
    val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger
}
