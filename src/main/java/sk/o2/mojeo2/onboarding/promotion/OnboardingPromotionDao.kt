package sk.o2.mojeo2.onboarding.promotion

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries

/**
 * Wraps the generated promotion queries.
 */
@Inject
class OnboardingPromotionDao(
  private val queries: OnboardingPromotionQueries,
  dispatcherProvider: DispatcherProviderImpl,
)
