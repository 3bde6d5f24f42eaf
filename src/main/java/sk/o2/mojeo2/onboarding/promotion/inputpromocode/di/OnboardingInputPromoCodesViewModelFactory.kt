/*
 * An injected holder that exposes the dispatcher provider, onboarding state repository and
 * promotion repository as public fields. It has no create method, so callers read the fields
 * directly.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionRepositoryImpl

@Inject
class OnboardingInputPromoCodesViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val onboardingStateRepository: OnboardingStateRepository,
    val promotionRepository: OnboardingPromotionRepositoryImpl
)
