/*
 * Groups the dependencies handed to it at construction (dispatcher provider, onboarding state
 * repository, analytics logger and contact data saver) as readable properties.
 */
package sk.o2.mojeo2.onboarding.contactdata

import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl

internal class ContactDataViewModelFactory(
    val dispatcherProvider: DispatcherProvider,
    val onboardingStateRepository: OnboardingStateRepository,
    analyticsLogger: OnboardingAnalyticsLoggerImpl,
    val contactDataSaver: ContactDataSaver,
) {
    /**
     * Accepts the concrete logger but exposes it only through the OnboardingAnalyticsLogger
     * interface.
     */
    val analyticsLogger: OnboardingAnalyticsLogger = analyticsLogger
}
