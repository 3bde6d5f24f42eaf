/*
 * Metro-injected class that gathers the dispatcher provider, onboarding state repository and
 * analytics logger, and exposes them as public fields.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class TransactionTypeInfoViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
)
