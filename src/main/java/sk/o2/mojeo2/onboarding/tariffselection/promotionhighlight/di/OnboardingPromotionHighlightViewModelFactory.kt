/*
 * Injected holder of a dispatcher provider, the tariff details repository and the onboarding
 * analytics logger; it builds nothing itself, and callers read its public properties to construct
 * the view model.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

@Inject
class OnboardingPromotionHighlightViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val tariffDetailsRepository: TariffDetailsRepository,
    val logger: OnboardingAnalyticsLogger,
)
