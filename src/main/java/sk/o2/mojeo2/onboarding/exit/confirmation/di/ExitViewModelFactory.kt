/*
 * Groups the dispatcher provider, onboarding auth repository and analytics logger into one
 * injected object, so exit-screen code can take all three view model dependencies from a single
 * graph entry.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository

@Inject
public class ExitViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val authRepository: OnboardingAuthRepository,
    val logger: OnboardingAnalyticsLogger,
)
