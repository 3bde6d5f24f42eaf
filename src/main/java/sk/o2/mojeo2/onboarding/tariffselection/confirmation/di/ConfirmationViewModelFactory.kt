/*
 * Holds the dispatcher provider, the tariff details repository and the onboarding analytics logger
 * as public values, filled in by constructor injection, so one injected object carries all three
 * dependencies.
 */
package sk.o2.mojeo2.onboarding.tariffselection.confirmation.di

import androidx.compose.runtime.internal.StabilityInferred
import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepositoryImpl

@StabilityInferred(parameters = 0)
class ConfirmationViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val tariffDetailsRepository: TariffDetailsRepositoryImpl,
    val analyticsLogger: OnboardingAnalyticsLoggerImpl
)
