/*
 * Metro constructs this class with its three dependencies and exposes each one as a public
 * property; the class holds no logic of its own.
 */
package sk.o2.mojeo2.onboarding.flow.deposit.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
public class DepositViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val onboardingStateRepository: OnboardingStateRepository,
    public val logger: OnboardingAnalyticsLogger,
)
