/*
 * Carries the dispatcher provider and analytics logger that a controller reads to build its view
 * model, exposing the logger only through its interface.
 */
package sk.o2.mojeo2.onboarding.outro.explanation.di

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

class OutroExplanationViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
) {
    val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger
}
