/*
 * Gathers, through constructor injection, the repositories, selector, loggers, config access and
 * dispatcher provider that a tariff selection view model is built from. There is no create method:
 * callers read the public properties and pass them on themselves. Adding a view model dependency
 * therefore means adding a constructor parameter here.
 */
package sk.o2.mojeo2.onboarding.tariffselection.di

import dev.zacsweers.metro.Inject
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl
import sk.o2.mojeo2.onboarding.tariffselection.TariffSelector
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

/**
 * Metro constructs this class, so every parameter type must be resolvable in the graph that
 * requests the factory.
 */
@Inject
class TariffSelectionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val tariffDetailsRepository: TariffDetailsRepository,
    val subscriptionDetailsRepository: SubscriptionDetailsRepository,
    val promotionRepository: OnboardingPromotionRepositoryImpl,
    val authRepository: OnboardingAuthRepository,
    val tariffSelector: TariffSelector,
    val logger: OnboardingAnalyticsLogger,
    val configDao: ConfigDao,
    val ecommerceLogger: OnboardingEcommerceLogger,
)
