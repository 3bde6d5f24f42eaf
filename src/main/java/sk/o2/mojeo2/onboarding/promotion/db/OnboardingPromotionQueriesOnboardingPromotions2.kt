/*
 * Has the same eight-parameter shape as the mapper that selectAll and selectById accept. Because
 * List<*> is wider than List<String>, an instance can be passed to either of them.
 */
package sk.o2.mojeo2.onboarding.promotion.db

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem

// Builds an OnboardingPromotion from the columns of a row.
internal class OnboardingPromotionQueriesOnboardingPromotions2 :
    (
  PromotionId,
  String,
  PromotionItem.Code.Text,
  Long,
  Long?,
  Double,
  Int,
  List<*>,
) -> OnboardingPromotion {
  /**
   * Arguments go one-to-one into the constructor in the same order, with no conversion or
   * validation.
   */
  public override fun invoke(
    id: PromotionId,
    name: String,
    code: PromotionItem.Code.Text,
    validFromTimestamp: Long,
    validToTimestamp: Long?,
    discountedPrice: Double,
    discountValidityCycles: Int,
    affectedTariffIds: List<*>,
  ): OnboardingPromotion = OnboardingPromotion(id, name, code, validFromTimestamp, validToTimestamp, discountedPrice, discountValidityCycles, affectedTariffIds)
}
