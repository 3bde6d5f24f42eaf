/*
 * Uses Metro constructor injection to collect the dispatcher provider, onboarding state
 * repository, analytics logger and customer type selector as public properties. A consumer can
 * then get every dependency it needs for the customer type view model from one injected object.
 */
package sk.o2.mojeo2.onboarding.flow.customertype.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.customertype.CustomerTypeSelector

@Inject
class CustomerTypeViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val logger: OnboardingAnalyticsLogger,
    val customerTypeSelector: CustomerTypeSelector,
)
