/*
 * Gathers the dispatcher provider, onboarding state repository, email verifier and analytics
 * logger into one injected holder. It has no logic of its own: the public properties are read
 * directly, and the graph above exposes the whole bundle through a single property.
 */
package sk.o2.mojeo2.onboarding.emailverification.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.EmailVerifier

@Inject
class EmailVerificationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val emailVerifier: EmailVerifier,
    val analyticsLogger: OnboardingAnalyticsLogger,
)
