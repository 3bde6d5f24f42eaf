/*
 * Groups four dependencies into one constructor-injected object: the dispatcher provider, the
 * analytics logger, and the transaction and onboarding-state repositories. BuyOutControllerGraph
 * exposes this object, so callers read these fields through that one accessor.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.TransactionRepository

@Inject
class BuyOutViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
    val transactionRepository: TransactionRepository,
    val onboardingStateRepository: OnboardingStateRepository,
)
