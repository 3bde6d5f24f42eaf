/*
 * Gathers the outro screen's collaborators into one injected holder. A controller can fetch them
 * all from the graph through a single accessor and hand them to its view model.
 */
package sk.o2.mojeo2.onboarding.outro.di

import dev.zacsweers.metro.Inject
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.esim.EsimPurchaseActivatorImpl
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.url.UrlDaoImpl

/**
 * Contains no logic. Each constructor parameter is a public val, and the code building the view
 * model reads it directly.
 */
@Inject
class OutroViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val onboardingAuthRepository: OnboardingAuthRepository,
    val trackedOrderDao: TrackedOrderDaoImpl,
    val esimPurchaseActivator: EsimPurchaseActivatorImpl,
    val urlDao: UrlDaoImpl,
    val clipboardHelper: AndroidClipboardHelper,
    val logger: OnboardingAnalyticsLogger,
    val ecommerceLogger: OnboardingEcommerceLogger,
)
