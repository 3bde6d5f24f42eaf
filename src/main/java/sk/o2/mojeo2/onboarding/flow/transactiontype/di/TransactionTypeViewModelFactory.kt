/*
 * Holds the dependencies a transaction-type view model needs, all supplied by Metro constructor
 * injection, so a controller can fetch one object from its graph and hand the fields on itself.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.domain.TransactionTypeSelectorImpl

/**
 * The fields are public vals for callers to read directly; the class itself builds nothing.
 */
@Inject
class TransactionTypeViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val transactionTypeSelector: TransactionTypeSelectorImpl,
    val logger: OnboardingAnalyticsLogger,
    val authRepository: OnboardingAuthRepository,
    val onboardingStateRepository: OnboardingStateRepository,
)
