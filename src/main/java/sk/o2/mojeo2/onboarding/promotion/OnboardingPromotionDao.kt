/*
 * Reads onboarding promotions from the database as domain objects and rewrites the stored set as a
 * whole. Both reads map rows through the shared mapper function.
 */
package sk.o2.mojeo2.onboarding.promotion

import app.cash.sqldelight.Query
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionQueries

@Inject
class OnboardingPromotionDao(
  private val queries: OnboardingPromotionQueries,
  dispatcherProvider: DispatcherProviderImpl,
) {
  fun onboardingPromotions(): Query<OnboardingPromotion> = queries.selectAll(::mapper)

  /**
   * Yields null when no row matches the id.
   */
  fun onboardingPromotionById(id: PromotionId): OnboardingPromotion? =
    queries.selectById(id, ::mapper).executeAsOneOrNull()

  /**
   * Replaces every stored promotion in one transaction; null clears them all.
   */
  fun replaceAll(promotions: List<OnboardingPromotion>?) {
    queries.transaction {
      // Deleting first means an empty list, like null, leaves no rows. An exception during an
      // insert rolls the delete back too.
      queries.deleteAll()
      promotions?.forEach { promotion ->
        queries.insert(
          sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotion(
            promotion.id, promotion.name, promotion.code, promotion.validFromTimestamp,
            promotion.validToTimestamp, promotion.discountedPrice, promotion.discountValidityCycles,
            promotion.affectedTariffIds,
          ),
        )
      }
    }
  }
}
