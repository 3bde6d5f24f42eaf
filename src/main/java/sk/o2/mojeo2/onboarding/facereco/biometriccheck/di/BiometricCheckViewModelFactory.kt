/*
 * Gathers, through constructor injection, the dependencies that a biometric-check view model needs
 * into one object that the graph supplies. A caller reads each property and forwards it, so the
 * object holds no logic of its own.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.di

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.biometriccheck.BiometricCheckRepository
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.CustomerInfoConfirmerImpl
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionApplierImpl
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRemoverImpl
import sk.o2.url.UrlDaoImpl

/**
 * Several parameters are concrete implementation classes, so the graph must be able to provide
 * those exact types for this class to be injected.
 */
@Inject
class BiometricCheckViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val biometricCheckRepository: BiometricCheckRepository,
    val customerInfoConfirmer: CustomerInfoConfirmerImpl,
    val logger: OnboardingAnalyticsLogger,
    val clock: Clock,
    val urlDao: UrlDaoImpl,
    val promotionRemover: OnboardingPromotionRemoverImpl,
    val promotionApplier: OnboardingPromotionApplierImpl,
)
