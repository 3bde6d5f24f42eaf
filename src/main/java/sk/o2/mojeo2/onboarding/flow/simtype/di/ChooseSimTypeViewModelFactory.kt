/*
 * Bundles the dependencies for building the SIM type view model into one Metro-injected object, so
 * a controller can fetch them all from its graph.
 */
package sk.o2.mojeo2.onboarding.flow.simtype.di

import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.OnboardingNextStepResolverImpl
import sk.o2.mojeo2.onboarding.esim.EsimPurchaseActivatorImpl

/**
 * The dispatcher, next step resolver and eSIM activator are requested as concrete implementation
 * types rather than interfaces.
 */
@Inject
class ChooseSimTypeViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val nextStepResolver: OnboardingNextStepResolverImpl,
    val esimPurchaseActivator: EsimPurchaseActivatorImpl,
    val onboardingAnalyticsLogger: OnboardingAnalyticsLogger,
    val configDao: ConfigDao,
)
