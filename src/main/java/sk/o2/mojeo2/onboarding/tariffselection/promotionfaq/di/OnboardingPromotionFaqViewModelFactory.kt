package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

/**
 * Holds injected dependencies only; it has no create method.
 */
class OnboardingPromotionFaqViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val analyticsLogger: OnboardingAnalyticsLoggerImpl,
)
